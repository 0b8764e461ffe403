package org.galtafen.editor.webui.wrappers;

import de.schlund.pfixcore.generator.IWrapperImpl;
import de.schlund.pfixcore.generator.IWrapperParam;
import de.schlund.pfixcore.generator.UseHandlerClass;
import de.schlund.util.statuscodes.StatusCode;

import org.galtafen.editor.webui.handlers.SelectProjectHandler;

/**
 * Request wrapper for SelectProjectHandler, with one ProjectURI field.
 */
@UseHandlerClass(SelectProjectHandler.class)
public class SelectProject extends IWrapperImpl {

   ////////////////////////////////////////////////////////////////////////////
   // Registration of the request parameters
   
    @Override
    protected synchronized void registerParams() { 
        if (!params.containsKey("ProjectURI")) {
            // This ProjectURI passes false as the third flag, unlike the ProjectURI in
            // JumpToIncludePart.
            IWrapperParam pinfo = new IWrapperParam("ProjectURI", false, false, null, "java.lang.String", true);
            params.put("ProjectURI", pinfo);
        }
        
        // Runs after the local entry is registered.
        super.registerParams();
    }

   ////////////////////////////////////////////////////////////////////////////
   // Getters / Setters for the Request-Parameters

    /**
     * get the value of the request-parameter 'ProjectURI'
     */
    public String getProjectURI() {
        return (String) gimmeParamForKey("ProjectURI").getValue();
    }

    /**
     * set the value from String, this implies also that the stringvalue is set
     * the preferred way of setting a value is to use setProjectURI. 
     *
     * @param v String from a request
     */
    public void setStringValProjectURI(String v) {
        gimmeParamForKey("ProjectURI").setStringValue(new String[] { v });
    }

    /**
     * set the value implicitly, this will also set the stringvalue
     * automatically overwriting what has been set with setStringVal...!
     *
     * @param v String
     */
    public void setProjectURI(String v) {
        IWrapperParam iwrpParam = gimmeParamForKey("ProjectURI");
        // This replaces any value that setStringValProjectURI set before.
        setStringValue(new String[] {v}, iwrpParam);
    }

    public void addSCodeProjectURI(StatusCode scode) {
        addSCode(gimmeParamForKey("ProjectURI"), scode, null, null);
    }

    public void addSCodeProjectURI(StatusCode scode, String[]args, String level) {
        addSCode(gimmeParamForKey("ProjectURI"), scode, args, level);
    }
    
    @Deprecated
    public void addSCodeWithArgsProjectURI(StatusCode scode, String[] args) {
        addSCode(gimmeParamForKey("ProjectURI"), scode, args, null);
    }


}
