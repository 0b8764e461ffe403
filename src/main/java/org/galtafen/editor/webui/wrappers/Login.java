package org.galtafen.editor.webui.wrappers;

import de.schlund.pfixcore.generator.IWrapperImpl;
import de.schlund.pfixcore.generator.IWrapperParam;
import de.schlund.pfixcore.generator.UseHandlerClass;
import de.schlund.util.statuscodes.StatusCode;

import org.galtafen.editor.webui.handlers.LoginHandler;

/**
 * Request wrapper for LoginHandler, with User and Pass as single String values.
 */
@UseHandlerClass(LoginHandler.class)
public class Login extends IWrapperImpl {

   ////////////////////////////////////////////////////////////////////////////
   // Registration of the request parameters
   
    @Override
    protected synchronized void registerParams() { 
        if (!params.containsKey("User")) {
            // Both fields pass false as the third flag, while JumpToIncludePart passes true for
            // all of its fields.
            IWrapperParam pinfo = new IWrapperParam("User", false, false, null, "java.lang.String", true);
            params.put("User", pinfo);
        }
        if (!params.containsKey("Pass")) {
            IWrapperParam pinfo = new IWrapperParam("Pass", false, false, null, "java.lang.String", true);
            params.put("Pass", pinfo);
        }
        
        // Called last so the superclass sees User and Pass already in the map.
        super.registerParams();
    }

   ////////////////////////////////////////////////////////////////////////////
   // Getters / Setters for the Request-Parameters

    /**
     * get the value of the request-parameter 'User'
     */
    public String getUser() {
        // The cast holds because User was registered as java.lang.String.
        return (String) gimmeParamForKey("User").getValue();
    }

    /**
     * set the value from String, this implies also that the stringvalue is set
     * the preferred way of setting a value is to use setUser. 
     *
     * @param v String from a request
     */
    public void setStringValUser(String v) {
        gimmeParamForKey("User").setStringValue(new String[] { v });
    }

    /**
     * set the value implicitly, this will also set the stringvalue
     * automatically overwriting what has been set with setStringVal...!
     *
     * @param v String
     */
    public void setUser(String v) {
        IWrapperParam iwrpParam = gimmeParamForKey("User");
        // This replaces any string value that setStringValUser stored earlier.
        setStringValue(new String[] {v}, iwrpParam);
    }

    public void addSCodeUser(StatusCode scode) {
        addSCode(gimmeParamForKey("User"), scode, null, null);
    }

    public void addSCodeUser(StatusCode scode, String[]args, String level) {
        addSCode(gimmeParamForKey("User"), scode, args, level);
    }
    
    @Deprecated
    public void addSCodeWithArgsUser(StatusCode scode, String[] args) {
        addSCode(gimmeParamForKey("User"), scode, args, null);
    }

    /**
     * get the value of the request-parameter 'Pass'
     */
    public String getPass() {
        // Pass is read back through the same generic getter as every other parameter; nothing here
        // treats it differently.
        return (String) gimmeParamForKey("Pass").getValue();
    }

    /**
     * set the value from String, this implies also that the stringvalue is set
     * the preferred way of setting a value is to use setPass. 
     *
     * @param v String from a request
     */
    public void setStringValPass(String v) {
        gimmeParamForKey("Pass").setStringValue(new String[] { v });
    }

    /**
     * set the value implicitly, this will also set the stringvalue
     * automatically overwriting what has been set with setStringVal...!
     *
     * @param v String
     */
    public void setPass(String v) {
        IWrapperParam iwrpParam = gimmeParamForKey("Pass");
        setStringValue(new String[] {v}, iwrpParam);
    }

    public void addSCodePass(StatusCode scode) {
        addSCode(gimmeParamForKey("Pass"), scode, null, null);
    }

    public void addSCodePass(StatusCode scode, String[]args, String level) {
        addSCode(gimmeParamForKey("Pass"), scode, args, level);
    }
    
    @Deprecated
    public void addSCodeWithArgsPass(StatusCode scode, String[] args) {
        addSCode(gimmeParamForKey("Pass"), scode, args, null);
    }


}
