/*
 * Describes six request parameters for an upload form: three strings (Content, Hash,
 * StoredContent) and three flags (DoUpload, DoOverwriteWithStoredContent, PreserveFormat). Each
 * gets typed getters, setters and status-code helpers. registerParams fills the inherited params
 * map once per key and then hands on to IWrapperImpl. Every accessor afterwards finds its entry
 * through gimmeParamForKey with the same literal key, so registration has to run before any
 * accessor is used. The class is abstract and names no handler class, so a concrete subclass
 * supplies that and may add parameters of its own.
 */
package org.galtafen.editor.webui.wrappers;

import de.schlund.pfixcore.generator.IWrapperImpl;
import de.schlund.pfixcore.generator.IWrapperParam;
import de.schlund.pfixcore.generator.IWrapperParamCaster;
import de.schlund.pfixcore.generator.annotation.Caster;
import de.schlund.pfixcore.generator.casters.ToBoolean;
import de.schlund.util.statuscodes.StatusCode;

/**
 * Adds no fields of its own; all state lives in the params map inherited from IWrapperImpl, keyed
 * by the exact strings used below.
 */
public abstract class CommonUploadIncludePart extends IWrapperImpl {
    /**
     * Synchronized so that two threads registering on the same instance cannot both pass a
     * containsKey check and put a key twice. Each guard keeps an entry that is already present, so
     * a subclass that puts its own "Content" or "Hash" before calling up keeps its version.
     */
    protected synchronized void registerParams() {
        if (!params.containsKey("Content")) {
            // All six entries share the flag pattern false, true and are read back with getValue
            // rather than getValueArr; only the type name and, for the flags, the caster differ.
            IWrapperParam pinfo = new IWrapperParam("Content", false, true, null, "java.lang.String", true);
            this.params.put("Content", pinfo);
        }
        if (!params.containsKey("Hash")) {
            IWrapperParam pinfo = new IWrapperParam("Hash", false, true, null, "java.lang.String", true);
            this.params.put("Hash", pinfo);
        }
        if (!params.containsKey("DoUpload")) {
            IWrapperParam pinfo = new IWrapperParam("DoUpload", false, true, null, "java.lang.Boolean", true);
            this.params.put("DoUpload", pinfo);
            // The ToBoolean caster is attached right after the put, and both the (Boolean) cast in
            // getDoUpload and its @Caster annotation count on it; the other two flags repeat this
            // step.
            IWrapperParamCaster caster = new ToBoolean();
            pinfo.setParamCaster(caster);
        }
        if (!params.containsKey("DoOverwriteWithStoredContent")) {
            IWrapperParam pinfo = new IWrapperParam("DoOverwriteWithStoredContent", false, true, null, "java.lang.Boolean", true);
            this.params.put("DoOverwriteWithStoredContent", pinfo);
            IWrapperParamCaster caster = new ToBoolean();
            pinfo.setParamCaster(caster);
        }
        if (!params.containsKey("StoredContent")) {
            IWrapperParam pinfo = new IWrapperParam("StoredContent", false, true, null, "java.lang.String", true);
            this.params.put("StoredContent", pinfo);
        }
        if (!params.containsKey("PreserveFormat")) {
            IWrapperParam pinfo = new IWrapperParam("PreserveFormat", false, true, null, "java.lang.Boolean", true);
            this.params.put("PreserveFormat", pinfo);
            IWrapperParamCaster caster = new ToBoolean();
            pinfo.setParamCaster(caster);
        }
        // Runs last, so the base class only starts once all six keys are in the map.
        super.registerParams();
    }

    /**
     * The value comes back as Object and is cast to String; the key literal must match the one
     * registered above exactly, because lookups go by that string alone.
     */
    public String getContent() { return (String) gimmeParamForKey("Content").getValue(); }
    /**
     * Writes through the param object itself, wrapping the single string in a one-element array
     * because setStringValue takes an array; setContent below goes through the wrapper's own
     * setStringValue with the param as an argument instead.
     */
    public void setStringValContent(String v) { gimmeParamForKey("Content").setStringValue(new String[] { v }); }
    public void setContent(String v) { IWrapperParam iwrpParam = gimmeParamForKey("Content"); setStringValue(new String[] { v }, iwrpParam); }
    /**
     * This short overload passes null for both args and level; the three-argument one forwards
     * them, and the deprecated WithArgs form fixes level to null.
     */
    public void addSCodeContent(StatusCode scode) { addSCode(gimmeParamForKey("Content"), scode, null, null); }
    public void addSCodeContent(StatusCode scode, String[] args, String level) { addSCode(gimmeParamForKey("Content"), scode, args, level); }
    @Deprecated public void addSCodeWithArgsContent(StatusCode scode, String[] args) { addSCode(gimmeParamForKey("Content"), scode, args, null); }
    
