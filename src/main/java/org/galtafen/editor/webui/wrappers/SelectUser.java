package org.galtafen.editor.webui.wrappers;

import de.schlund.pfixcore.generator.IWrapperImpl;
import de.schlund.pfixcore.generator.IWrapperParam;
import de.schlund.pfixcore.generator.IWrapperParamCaster;
import de.schlund.pfixcore.generator.UseHandlerClass;
import de.schlund.pfixcore.generator.annotation.Caster;
import de.schlund.pfixcore.generator.casters.ToBoolean;
import de.schlund.util.statuscodes.StatusCode;

import org.galtafen.editor.webui.handlers.SelectUserHandler;

/**
 * Request wrapper for SelectUserHandler, with a String Username and a Boolean Create.
 */
@UseHandlerClass(SelectUserHandler.class)
public class SelectUser extends IWrapperImpl {

   ////////////////////////////////////////////////////////////////////////////
   // Registration of the request parameters
   
    @Override
    protected synchronized void registerParams() { 
        if (!params.containsKey("Username")) {
            IWrapperParam pinfo = new IWrapperParam("Username", false, false, null, "java.lang.String", true);
            params.put("Username", pinfo);
        }
        if (!params.containsKey("Create")) {
            // Create is declared as java.lang.Boolean and passes true as the third flag, unlike
            // Username.
            IWrapperParam pinfo = new IWrapperParam("Create", false, true, null, "java.lang.Boolean", true);
            params.put("Create", pinfo);
            IWrapperParamCaster caster = new ToBoolean();
            // The ToBoolean caster lets getCreate cast the stored value to Boolean; it is attached
            // only when the entry is first created.
            pinfo.setParamCaster(caster);
        }
        
        // Called after both entries and the caster are set up.
        super.registerParams();
    }

   ////////////////////////////////////////////////////////////////////////////
   // Getters / Setters for the Request-Parameters

    /**
     * get the value of the request-parameter 'Username'
     */
    public String getUsername() {
        return (String) gimmeParamForKey("Username").getValue();
    }

    /**
     * set the value from String, this implies also that the stringvalue is set
     * the preferred way of setting a value is to use setUsername. 
     *
     * @param v String from a request
     */
    public void setStringValUsername(String v) {
        gimmeParamForKey("Username").setStringValue(new String[] { v });
    }

    /**
     * set the value implicitly, this will also set the stringvalue
     * automatically overwriting what has been set with setStringVal...!
     *
     * @param v String
     */
    public void setUsername(String v) {
        IWrapperParam iwrpParam = gimmeParamForKey("Username");
        setStringValue(new String[] {v}, iwrpParam);
    }

    public void addSCodeUsername(StatusCode scode) {
        addSCode(gimmeParamForKey("Username"), scode, null, null);
    }

    public void addSCodeUsername(StatusCode scode, String[]args, String level) {
        addSCode(gimmeParamForKey("Username"), scode, args, level);
    }
    
    @Deprecated
    public void addSCodeWithArgsUsername(StatusCode scode, String[] args) {
        addSCode(gimmeParamForKey("Username"), scode, args, null);
    }

    /**
     * get the value of the request-parameter 'Create'
     * caster needs to be an instance of de.schlund.pfixcore.generator.IWrapperParamCaster
     */
   @Caster(type = ToBoolean.class)
    public Boolean getCreate() {
        // Relies on the ToBoolean caster set during registration for this cast to hold.
        return (Boolean) gimmeParamForKey("Create").getValue();
    }

    /**
     * set the value from String, this implies also that the stringvalue is set
     * the preferred way of setting a value is to use setCreate. 
     *
     * @param v String from a request
     */
    public void setStringValCreate(String v) {
        // Takes the raw request text, which the caster converts when the value is read.
        gimmeParamForKey("Create").setStringValue(new String[] { v });
    }

    /**
     * set the value implicitly, this will also set the stringvalue
     * automatically overwriting what has been set with setStringVal...!
     *
     * @param v String
     */
    public void setCreate(Boolean v) {
        IWrapperParam iwrpParam = gimmeParamForKey("Create");
        // Passes a Boolean array, not a String array, and this replaces any text stored through
        // setStringValCreate.
        setStringValue(new Boolean[] {v}, iwrpParam);
    }

    public void addSCodeCreate(StatusCode scode) {
        addSCode(gimmeParamForKey("Create"), scode, null, null);
    }

    public void addSCodeCreate(StatusCode scode, String[]args, String level) {
        addSCode(gimmeParamForKey("Create"), scode, args, level);
    }
    
    @Deprecated
    public void addSCodeWithArgsCreate(StatusCode scode, String[] args) {
        addSCode(gimmeParamForKey("Create"), scode, args, null);
    }


}
