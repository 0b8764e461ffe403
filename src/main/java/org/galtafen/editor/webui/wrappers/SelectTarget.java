package org.galtafen.editor.webui.wrappers;

import de.schlund.pfixcore.generator.IWrapperImpl;
import de.schlund.pfixcore.generator.IWrapperParam;
import de.schlund.pfixcore.generator.UseHandlerClass;
import de.schlund.util.statuscodes.StatusCode;

import org.galtafen.editor.webui.handlers.SelectTargetHandler;

/**
 * Request wrapper for SelectTargetHandler, with one TargetName field.
 */
@UseHandlerClass(SelectTargetHandler.class)
public class SelectTarget extends IWrapperImpl {

   ////////////////////////////////////////////////////////////////////////////
   // Registration of the request parameters
   
    @Override
    protected synchronized void registerParams() { 
        if (!params.containsKey("TargetName")) {
            // The entry is added only if TargetName is not yet in the map, so an existing entry is
            // left as it is.
            IWrapperParam pinfo = new IWrapperParam("TargetName", false, false, null, "java.lang.String", true);
            params.put("TargetName", pinfo);
        }
        
        // Runs after TargetName is in the map.
        super.registerParams();
    }

   ////////////////////////////////////////////////////////////////////////////
   // Getters / Setters for the Request-Parameters

    /**
     * get the value of the request-parameter 'TargetName'
     */
    public String getTargetName() {
        return (String) gimmeParamForKey("TargetName").getValue();
    }

    /**
     * set the value from String, this implies also that the stringvalue is set
     * the preferred way of setting a value is to use setTargetName. 
     *
     * @param v String from a request
     */
    public void setStringValTargetName(String v) {
        gimmeParamForKey("TargetName").setStringValue(new String[] { v });
    }

    /**
     * set the value implicitly, this will also set the stringvalue
     * automatically overwriting what has been set with setStringVal...!
     *
     * @param v String
     */
    public void setTargetName(String v) {
        IWrapperParam iwrpParam = gimmeParamForKey("TargetName");
        // This replaces any value that setStringValTargetName set before.
        setStringValue(new String[] {v}, iwrpParam);
    }

    public void addSCodeTargetName(StatusCode scode) {
        addSCode(gimmeParamForKey("TargetName"), scode, null, null);
    }

    public void addSCodeTargetName(StatusCode scode, String[]args, String level) {
        addSCode(gimmeParamForKey("TargetName"), scode, args, level);
    }
    
    @Deprecated
    public void addSCodeWithArgsTargetName(StatusCode scode, String[] args) {
        addSCode(gimmeParamForKey("TargetName"), scode, args, null);
    }


}
