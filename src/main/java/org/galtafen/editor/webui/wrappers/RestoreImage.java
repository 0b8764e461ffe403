package org.galtafen.editor.webui.wrappers;

import de.schlund.pfixcore.generator.IWrapperImpl;
import de.schlund.pfixcore.generator.IWrapperParam;
import de.schlund.pfixcore.generator.IWrapperParamCaster;
import de.schlund.pfixcore.generator.UseHandlerClass;
import de.schlund.pfixcore.generator.annotation.Caster;
import de.schlund.pfixcore.generator.casters.ToLong;
import de.schlund.util.statuscodes.StatusCode;

import org.galtafen.editor.webui.handlers.RestoreImageHandler;

/**
 * Request wrapper for RestoreImageHandler, with a String Version and a Long LastModTime.
 */
@UseHandlerClass(RestoreImageHandler.class)
public class RestoreImage extends IWrapperImpl {

   ////////////////////////////////////////////////////////////////////////////
   // Registration of the request parameters
   
    @Override
    protected synchronized void registerParams() { 
        if (!params.containsKey("Version")) {
            IWrapperParam pinfo = new IWrapperParam("Version", false, false, null, "java.lang.String", true);
            params.put("Version", pinfo);
        }
        if (!params.containsKey("LastModTime")) {
            // Declared as java.lang.Long, so the request string must be converted before
            // getLastModTime can cast it.
            IWrapperParam pinfo = new IWrapperParam("LastModTime", false, false, null, "java.lang.Long", true);
            params.put("LastModTime", pinfo);
            IWrapperParamCaster caster = new ToLong();
            // The ToLong caster is attached only when the entry is first created; an entry already
            // in the map keeps its existing caster.
            pinfo.setParamCaster(caster);
        }
        
        // Runs after both entries and the caster are set up.
        super.registerParams();
    }

   ////////////////////////////////////////////////////////////////////////////
   // Getters / Setters for the Request-Parameters

    /**
     * get the value of the request-parameter 'Version'
     */
    public String getVersion() {
        return (String) gimmeParamForKey("Version").getValue();
    }

    /**
     * set the value from String, this implies also that the stringvalue is set
     * the preferred way of setting a value is to use setVersion. 
     *
     * @param v String from a request
     */
    public void setStringValVersion(String v) {
        gimmeParamForKey("Version").setStringValue(new String[] { v });
    }

    /**
     * set the value implicitly, this will also set the stringvalue
     * automatically overwriting what has been set with setStringVal...!
     *
     * @param v String
     */
    public void setVersion(String v) {
        IWrapperParam iwrpParam = gimmeParamForKey("Version");
        setStringValue(new String[] {v}, iwrpParam);
    }

    public void addSCodeVersion(StatusCode scode) {
        addSCode(gimmeParamForKey("Version"), scode, null, null);
    }

    public void addSCodeVersion(StatusCode scode, String[]args, String level) {
        addSCode(gimmeParamForKey("Version"), scode, args, level);
    }
    
    @Deprecated
    public void addSCodeWithArgsVersion(StatusCode scode, String[] args) {
        addSCode(gimmeParamForKey("Version"), scode, args, null);
    }

    /**
     * get the value of the request-parameter 'LastModTime'
     * caster needs to be an instance of de.schlund.pfixcore.generator.IWrapperParamCaster
     */
   @Caster(type = ToLong.class)
    public Long getLastModTime() {
        // Relies on the ToLong caster set during registration; without it the stored value would
        // not be a Long.
        return (Long) gimmeParamForKey("LastModTime").getValue();
    }

    /**
     * set the value from String, this implies also that the stringvalue is set
     * the preferred way of setting a value is to use setLastModTime. 
     *
     * @param v String from a request
     */
    public void setStringValLastModTime(String v) {
        // Takes the raw request text, which the caster converts when the value is read.
        gimmeParamForKey("LastModTime").setStringValue(new String[] { v });
    }

    /**
     * set the value implicitly, this will also set the stringvalue
     * automatically overwriting what has been set with setStringVal...!
     *
     * @param v String
     */
    public void setLastModTime(Long v) {
        IWrapperParam iwrpParam = gimmeParamForKey("LastModTime");
        // Passes a Long array, not a String array, and this replaces any text stored through
        // setStringValLastModTime.
        setStringValue(new Long[] {v}, iwrpParam);
    }

    public void addSCodeLastModTime(StatusCode scode) {
        addSCode(gimmeParamForKey("LastModTime"), scode, null, null);
    }

    public void addSCodeLastModTime(StatusCode scode, String[]args, String level) {
        addSCode(gimmeParamForKey("LastModTime"), scode, args, level);
    }
    
    @Deprecated
    public void addSCodeWithArgsLastModTime(StatusCode scode, String[] args) {
        addSCode(gimmeParamForKey("LastModTime"), scode, args, null);
    }


}
