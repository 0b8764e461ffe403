/*
 * Declares Username, the one request parameter of a wrapper that @UseHandlerClass ties to
 * DeleteUsersHandler, and gives typed access to it. Unlike the single-value parameters elsewhere,
 * it is read and written as a String array, so it can hold several values at once.
 */
package org.galtafen.editor.webui.wrappers;

import de.schlund.pfixcore.generator.IWrapperImpl;
import de.schlund.pfixcore.generator.IWrapperParam;
import de.schlund.pfixcore.generator.UseHandlerClass;
import de.schlund.util.statuscodes.StatusCode;

import org.galtafen.editor.webui.handlers.DeleteUsersHandler;

@UseHandlerClass(DeleteUsersHandler.class)
public class DeleteUsers extends IWrapperImpl {
    protected synchronized void registerParams() {
        if (!params.containsKey("Username")) {
            // Registered with the flags true, false, the reverse of the single-value entries
            // elsewhere, which matches the getValueArr read in the getter below.
            IWrapperParam pinfo = new IWrapperParam("Username", true, false, null, "java.lang.String", true);
            this.params.put("Username", pinfo);
        }
        super.registerParams();
    }

    public String[] getUsername() { return (String[]) gimmeParamForKey("Username").getValueArr(); }
    public void setStringValUsername(String[] v) { gimmeParamForKey("Username").setStringValue(v); }
    /**
     * The caller's array is passed straight through, with no one-element wrapping as in the
     * single-value setters.
     */
    public void setUsername(String[] v) { IWrapperParam iwrpParam = gimmeParamForKey("Username"); setStringValue(v, iwrpParam); }
    public void addSCodeUsername(StatusCode scode) { addSCode(gimmeParamForKey("Username"), scode, null, null); }
    public void addSCodeUsername(StatusCode scode, String[] args, String level) { addSCode(gimmeParamForKey("Username"), scode, args, level); }
    @Deprecated public void addSCodeWithArgsUsername(StatusCode scode, String[] args) { addSCode(gimmeParamForKey("Username"), scode, args, null); }
    
}
