/*
 * Defines the parameters for editing a user: five strings (Name, Section, Phone, Password,
 * PasswordRepeat), one flag (AdminPrivilege) and two indexed flag groups (EditIncludesPrivilege
 * and EditImagesPrivilege), where each value is addressed by a string index. registerParams puts
 * the plain entries into params and the indexed ones into idxprms, then calls up to IWrapperImpl.
 * Accessors look entries up again by the same literal keys, through gimmeParamForKey for plain
 * entries and gimmeIndexedParamForKey for indexed ones. @UseHandlerClass ties the wrapper to
 * EditUserHandler.
 */
package org.galtafen.editor.webui.wrappers;

import de.schlund.pfixcore.generator.IWrapperImpl;
import de.schlund.pfixcore.generator.IWrapperIndexedParam;
import de.schlund.pfixcore.generator.IWrapperParam;
import de.schlund.pfixcore.generator.IWrapperParamCaster;
import de.schlund.pfixcore.generator.UseHandlerClass;
import de.schlund.pfixcore.generator.annotation.Caster;
import de.schlund.pfixcore.generator.casters.ToBoolean;
import de.schlund.util.statuscodes.StatusCode;

import org.galtafen.editor.webui.handlers.EditUserHandler;

/**
 * Adds no fields; all state sits in the inherited params and idxprms maps.
 */
@UseHandlerClass(EditUserHandler.class)
public class EditUser extends IWrapperImpl {
    /**
     * Synchronized and guarded per key, so a key already in params or idxprms is left as it is; a
     * second call adds nothing and does not replace an entry or its caster.
     */
    protected synchronized void registerParams() {
        if (!params.containsKey("Name")) {
            IWrapperParam pinfo = new IWrapperParam("Name", false, true, null, "java.lang.String", true);
            this.params.put("Name", pinfo);
        }
        if (!params.containsKey("Section")) {
            IWrapperParam pinfo = new IWrapperParam("Section", false, true, null, "java.lang.String", true);
            this.params.put("Section", pinfo);
        }
        if (!params.containsKey("Phone")) {
            IWrapperParam pinfo = new IWrapperParam("Phone", false, true, null, "java.lang.String", true);
            this.params.put("Phone", pinfo);
        }
        if (!params.containsKey("Password")) {
            // Password and PasswordRepeat are two independent plain strings; this class stores
            // them separately and never compares them.
            IWrapperParam pinfo = new IWrapperParam("Password", false, true, null, "java.lang.String", true);
            this.params.put("Password", pinfo);
        }
        if (!params.containsKey("PasswordRepeat")) {
            IWrapperParam pinfo = new IWrapperParam("PasswordRepeat", false, true, null, "java.lang.String", true);
            this.params.put("PasswordRepeat", pinfo);
        }
        if (!params.containsKey("AdminPrivilege")) {
            IWrapperParam pinfo = new IWrapperParam("AdminPrivilege", false, true, null, "java.lang.Boolean", true);
            this.params.put("AdminPrivilege", pinfo);
            // AdminPrivilege is the only plain flag here, and the (Boolean) cast in
            // getAdminPrivilege counts on this ToBoolean caster.
            IWrapperParamCaster caster = new ToBoolean();
            pinfo.setParamCaster(caster);
        }
        // Indexed entries go into idxprms rather than params and use a shorter constructor with no
        // default-value argument; values under this name are kept per index and reached through
        // getParamForIndex.
        if (!idxprms.containsKey("EditIncludesPrivilege")) {
            IWrapperIndexedParam pindx = new IWrapperIndexedParam("EditIncludesPrivilege", false, "java.lang.Boolean", true);
            this.idxprms.put("EditIncludesPrivilege", pindx);
            IWrapperParamCaster caster = new ToBoolean();
            // The caster is set once on the indexed param as a whole, not on each index.
            pindx.setParamCaster(caster);
        }
        if (!idxprms.containsKey("EditImagesPrivilege")) {
            IWrapperIndexedParam pindx = new IWrapperIndexedParam("EditImagesPrivilege", false, "java.lang.Boolean", true);
            this.idxprms.put("EditImagesPrivilege", pindx);
            IWrapperParamCaster caster = new ToBoolean();
            pindx.setParamCaster(caster);
        }
        // Runs last, so the base class only starts once both maps are filled.
        super.registerParams();
    }

