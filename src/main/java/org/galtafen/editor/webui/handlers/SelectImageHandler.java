/*
 * Selects the image that the upload and restore handlers work on, accepting a path only when
 * projects.file resolves it to an existing regular file. retrieveCurrentStatus shows the current
 * selection, which may be null.
 */
package org.galtafen.editor.webui.handlers;

import java.nio.file.Files;

import de.schlund.pfixcore.generator.IWrapperImpl;

import org.galtafen.editor.generated.EditorStatusCodes;
import org.galtafen.editor.webui.wrappers.SelectImage;

/** Selects an image by its path under the project's docroot. */
public class SelectImageHandler extends EditorHandler {

    @Override
    public boolean prerequisitesMet() throws Exception {
        return super.prerequisitesMet() && projects.project != null;
    }

    public void handleSubmittedData(IWrapperImpl wrapper) throws Exception {
        SelectImage select = (SelectImage) wrapper;
        // A directory or a missing path leaves the previous image selected.
        if (Files.isRegularFile(projects.file(select.getPath()))) {
            projects.image = select.getPath();
        } else {
            select.addSCodePath(EditorStatusCodes.IMAGES_IMAGE_UNDEF);
        }
    }

    @Override
    public void retrieveCurrentStatus(IWrapperImpl wrapper) {
        ((SelectImage) wrapper).setPath(projects.image);
    }
}
