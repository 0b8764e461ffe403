/*
 * Replaces the bytes of the selected image with an uploaded file after checks in a fixed order.
 * The image must not lie in the root, the upload must not be empty, and the image's modification
 * time must still match what the form was given. The upload's type, judged by its first bytes,
 * must equal the current file's type. Restores reuse this class's rights and needs.
 */
package org.galtafen.editor.webui.handlers;

import static java.nio.charset.StandardCharsets.ISO_8859_1;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import de.schlund.pfixcore.generator.IWrapperImpl;
import de.schlund.util.statuscodes.StatusCode;

import org.galtafen.editor.generated.EditorStatusCodes;
import org.galtafen.editor.webui.wrappers.UploadImage;

/** Replaces the selected image with an uploaded one of the same type, keeping the old as a backup version. */
public class UploadImageHandler extends EditorHandler {
    /**
     * Status code for each current type, used when an upload's type differs from a recognized
     * current type.
     */
    private static final Map<String, StatusCode> WRONG_TYPE = Map.of(
            "GIF", EditorStatusCodes.IMAGESUPLOAD_IMAGEUPL_WRONGTYPEGIF,
            "JPG", EditorStatusCodes.IMAGESUPLOAD_IMAGEUPL_WRONGTYPEJPG,
            "PNG", EditorStatusCodes.IMAGESUPLOAD_IMAGEUPL_WRONGTYPEPNG);

    @Override
    public boolean isActive() { return mayEdit(true); }

    @Override
    public boolean prerequisitesMet() throws Exception {
        return super.prerequisitesMet() && projects.image != null;
    }

    public void handleSubmittedData(IWrapperImpl wrapper) throws Exception {
        UploadImage upload = (UploadImage) wrapper;
        File file = upload.getImageFile();
        try {
            if (projects.isInRoot(projects.image)) {
                upload.addSCodeImageFile(EditorStatusCodes.IMAGESUPLOAD_FILE_IS_IN_ROOT);
            } else if (file.length() == 0) {
                upload.addSCodeImageFile(EditorStatusCodes.IMAGESUPLOAD_IMAGEUPL_NOFILE);
            } else if (!projects.imageTime().equals(upload.getLastModTime())) {
                upload.addSCodeLastModTime(EditorStatusCodes.IMAGESUPLOAD_IMAGEUPL_HASCHANGED);
            } else {
                byte[] data = Files.readAllBytes(file.toPath());
                // Both the upload and the stored image are read whole only so that their first
                // bytes can be compared.
                String type = type(data), current = type(Files.readAllBytes(projects.file(projects.image)));
                if (type == null) {
                    upload.addSCodeImageFile(EditorStatusCodes.IMAGESUPLOAD_IMAGEUPL_WRONGTYPE);
                } else if (!type.equals(current)) {
                    // An unrecognized current image gets the general wrong-type code, as
                    // WRONG_TYPE has no entry for it.
                    upload.addSCodeImageFile(current == null ? EditorStatusCodes.IMAGESUPLOAD_IMAGEUPL_WRONGTYPE : WRONG_TYPE.get(current));
                } else {
                    projects.saveImage(data);
                }
            }
        } catch (IOException e) {
            upload.addSCodeImageFile(EditorStatusCodes.IMAGESUPLOAD_IMAGEUPL_GENERR, new String[] { e.toString() }, null);
        }
    }

    /** GIF, JPG or PNG by the file's first bytes, else null. */
    private static String type(byte[] data) {
        // ISO-8859-1 maps each byte to the char of the same value, so the literals compare byte
        // for byte. A file of fewer than four bytes gives a shorter head, which can never pass the
        // four-char GIF and PNG checks.
        String head = new String(data, 0, Math.min(data.length, 4), ISO_8859_1);
        return head.startsWith("GIF8") ? "GIF" : head.startsWith("\u00ff\u00d8\u00ff") ? "JPG" : head.equals("\u0089PNG") ? "PNG" : null;
    }

    @Override
    public void retrieveCurrentStatus(IWrapperImpl wrapper) throws Exception {
        ((UploadImage) wrapper).setLastModTime(projects.imageTime());
    }
}