    /**
     * Name, Section and Phone share one pattern: getValue cast to String, setters that wrap the
     * value in a one-element array, and status codes attached to the param found by key.
     */
    public String getName() { return (String) gimmeParamForKey("Name").getValue(); }
    public void setStringValName(String v) { gimmeParamForKey("Name").setStringValue(new String[] { v }); }
    public void setName(String v) { IWrapperParam iwrpParam = gimmeParamForKey("Name"); setStringValue(new String[] { v }, iwrpParam); }
    public void addSCodeName(StatusCode scode) { addSCode(gimmeParamForKey("Name"), scode, null, null); }
    public void addSCodeName(StatusCode scode, String[] args, String level) { addSCode(gimmeParamForKey("Name"), scode, args, level); }
    @Deprecated public void addSCodeWithArgsName(StatusCode scode, String[] args) { addSCode(gimmeParamForKey("Name"), scode, args, null); }
    
    public String getSection() { return (String) gimmeParamForKey("Section").getValue(); }
    public void setStringValSection(String v) { gimmeParamForKey("Section").setStringValue(new String[] { v }); }
    public void setSection(String v) { IWrapperParam iwrpParam = gimmeParamForKey("Section"); setStringValue(new String[] { v }, iwrpParam); }
    public void addSCodeSection(StatusCode scode) { addSCode(gimmeParamForKey("Section"), scode, null, null); }
    public void addSCodeSection(StatusCode scode, String[] args, String level) { addSCode(gimmeParamForKey("Section"), scode, args, level); }
    @Deprecated public void addSCodeWithArgsSection(StatusCode scode, String[] args) { addSCode(gimmeParamForKey("Section"), scode, args, null); }
    
    public String getPhone() { return (String) gimmeParamForKey("Phone").getValue(); }
    public void setStringValPhone(String v) { gimmeParamForKey("Phone").setStringValue(new String[] { v }); }
    public void setPhone(String v) { IWrapperParam iwrpParam = gimmeParamForKey("Phone"); setStringValue(new String[] { v }, iwrpParam); }
    public void addSCodePhone(StatusCode scode) { addSCode(gimmeParamForKey("Phone"), scode, null, null); }
    public void addSCodePhone(StatusCode scode, String[] args, String level) { addSCode(gimmeParamForKey("Phone"), scode, args, level); }
    @Deprecated public void addSCodeWithArgsPhone(StatusCode scode, String[] args) { addSCode(gimmeParamForKey("Phone"), scode, args, null); }
    
    public String getPassword() { return (String) gimmeParamForKey("Password").getValue(); }
    public void setStringValPassword(String v) { gimmeParamForKey("Password").setStringValue(new String[] { v }); }
    public void setPassword(String v) { IWrapperParam iwrpParam = gimmeParamForKey("Password"); setStringValue(new String[] { v }, iwrpParam); }
    public void addSCodePassword(StatusCode scode) { addSCode(gimmeParamForKey("Password"), scode, null, null); }
    public void addSCodePassword(StatusCode scode, String[] args, String level) { addSCode(gimmeParamForKey("Password"), scode, args, level); }
    @Deprecated public void addSCodeWithArgsPassword(StatusCode scode, String[] args) { addSCode(gimmeParamForKey("Password"), scode, args, null); }
    
    public String getPasswordRepeat() { return (String) gimmeParamForKey("PasswordRepeat").getValue(); }
    public void setStringValPasswordRepeat(String v) { gimmeParamForKey("PasswordRepeat").setStringValue(new String[] { v }); }
    public void setPasswordRepeat(String v) { IWrapperParam iwrpParam = gimmeParamForKey("PasswordRepeat"); setStringValue(new String[] { v }, iwrpParam); }
    public void addSCodePasswordRepeat(StatusCode scode) { addSCode(gimmeParamForKey("PasswordRepeat"), scode, null, null); }
    public void addSCodePasswordRepeat(StatusCode scode, String[] args, String level) { addSCode(gimmeParamForKey("PasswordRepeat"), scode, args, level); }
    @Deprecated public void addSCodeWithArgsPasswordRepeat(StatusCode scode, String[] args) { addSCode(gimmeParamForKey("PasswordRepeat"), scode, args, null); }
    
