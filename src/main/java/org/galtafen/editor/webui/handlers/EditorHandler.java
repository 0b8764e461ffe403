package org.galtafen.editor.webui.handlers;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

import de.schlund.pfixcore.generator.IHandler;
import de.schlund.pfixcore.generator.IWrapperImpl;

import org.galtafen.editor.webui.resources.ProjectResource;
import org.galtafen.editor.webui.resources.UserResource;
import org.galtafen.editor.webui.resources.UserResource.User;

/**
 * Base of the editor's handlers: the session's resources, set by the start class, and what every
 * handler but Login needs, a logged-in user.
 */
public abstract class EditorHandler implements IHandler {
    /**
     * Set by init right after construction; null until then.
     */
    protected UserResource users;
    protected ProjectResource projects;

    /**
     * Returns this so the start class can create and init in one expression.
     */
    public IHandler init(UserResource users, ProjectResource projects) {
        this.users = users;
        this.projects = projects;
        return this;
    }

    public boolean isActive() throws Exception { return true; }

    /**
     * Handlers that need more, such as a selected project, add to this with &&.
     */
    public boolean prerequisitesMet() throws Exception { return users.user != null; }

    public void retrieveCurrentStatus(IWrapperImpl wrapper) throws Exception {}

    protected boolean isAdmin() { return users.user != null && users.user.admin; }

    /** Admins, and users with the right to edit the images or include parts of the selected project. */
    protected boolean mayEdit(boolean images) {
        // Admins may edit even with no project selected; others need a login, a selected project
        // and the right for its URI.
        return isAdmin() || users.user != null && projects.project != null
                && (images ? users.user.images : users.user.includes).contains(projects.project.uri());
    }

    protected static String passwordHash(User user, String password) throws NoSuchAlgorithmException {
        // The username is joined in, so two users with one password get different hashes, e.g.
        // "ann:pw" and "bob:pw".
        return hash(user.username + ":" + password);
    }

    /** A SHA-256 hash in hex digits. */
    protected static String hash(String text) throws NoSuchAlgorithmException {
        // 32 bytes give 64 lowercase hex digits.
        return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(UTF_8)));
    }
}
