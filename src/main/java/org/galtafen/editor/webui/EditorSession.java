package org.galtafen.editor.webui;

import java.nio.file.Path;

import de.schlund.pfixcore.generator.IHandler;
import de.schlund.pfixcore.generator.IWrapperImpl;
import de.schlund.pfixcore.generator.UseHandlerClass;

import org.galtafen.editor.webui.handlers.EditorHandler;
import org.galtafen.editor.webui.resources.ProjectResource;
import org.galtafen.editor.webui.resources.UserResource;

/**
 * Starts one session of the editor: its resources, from the settings folder (users.properties,
 * projects.xml), and the handler of each request wrapper, with the resources set.
 */
public class EditorSession {
    private final UserResource users;
    private final ProjectResource projects;

    /**
     * Both resources are read here, so a missing or malformed users.properties or projects.xml
     * fails the session's start rather than a later request.
     */
    public EditorSession(Path settings) throws Exception {
        users = new UserResource(settings.resolve("users.properties"));
        projects = new ProjectResource(settings);
    }

    public IHandler getHandler(IWrapperImpl wrapper) throws ReflectiveOperationException {
        // The wrapper class must carry UseHandlerClass naming an EditorHandler with a no-argument
        // constructor, else this or the cast throws; each call makes a new handler sharing this
        // session's resources.
        Class<? extends IHandler> handler = wrapper.getClass().getAnnotation(UseHandlerClass.class).value();
        return ((EditorHandler) handler.getDeclaredConstructor().newInstance()).init(users, projects);
    }

    /** What a page would show of the session: who is logged in, what is selected, the backup versions. */
    @Override
    public String toString() {
        return users.toString() + projects;
    }
}