    public String getHash() { return (String) gimmeParamForKey("Hash").getValue(); }
    public void setStringValHash(String v) { gimmeParamForKey("Hash").setStringValue(new String[] { v }); }
    public void setHash(String v) { IWrapperParam iwrpParam = gimmeParamForKey("Hash"); setStringValue(new String[] { v }, iwrpParam); }
    public void addSCodeHash(StatusCode scode) { addSCode(gimmeParamForKey("Hash"), scode, null, null); }
    public void addSCodeHash(StatusCode scode, String[] args, String level) { addSCode(gimmeParamForKey("Hash"), scode, args, level); }
    @Deprecated public void addSCodeWithArgsHash(StatusCode scode, String[] args) { addSCode(gimmeParamForKey("Hash"), scode, args, null); }
    
    /**
     * The annotation names the same ToBoolean caster that registerParams attaches to this key.
     */
    @Caster(type = ToBoolean.class)
    public Boolean getDoUpload() { return (Boolean) gimmeParamForKey("DoUpload").getValue(); }
    public void setStringValDoUpload(String v) { gimmeParamForKey("DoUpload").setStringValue(new String[] { v }); }
    /**
     * Unlike setStringValDoUpload, which takes text, this passes the Boolean itself in a
     * one-element Boolean array, e.g. setDoUpload(Boolean.TRUE) sends {TRUE}.
     */
    public void setDoUpload(Boolean v) { IWrapperParam iwrpParam = gimmeParamForKey("DoUpload"); setStringValue(new Boolean[] { v }, iwrpParam); }
    public void addSCodeDoUpload(StatusCode scode) { addSCode(gimmeParamForKey("DoUpload"), scode, null, null); }
    public void addSCodeDoUpload(StatusCode scode, String[] args, String level) { addSCode(gimmeParamForKey("DoUpload"), scode, args, level); }
    @Deprecated public void addSCodeWithArgsDoUpload(StatusCode scode, String[] args) { addSCode(gimmeParamForKey("DoUpload"), scode, args, null); }
    
    @Caster(type = ToBoolean.class)
    public Boolean getDoOverwriteWithStoredContent() { return (Boolean) gimmeParamForKey("DoOverwriteWithStoredContent").getValue(); }
    public void setStringValDoOverwriteWithStoredContent(String v) { gimmeParamForKey("DoOverwriteWithStoredContent").setStringValue(new String[] { v }); }
    public void setDoOverwriteWithStoredContent(Boolean v) { IWrapperParam iwrpParam = gimmeParamForKey("DoOverwriteWithStoredContent"); setStringValue(new Boolean[] { v }, iwrpParam); }
    public void addSCodeDoOverwriteWithStoredContent(StatusCode scode) { addSCode(gimmeParamForKey("DoOverwriteWithStoredContent"), scode, null, null); }
    public void addSCodeDoOverwriteWithStoredContent(StatusCode scode, String[] args, String level) { addSCode(gimmeParamForKey("DoOverwriteWithStoredContent"), scode, args, level); }
    @Deprecated public void addSCodeWithArgsDoOverwriteWithStoredContent(StatusCode scode, String[] args) { addSCode(gimmeParamForKey("DoOverwriteWithStoredContent"), scode, args, null); }
    
    /**
     * StoredContent follows the Content pattern: a String value read back with a cast to String,
     * with the same three status-code overloads.
     */
    public String getStoredContent() { return (String) gimmeParamForKey("StoredContent").getValue(); }
    public void setStringValStoredContent(String v) { gimmeParamForKey("StoredContent").setStringValue(new String[] { v }); }
    public void setStoredContent(String v) { IWrapperParam iwrpParam = gimmeParamForKey("StoredContent"); setStringValue(new String[] { v }, iwrpParam); }
    public void addSCodeStoredContent(StatusCode scode) { addSCode(gimmeParamForKey("StoredContent"), scode, null, null); }
    public void addSCodeStoredContent(StatusCode scode, String[] args, String level) { addSCode(gimmeParamForKey("StoredContent"), scode, args, level); }
    @Deprecated public void addSCodeWithArgsStoredContent(StatusCode scode, String[] args) { addSCode(gimmeParamForKey("StoredContent"), scode, args, null); }
    
    /**
     * PreserveFormat is the third ToBoolean flag, and its getter, setters and status helpers
     * mirror DoUpload's under the key "PreserveFormat".
     */
    @Caster(type = ToBoolean.class)
    public Boolean getPreserveFormat() { return (Boolean) gimmeParamForKey("PreserveFormat").getValue(); }
    public void setStringValPreserveFormat(String v) { gimmeParamForKey("PreserveFormat").setStringValue(new String[] { v }); }
    public void setPreserveFormat(Boolean v) { IWrapperParam iwrpParam = gimmeParamForKey("PreserveFormat"); setStringValue(new Boolean[] { v }, iwrpParam); }
    public void addSCodePreserveFormat(StatusCode scode) { addSCode(gimmeParamForKey("PreserveFormat"), scode, null, null); }
    public void addSCodePreserveFormat(StatusCode scode, String[] args, String level) { addSCode(gimmeParamForKey("PreserveFormat"), scode, args, level); }
    @Deprecated public void addSCodeWithArgsPreserveFormat(StatusCode scode, String[] args) { addSCode(gimmeParamForKey("PreserveFormat"), scode, args, null); }
    
}
