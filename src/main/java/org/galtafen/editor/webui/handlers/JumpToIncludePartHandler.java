/*
 * Selects a project and then an include part in it from one request, stopping at the first failure
 * with a status code on the field that failed. The handler does not undo the project selection
 * when a later step fails.
 */
package org.galtafen.editor.webui.handlers;

import de.schlund.pfixcore.generator.IWrapperImpl;

import org.galtafen.editor.generated.EditorStatusCodes;
import org.galtafen.editor.webui.wrappers.JumpToIncludePart;

/** Selects a project, then an include part in it as Type "include" (static) or "dyninclude" (dynamic). */
public class JumpToIncludePartHandler extends EditorHandler {

    public void handleSubmittedData(IWrapperImpl wrapper) throws Exception {
        JumpToIncludePart jump = (JumpToIncludePart) wrapper;
        if (!projects.select(jump.getProjectURI())) {
            jump.addSCodeProjectURI(EditorStatusCodes.PRODUCTSELECT_UNKNOWN_PRODUCT);
        } else if (!"include".equals(jump.getType()) && !"dyninclude".equals(jump.getType())) {
            jump.addSCodeType(EditorStatusCodes.INCLUDES_INCLUDE_UNDEF);
        } else if (!projects.selectInclude(jump.getType(), jump.getPath(), jump.getPart(), jump.getTheme())) {
            jump.addSCodePath(EditorStatusCodes.INCLUDES_INCLUDE_UNDEF);
        }
    }
}
