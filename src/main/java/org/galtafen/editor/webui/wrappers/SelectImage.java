package org.galtafen.editor.webui.wrappers;

import de.schlund.pfixcore.generator.IWrapperImpl;
import de.schlund.pfixcore.generator.IWrapperParam;
import de.schlund.pfixcore.generator.UseHandlerClass;
import de.schlund.util.statuscodes.StatusCode;

import org.galtafen.editor.webui.handlers.SelectImageHandler;

/**
 * Request wrapper for SelectImageHandler, with a single String Path.
 */
@UseHandlerClass(SelectImageHandler.class)
public class SelectImage extends IWrapperImpl {

   ////////////////////////////////////////////////////////////////////////////
   // Registration of the request parameters
   
    @Override
    protected synchronized void registerParams() { 
        if (!params.containsKey("Path")) {
            // Unlike the Path field in JumpToIncludePart, this one passes false as the third flag.
            IWrapperParam pinfo = new IWrapperParam("Path", false, false, null, "java.lang.String", true);
            params.put("Path", pinfo);
        }
        
        // Called last so the superclass sees Path already in the map.
        super.registerParams();
    }

   ////////////////////////////////////////////////////////////////////////////
   // Getters / Setters for the Request-Parameters

    /**
     * get the value of the request-parameter 'Path'
     */
    public String getPath() {
        return (String) gimmeParamForKey("Path").getValue();
    }

    /**
     * set the value from String, this implies also that the stringvalue is set
     * the preferred way of setting a value is to use setPath. 
     *
     * @param v String from a request
     */
    public void setStringValPath(String v) {
        gimmeParamForKey("Path").setStringValue(new String[] { v });
    }

    /**
     * set the value implicitly, this will also set the stringvalue
     * automatically overwriting what has been set with setStringVal...!
     *
     * @param v String
     */
    public void setPath(String v) {
        IWrapperParam iwrpParam = gimmeParamForKey("Path");
        // This replaces any value that setStringValPath set before.
        setStringValue(new String[] {v}, iwrpParam);
    }

    public void addSCodePath(StatusCode scode) {
        addSCode(gimmeParamForKey("Path"), scode, null, null);
    }

    public void addSCodePath(StatusCode scode, String[]args, String level) {
        addSCode(gimmeParamForKey("Path"), scode, args, level);
    }
    
    @Deprecated
    public void addSCodeWithArgsPath(StatusCode scode, String[] args) {
        addSCode(gimmeParamForKey("Path"), scode, args, null);
    }


}
