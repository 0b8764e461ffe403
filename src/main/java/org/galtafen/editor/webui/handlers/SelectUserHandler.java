/*
 * Chooses the user an admin edits next, by name. With Create true, a new user with empty fields
 * and no rights is added, and the user file is saved before that user is selected.
 */
package org.galtafen.editor.webui.handlers;

import de.schlund.pfixcore.generator.IWrapperImpl;

import org.galtafen.editor.generated.EditorStatusCodes;
import org.galtafen.editor.webui.resources.UserResource.User;
import org.galtafen.editor.webui.wrappers.SelectUser;

/** Selects the user that an admin edits, making a new one with Create=true. */
public class SelectUserHandler extends EditorHandler {

    @Override
    public boolean isActive() { return isAdmin(); }

    public void handleSubmittedData(IWrapperImpl wrapper) throws Exception {
        SelectUser select = (SelectUser) wrapper;
        String name = select.getUsername();
        if (Boolean.TRUE.equals(select.getCreate())) {
            // An existing user is not overwritten, and the selection is left as it was.
            if (users.users.containsKey(name)) {
                select.addSCodeUsername(EditorStatusCodes.ADDUSER_USER_EXISTS);
                return;
            }
            users.users.put(name, new User(name));
            users.save();
        } else if (!users.users.containsKey(name)) {
            select.addSCodeUsername(EditorStatusCodes.USERFOREDIT_USER_UNDEF);
            return;
        }
        // Reached both after creating a user and for an existing name, so EditUserHandler then
        // changes this user object inside the users map.
        users.userForEdit = users.users.get(name);
    }

    @Override
    public void retrieveCurrentStatus(IWrapperImpl wrapper) {
        if (users.userForEdit != null) {
            ((SelectUser) wrapper).setUsername(users.userForEdit.username);
        }
    }
}
