package org.galtafen.editor.webui.handlers;

import java.io.IOException;

import de.schlund.pfixcore.generator.IWrapperImpl;

import org.galtafen.editor.generated.EditorStatusCodes;
import org.galtafen.editor.webui.wrappers.RestoreImage;

/**
 * Puts a backup version of the selected image back, keeping the current one as a backup version:
 * a save of an old image, with the rights and needs of an upload.
 */
public class RestoreImageHandler extends UploadImageHandler {

    @Override
    public void handleSubmittedData(IWrapperImpl wrapper) throws Exception {
        RestoreImage restore = (RestoreImage) wrapper;
        try {
            // The time comes from retrieveCurrentStatus; any change of the image since, such as
            // another upload, blocks the restore.
            if (!projects.imageTime().equals(restore.getLastModTime())) {
                restore.addSCodeLastModTime(EditorStatusCodes.IMAGESUPLOAD_IMAGEUPL_HASCHANGED);
            } else {
                // saveImage keeps the current image as a new backup version, so a restore can
                // itself be undone.
                projects.saveImage(projects.version(projects.image, restore.getVersion()));
            }
        } catch (IOException e) {
            // A missing version file is reported here too.
            restore.addSCodeVersion(EditorStatusCodes.IMAGESUPLOAD_IMAGEUPL_GENERR, new String[] { e.toString() }, null);
        }
    }

    @Override
    public void retrieveCurrentStatus(IWrapperImpl wrapper) throws Exception {
        ((RestoreImage) wrapper).setLastModTime(projects.imageTime());
    }
}
