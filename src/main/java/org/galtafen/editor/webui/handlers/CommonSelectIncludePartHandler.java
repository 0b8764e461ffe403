/*
 * Selects the include part of one type in the selected project from a submitted path, part and
 * theme, and refills the form from whatever is selected for that type. The type string is fixed by
 * the subclass constructor and is the key into projects.includes.
 */
package org.galtafen.editor.webui.handlers;

import de.schlund.pfixcore.generator.IWrapperImpl;

import org.galtafen.editor.generated.EditorStatusCodes;
import org.galtafen.editor.webui.resources.ProjectResource.IncludePart;
import org.galtafen.editor.webui.wrappers.CommonSelectIncludePart;

/** Selects an include part of one type, "include" (static) or "dyninclude" (dynamic). */
public abstract class CommonSelectIncludePartHandler extends EditorHandler {
    private final String type;

    protected CommonSelectIncludePartHandler(String type) {
        this.type = type;
    }

    @Override
    public boolean prerequisitesMet() throws Exception {
        return super.prerequisitesMet() && projects.project != null;
    }

    public void handleSubmittedData(IWrapperImpl wrapper) throws Exception {
        CommonSelectIncludePart select = (CommonSelectIncludePart) wrapper;
        // On false, only a status code is added on Path; the handler sets no state itself.
        if (!projects.selectInclude(type, select.getPath(), select.getPart(), select.getTheme())) {
            select.addSCodePath(EditorStatusCodes.INCLUDES_INCLUDE_UNDEF);
        }
    }

    @Override
    public void retrieveCurrentStatus(IWrapperImpl wrapper) {
        CommonSelectIncludePart select = (CommonSelectIncludePart) wrapper;
        IncludePart ip = projects.includes.get(type);
        // Before anything of this type is selected there is no entry, and the form fields keep
        // their values.
        if (ip != null) {
            select.setPath(ip.path());
            select.setPart(ip.part());
            select.setTheme(ip.theme());
        }
    }
}
