/*
 * Request wrapper for restoring an include part, with two String parameters, Version and Hash.
 * registerParams adds each parameter description under its name before the superclass's
 * registration. Every accessor looks its parameter up by that same name.
 */
package org.galtafen.editor.webui.wrappers;

import de.schlund.pfixcore.generator.IWrapperImpl;
import de.schlund.pfixcore.generator.IWrapperParam;
import de.schlund.util.statuscodes.StatusCode;

public abstract class CommonRestoreIncludePart extends IWrapperImpl {
    /**
     * The containsKey checks make repeated calls add each parameter only once.
     */
    protected synchronized void registerParams() {
        if (!params.containsKey("Version")) {
            IWrapperParam pinfo = new IWrapperParam("Version", false, false, null, "java.lang.String", true);
            this.params.put("Version", pinfo);
        }
        if (!params.containsKey("Hash")) {
            IWrapperParam pinfo = new IWrapperParam("Hash", false, false, null, "java.lang.String", true);
            this.params.put("Hash", pinfo);
        }
        super.registerParams();
    }

    public String getVersion() { return (String) gimmeParamForKey("Version").getValue(); }
    /**
     * setStringValVersion sets the raw string on the parameter itself, while setVersion goes
     * through the wrapper's setStringValue with that parameter.
     */
    public void setStringValVersion(String v) { gimmeParamForKey("Version").setStringValue(new String[] { v }); }
    public void setVersion(String v) { IWrapperParam iwrpParam = gimmeParamForKey("Version"); setStringValue(new String[] { v }, iwrpParam); }
    public void addSCodeVersion(StatusCode scode) { addSCode(gimmeParamForKey("Version"), scode, null, null); }
    /**
     * The code is attached to the Version parameter. args and level are passed through to
     * addSCode, and the one-argument form passes null for both.
     */
    public void addSCodeVersion(StatusCode scode, String[] args, String level) { addSCode(gimmeParamForKey("Version"), scode, args, level); }
    @Deprecated public void addSCodeWithArgsVersion(StatusCode scode, String[] args) { addSCode(gimmeParamForKey("Version"), scode, args, null); }
    
    /**
     * Hash carries the SHA-256 hex of the stored include text from retrieveCurrentStatus to the
     * submit.
     */
    public String getHash() { return (String) gimmeParamForKey("Hash").getValue(); }
    public void setStringValHash(String v) { gimmeParamForKey("Hash").setStringValue(new String[] { v }); }
    public void setHash(String v) { IWrapperParam iwrpParam = gimmeParamForKey("Hash"); setStringValue(new String[] { v }, iwrpParam); }
    public void addSCodeHash(StatusCode scode) { addSCode(gimmeParamForKey("Hash"), scode, null, null); }
    public void addSCodeHash(StatusCode scode, String[] args, String level) { addSCode(gimmeParamForKey("Hash"), scode, args, level); }
    @Deprecated public void addSCodeWithArgsHash(StatusCode scode, String[] args) { addSCode(gimmeParamForKey("Hash"), scode, args, null); }
    
}
