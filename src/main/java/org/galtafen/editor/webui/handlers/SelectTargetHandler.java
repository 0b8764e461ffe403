/*
 * Selects a target name of the selected project, accepting only names in the project's target
 * list. An unknown name leaves the previous target and adds a status code on TargetName. The form
 * shows the current target.
 */
package org.galtafen.editor.webui.handlers;

import de.schlund.pfixcore.generator.IWrapperImpl;

import org.galtafen.editor.generated.EditorStatusCodes;
import org.galtafen.editor.webui.wrappers.SelectTarget;

public class SelectTargetHandler extends EditorHandler {

    @Override
    public boolean prerequisitesMet() throws Exception {
        return super.prerequisitesMet() && projects.project != null;
    }

    public void handleSubmittedData(IWrapperImpl wrapper) throws Exception {
        SelectTarget select = (SelectTarget) wrapper;
        if (projects.project.targets().contains(select.getTargetName())) {
            projects.target = select.getTargetName();
        } else {
            select.addSCodeTargetName(EditorStatusCodes.TARGETS_TARGET_UNDEF);
        }
    }

    @Override
    public void retrieveCurrentStatus(IWrapperImpl wrapper) {
        ((SelectTarget) wrapper).setTargetName(projects.target);
    }
}