    /**
     * The annotation names the same ToBoolean caster that registerParams attaches to
     * AdminPrivilege.
     */
    @Caster(type = ToBoolean.class)
    public Boolean getAdminPrivilege() { return (Boolean) gimmeParamForKey("AdminPrivilege").getValue(); }
    public void setStringValAdminPrivilege(String v) { gimmeParamForKey("AdminPrivilege").setStringValue(new String[] { v }); }
    public void setAdminPrivilege(Boolean v) { IWrapperParam iwrpParam = gimmeParamForKey("AdminPrivilege"); setStringValue(new Boolean[] { v }, iwrpParam); }
    public void addSCodeAdminPrivilege(StatusCode scode) { addSCode(gimmeParamForKey("AdminPrivilege"), scode, null, null); }
    public void addSCodeAdminPrivilege(StatusCode scode, String[] args, String level) { addSCode(gimmeParamForKey("AdminPrivilege"), scode, args, level); }
    @Deprecated public void addSCodeWithArgsAdminPrivilege(StatusCode scode, String[] args) { addSCode(gimmeParamForKey("AdminPrivilege"), scode, args, null); }
    
    @Caster(type = ToBoolean.class)
    public Boolean getEditIncludesPrivilege(String index) { return (Boolean) gimmeIndexedParamForKey("EditIncludesPrivilege").getParamForIndex(index).getValue(); }
    /**
     * Returns the indexes currently present; passing each of these keys to
     * getEditIncludesPrivilege visits every stored entry.
     */
    public String[] getKeysEditIncludesPrivilege() { return gimmeIndexedParamForKey("EditIncludesPrivilege").getKeys(); }
    public void setStringValEditIncludesPrivilege(String v, String index) { gimmeIndexedParamForKey("EditIncludesPrivilege").getParamForIndex(index).setStringValue(new String[] { v }); }
    /**
     * Hands the Boolean in a one-element Boolean array straight to the indexed entry's
     * setStringValue; unlike setAdminPrivilege it does not go through the wrapper's
     * setStringValue(Object[], param).
     */
    public void setEditIncludesPrivilege(Boolean v, String index) { gimmeIndexedParamForKey("EditIncludesPrivilege").getParamForIndex(index).setStringValue(new Boolean[] { v }); }
    /**
     * Status codes for an indexed entry go to the indexed param with the index as the last
     * argument, instead of through the wrapper's addSCode with a param object.
     */
    public void addSCodeEditIncludesPrivilege(StatusCode scode, String index) { gimmeIndexedParamForKey("EditIncludesPrivilege").addSCode(scode, null, null, index); }
    public void addSCodeEditIncludesPrivilege(StatusCode scode, String[] args, String level, String index) { gimmeIndexedParamForKey("EditIncludesPrivilege").addSCode(scode, args, level, index); }
    /**
     * Deprecated form that always passes null as the level.
     */
    @Deprecated public void addSCodeWithArgsEditIncludesPrivilege(StatusCode scode, String[] args, String index) { gimmeIndexedParamForKey("EditIncludesPrivilege").addSCode(scode, args, null, index); }
    
    @Caster(type = ToBoolean.class)
    public Boolean getEditImagesPrivilege(String index) { return (Boolean) gimmeIndexedParamForKey("EditImagesPrivilege").getParamForIndex(index).getValue(); }
    /**
     * EditImagesPrivilege mirrors EditIncludesPrivilege under its own key: getKeys lists its
     * indexes, and each accessor resolves the entry for the given index before reading, writing or
     * adding a status code.
     */
    public String[] getKeysEditImagesPrivilege() { return gimmeIndexedParamForKey("EditImagesPrivilege").getKeys(); }
    public void setStringValEditImagesPrivilege(String v, String index) { gimmeIndexedParamForKey("EditImagesPrivilege").getParamForIndex(index).setStringValue(new String[] { v }); }
    public void setEditImagesPrivilege(Boolean v, String index) { gimmeIndexedParamForKey("EditImagesPrivilege").getParamForIndex(index).setStringValue(new Boolean[] { v }); }
    public void addSCodeEditImagesPrivilege(StatusCode scode, String index) { gimmeIndexedParamForKey("EditImagesPrivilege").addSCode(scode, null, null, index); }
    public void addSCodeEditImagesPrivilege(StatusCode scode, String[] args, String level, String index) { gimmeIndexedParamForKey("EditImagesPrivilege").addSCode(scode, args, level, index); }
    @Deprecated public void addSCodeWithArgsEditImagesPrivilege(StatusCode scode, String[] args, String index) { gimmeIndexedParamForKey("EditImagesPrivilege").addSCode(scode, args, null, index); }
    
}
