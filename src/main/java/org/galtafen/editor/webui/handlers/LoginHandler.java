/*
 * Logs a user in by comparing the stored hash with the hash of the username, a colon and the
 * submitted password. An unknown user and a wrong password get the same status code. Needs no
 * logged-in user.
 */
package org.galtafen.editor.webui.handlers;

import de.schlund.pfixcore.generator.IWrapperImpl;

import org.galtafen.editor.generated.EditorStatusCodes;
import org.galtafen.editor.webui.resources.UserResource.User;
import org.galtafen.editor.webui.wrappers.Login;

public class LoginHandler extends EditorHandler {

    @Override
    public boolean prerequisitesMet() { return true; }

    public void handleSubmittedData(IWrapperImpl wrapper) throws Exception {
        Login login = (Login) wrapper;
        User user = users.users.get(login.getUser());
        if (user == null || !user.password.equals(passwordHash(user, login.getPass()))) {
            login.addSCodeUser(EditorStatusCodes.AUTH_WRONG_USER_OR_PASS);
        } else if (!users.loginsAllowed && !user.admin) {
            login.addSCodeUser(EditorStatusCodes.AUTH_NO_LOGIN_ALLOWED);
        } else {
            users.user = user;
        }
    }
}
