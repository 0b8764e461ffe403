/*
 * Lets an admin change the user chosen by SelectUserHandler. retrieveCurrentStatus fills the form
 * with the user's data and one right flag per known project. handleSubmittedData writes back the
 * submitted fields, updates both right sets and saves the whole user file.
 */
package org.galtafen.editor.webui.handlers;

import java.util.Objects;
import java.util.Set;

import de.schlund.pfixcore.generator.IWrapperImpl;

import org.galtafen.editor.generated.EditorStatusCodes;
import org.galtafen.editor.webui.resources.UserResource.User;
import org.galtafen.editor.webui.wrappers.EditUser;

/**
 * Edits the selected user; a value that isn't submitted stays as it is, and the rights are indexed
 * by project URI.
 */
public class EditUserHandler extends EditorHandler {

    @Override
    public boolean isActive() { return isAdmin(); }

    @Override
    public boolean prerequisitesMet() throws Exception {
        return super.prerequisitesMet() && users.userForEdit != null;
    }

    public void handleSubmittedData(IWrapperImpl wrapper) throws Exception {
        EditUser edit = (EditUser) wrapper;
        User user = users.userForEdit;
        // Two null password fields count as equal, so leaving both empty passes and keeps the old
        // password. When the fields differ, nothing at all is changed.
        if (!Objects.equals(edit.getPassword(), edit.getPasswordRepeat())) {
            edit.addSCodePassword(EditorStatusCodes.USERDATA_PWD_NO_MATCH);
            return;
        }
        if (edit.getPassword() != null) {
            // The stored value is the SHA-256 of the username, a colon and the password, the same
            // form LoginHandler checks.
            user.password = passwordHash(user, edit.getPassword());
        }
        user.name = Objects.requireNonNullElse(edit.getName(), user.name);
        user.section = Objects.requireNonNullElse(edit.getSection(), user.section);
        user.phone = Objects.requireNonNullElse(edit.getPhone(), user.phone);
        user.admin = Objects.requireNonNullElse(edit.getAdminPrivilege(), user.admin);
        // Only URIs submitted in the form are touched, and a right for a project absent from the
        // form stays as it is. A null or false value removes the right.
        for (String uri : edit.getKeysEditIncludesPrivilege()) {
            grant(user.includes, uri, edit.getEditIncludesPrivilege(uri));
        }
        for (String uri : edit.getKeysEditImagesPrivilege()) {
            grant(user.images, uri, edit.getEditImagesPrivilege(uri));
        }
        users.save();
        edit.addSCodeName(EditorStatusCodes.USERDATA_CHANGES_SAVED);
    }

    private static void grant(Set<String> rights, String uri, Boolean granted) {
        if (Boolean.TRUE.equals(granted)) {
            rights.add(uri);
        } else {
            rights.remove(uri);
        }
    }

    @Override
    public void retrieveCurrentStatus(IWrapperImpl wrapper) {
        EditUser edit = (EditUser) wrapper;
        User user = users.userForEdit;
        edit.setName(user.name);
        edit.setSection(user.section);
        edit.setPhone(user.phone);
        edit.setAdminPrivilege(user.admin);
        // Flags are set only for projects known now, so a right for a URI no longer in projects is
        // kept but not shown.
        for (String uri : projects.projects.keySet()) {
            edit.setEditIncludesPrivilege(user.includes.contains(uri), uri);
            edit.setEditImagesPrivilege(user.images.contains(uri), uri);
        }
    }
}
