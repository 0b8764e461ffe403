/*
 * Lets an admin switch whether users who aren't admins may log in, saving the setting to the user
 * file. A request without Allow changes nothing. Sessions already logged in stay, as LoginHandler
 * checks the flag only at login.
 */
package org.galtafen.editor.webui.handlers;

import de.schlund.pfixcore.generator.IWrapperImpl;

import org.galtafen.editor.webui.wrappers.UserLoginSwitch;

/** Switches logins of users who aren't admins on or off. */
public class UserLoginSwitchHandler extends EditorHandler {

    @Override
    public boolean isActive() { return isAdmin(); }

    public void handleSubmittedData(IWrapperImpl wrapper) throws Exception {
        Boolean allow = ((UserLoginSwitch) wrapper).getAllow();
        if (allow != null) {
            users.loginsAllowed = allow;
            users.save();
        }
    }

    @Override
    public void retrieveCurrentStatus(IWrapperImpl wrapper) {
        ((UserLoginSwitch) wrapper).setAllow(users.loginsAllowed);
    }
}
