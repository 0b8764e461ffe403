/*
 * Declares the three String request parameters Path, Part and Theme for wrappers that pick an
 * include part, and gives each one the same set of accessors. registerParams puts the three
 * definitions into the shared params map before handing over to the parent. Every accessor looks
 * its parameter up in that map by name, so the accessors rely on registerParams having run first.
 */
package org.galtafen.editor.webui.wrappers;

import de.schlund.pfixcore.generator.IWrapperImpl;
import de.schlund.pfixcore.generator.IWrapperParam;
import de.schlund.util.statuscodes.StatusCode;

public abstract class CommonSelectIncludePart extends IWrapperImpl {
    protected synchronized void registerParams() {
        // Only adds Path when no entry exists yet, so a subclass that puts its own Path definition
        // before calling this method keeps its definition.
        if (!params.containsKey("Path")) {
            // All three parameters share the same flags, have no default value and are typed
            // java.lang.String.
            IWrapperParam pinfo = new IWrapperParam("Path", false, false, null, "java.lang.String", true);
            this.params.put("Path", pinfo);
        }
        if (!params.containsKey("Part")) {
            IWrapperParam pinfo = new IWrapperParam("Part", false, false, null, "java.lang.String", true);
            this.params.put("Part", pinfo);
        }
        if (!params.containsKey("Theme")) {
            IWrapperParam pinfo = new IWrapperParam("Theme", false, false, null, "java.lang.String", true);
            this.params.put("Theme", pinfo);
        }
        // Runs after the three puts, so the parent already sees them registered.
        super.registerParams();
    }

    public String getPath() { return (String) gimmeParamForKey("Path").getValue(); }
    /**
     * Calls the parameter directly, while setPath goes through the wrapper's protected
     * setStringValue, which a subclass may override; both wrap the one value in a single-element
     * array.
     */
    public void setStringValPath(String v) { gimmeParamForKey("Path").setStringValue(new String[] { v }); }
    public void setPath(String v) { IWrapperParam iwrpParam = gimmeParamForKey("Path"); setStringValue(new String[] { v }, iwrpParam); }
    /**
     * The short form passes no message arguments and no level.
     */
    public void addSCodePath(StatusCode scode) { addSCode(gimmeParamForKey("Path"), scode, null, null); }
    public void addSCodePath(StatusCode scode, String[] args, String level) { addSCode(gimmeParamForKey("Path"), scode, args, level); }
    /**
     * Same as the three-argument form with a null level.
     */
    @Deprecated public void addSCodeWithArgsPath(StatusCode scode, String[] args) { addSCode(gimmeParamForKey("Path"), scode, args, null); }
    
    /**
     * Part and Theme repeat the Path pattern, each keyed by its own name.
     */
    public String getPart() { return (String) gimmeParamForKey("Part").getValue(); }
    public void setStringValPart(String v) { gimmeParamForKey("Part").setStringValue(new String[] { v }); }
    public void setPart(String v) { IWrapperParam iwrpParam = gimmeParamForKey("Part"); setStringValue(new String[] { v }, iwrpParam); }
    public void addSCodePart(StatusCode scode) { addSCode(gimmeParamForKey("Part"), scode, null, null); }
    public void addSCodePart(StatusCode scode, String[] args, String level) { addSCode(gimmeParamForKey("Part"), scode, args, level); }
    @Deprecated public void addSCodeWithArgsPart(StatusCode scode, String[] args) { addSCode(gimmeParamForKey("Part"), scode, args, null); }
    
    public String getTheme() { return (String) gimmeParamForKey("Theme").getValue(); }
    public void setStringValTheme(String v) { gimmeParamForKey("Theme").setStringValue(new String[] { v }); }
    public void setTheme(String v) { IWrapperParam iwrpParam = gimmeParamForKey("Theme"); setStringValue(new String[] { v }, iwrpParam); }
    public void addSCodeTheme(StatusCode scode) { addSCode(gimmeParamForKey("Theme"), scode, null, null); }
    public void addSCodeTheme(StatusCode scode, String[] args, String level) { addSCode(gimmeParamForKey("Theme"), scode, args, level); }
    @Deprecated public void addSCodeWithArgsTheme(StatusCode scode, String[] args) { addSCode(gimmeParamForKey("Theme"), scode, args, null); }
    
}
