package org.galtafen.editor.webui.wrappers;

import de.schlund.pfixcore.generator.IWrapperImpl;
import de.schlund.pfixcore.generator.IWrapperParam;
import de.schlund.pfixcore.generator.UseHandlerClass;
import de.schlund.util.statuscodes.StatusCode;

import org.galtafen.editor.webui.handlers.JumpToIncludePartHandler;

/**
 * Request wrapper whose parameters are passed to JumpToIncludePartHandler; all five values come in
 * as plain Strings.
 */
@UseHandlerClass(JumpToIncludePartHandler.class)
public class JumpToIncludePart extends IWrapperImpl {

   ////////////////////////////////////////////////////////////////////////////
   // Registration of the request parameters
   
    @Override
    protected synchronized void registerParams() { 
        // Registration only adds a key that is not yet in params, so a subclass or an earlier call
        // that already registered it keeps its own entry.
        if (!params.containsKey("ProjectURI")) {
            // Every parameter here is a single String with no caster; the third constructor flag
            // is true for all five, unlike the Login and SelectImage fields.
            IWrapperParam pinfo = new IWrapperParam("ProjectURI", false, true, null, "java.lang.String", true);
            params.put("ProjectURI", pinfo);
        }
        if (!params.containsKey("Type")) {
            IWrapperParam pinfo = new IWrapperParam("Type", false, true, null, "java.lang.String", true);
            params.put("Type", pinfo);
        }
        if (!params.containsKey("Path")) {
            IWrapperParam pinfo = new IWrapperParam("Path", false, true, null, "java.lang.String", true);
            params.put("Path", pinfo);
        }
        if (!params.containsKey("Part")) {
            IWrapperParam pinfo = new IWrapperParam("Part", false, true, null, "java.lang.String", true);
            params.put("Part", pinfo);
        }
        if (!params.containsKey("Theme")) {
            IWrapperParam pinfo = new IWrapperParam("Theme", false, true, null, "java.lang.String", true);
            params.put("Theme", pinfo);
        }
        
        // The superclass runs after the local entries are in place, so it sees the full parameter
        // map.
        super.registerParams();
    }

   ////////////////////////////////////////////////////////////////////////////
   // Getters / Setters for the Request-Parameters

    /**
     * get the value of the request-parameter 'ProjectURI'
     */
    public String getProjectURI() {
        // The cast holds because the parameter was registered with type java.lang.String.
        return (String) gimmeParamForKey("ProjectURI").getValue();
    }

    /**
     * set the value from String, this implies also that the stringvalue is set
     * the preferred way of setting a value is to use setProjectURI. 
     *
     * @param v String from a request
     */
    public void setStringValProjectURI(String v) {
        // Wraps the single value in a one-element array, because the param stores its string
        // values as an array.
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
        // Goes through the wrapper's setStringValue, not the param's own setter, so this path
        // replaces what setStringValProjectURI stored.
        setStringValue(new String[] {v}, iwrpParam);
    }

    public void addSCodeProjectURI(StatusCode scode) {
        // The null args and level are the defaults used when only a status code is given.
        addSCode(gimmeParamForKey("ProjectURI"), scode, null, null);
    }

    public void addSCodeProjectURI(StatusCode scode, String[]args, String level) {
        addSCode(gimmeParamForKey("ProjectURI"), scode, args, level);
    }
    
    @Deprecated
    public void addSCodeWithArgsProjectURI(StatusCode scode, String[] args) {
        addSCode(gimmeParamForKey("ProjectURI"), scode, args, null);
    }

    /**
     * get the value of the request-parameter 'Type'
     */
    public String getType() {
        return (String) gimmeParamForKey("Type").getValue();
    }

    /**
     * set the value from String, this implies also that the stringvalue is set
     * the preferred way of setting a value is to use setType. 
     *
     * @param v String from a request
     */
    public void setStringValType(String v) {
        gimmeParamForKey("Type").setStringValue(new String[] { v });
    }

    /**
     * set the value implicitly, this will also set the stringvalue
     * automatically overwriting what has been set with setStringVal...!
     *
     * @param v String
     */
    public void setType(String v) {
        IWrapperParam iwrpParam = gimmeParamForKey("Type");
        setStringValue(new String[] {v}, iwrpParam);
    }

    public void addSCodeType(StatusCode scode) {
        addSCode(gimmeParamForKey("Type"), scode, null, null);
    }

    public void addSCodeType(StatusCode scode, String[]args, String level) {
        addSCode(gimmeParamForKey("Type"), scode, args, level);
    }
    
    @Deprecated
    public void addSCodeWithArgsType(StatusCode scode, String[] args) {
        addSCode(gimmeParamForKey("Type"), scode, args, null);
    }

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

    /**
     * get the value of the request-parameter 'Part'
     */
    public String getPart() {
        return (String) gimmeParamForKey("Part").getValue();
    }

    /**
     * set the value from String, this implies also that the stringvalue is set
     * the preferred way of setting a value is to use setPart. 
     *
     * @param v String from a request
     */
    public void setStringValPart(String v) {
        gimmeParamForKey("Part").setStringValue(new String[] { v });
    }

    /**
     * set the value implicitly, this will also set the stringvalue
     * automatically overwriting what has been set with setStringVal...!
     *
     * @param v String
     */
    public void setPart(String v) {
        IWrapperParam iwrpParam = gimmeParamForKey("Part");
        setStringValue(new String[] {v}, iwrpParam);
    }

    public void addSCodePart(StatusCode scode) {
        addSCode(gimmeParamForKey("Part"), scode, null, null);
    }

    public void addSCodePart(StatusCode scode, String[]args, String level) {
        addSCode(gimmeParamForKey("Part"), scode, args, level);
    }
    
    @Deprecated
    public void addSCodeWithArgsPart(StatusCode scode, String[] args) {
        addSCode(gimmeParamForKey("Part"), scode, args, null);
    }

    /**
     * get the value of the request-parameter 'Theme'
     */
    public String getTheme() {
        return (String) gimmeParamForKey("Theme").getValue();
    }

    /**
     * set the value from String, this implies also that the stringvalue is set
     * the preferred way of setting a value is to use setTheme. 
     *
     * @param v String from a request
     */
    public void setStringValTheme(String v) {
        gimmeParamForKey("Theme").setStringValue(new String[] { v });
    }

    /**
     * set the value implicitly, this will also set the stringvalue
     * automatically overwriting what has been set with setStringVal...!
     *
     * @param v String
     */
    public void setTheme(String v) {
        IWrapperParam iwrpParam = gimmeParamForKey("Theme");
        setStringValue(new String[] {v}, iwrpParam);
    }

    public void addSCodeTheme(StatusCode scode) {
        addSCode(gimmeParamForKey("Theme"), scode, null, null);
    }

    public void addSCodeTheme(StatusCode scode, String[]args, String level) {
        addSCode(gimmeParamForKey("Theme"), scode, args, level);
    }
    
    @Deprecated
    public void addSCodeWithArgsTheme(StatusCode scode, String[] args) {
        addSCode(gimmeParamForKey("Theme"), scode, args, null);
    }


}
