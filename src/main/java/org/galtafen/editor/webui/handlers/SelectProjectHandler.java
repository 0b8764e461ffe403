/*
 * Selects a project by URI through ProjectResource.select, which returns false for an unknown URI,
 * and shows the selected project's URI. With no project selected, this handler leaves the form
 * field unset.
 */
package org.galtafen.editor.webui.handlers;

import de.schlund.pfixcore.generator.IWrapperImpl;

import org.galtafen.editor.generated.EditorStatusCodes;
import org.galtafen.editor.webui.wrappers.SelectProject;

public class SelectProjectHandler extends EditorHandler {

    public void handleSubmittedData(IWrapperImpl wrapper) throws Exception {
        SelectProject select = (SelectProject) wrapper;
        if (!projects.select(select.getProjectURI())) {
            select.addSCodeProjectURI(EditorStatusCodes.PRODUCTSELECT_UNKNOWN_PRODUCT);
        }
    }

    @Override
    public void retrieveCurrentStatus(IWrapperImpl wrapper) {
        if (projects.project != null) {
            ((SelectProject) wrapper).setProjectURI(projects.project.uri());
        }
    }
}
