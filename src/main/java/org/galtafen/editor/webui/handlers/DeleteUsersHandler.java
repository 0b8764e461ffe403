/*
 * Lets an admin remove users by name. Each unknown name is reported separately, and the edit
 * selection is cleared when its user is removed. The user file is written once after the loop,
 * even when some names were unknown.
 */
package org.galtafen.editor.webui.handlers;

import de.schlund.pfixcore.generator.IWrapperImpl;

import org.galtafen.editor.generated.EditorStatusCodes;
import org.galtafen.editor.webui.wrappers.DeleteUsers;

public class DeleteUsersHandler extends EditorHandler {

    @Override
    public boolean isActive() { return isAdmin(); }

    public void handleSubmittedData(IWrapperImpl wrapper) throws Exception {
        DeleteUsers delete = (DeleteUsers) wrapper;
        for (String name : delete.getUsername()) {
            if (users.users.remove(name) == null) {
                delete.addSCodeUsername(EditorStatusCodes.USERFOREDIT_USER_UNDEF, new String[] { name }, null);
            } else if (users.userForEdit != null && name.equals(users.userForEdit.username)) {
                users.userForEdit = null;
            }
        }
        users.save();
    }
}
