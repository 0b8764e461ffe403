/*
 * Saves edited text of the selected include part of one type and guards against lost updates.
 * retrieveCurrentStatus gives the form the stored text and its SHA-256 hash, and
 * handleSubmittedData saves only while the stored text still has that hash. Editing needs
 * mayEdit(false) and an include part selected under the type that the subclass constructor fixes.
 */
package org.galtafen.editor.webui.handlers;

import java.util.Objects;

import de.schlund.pfixcore.generator.IWrapperImpl;

import org.galtafen.editor.generated.EditorStatusCodes;
import org.galtafen.editor.webui.resources.ProjectResource.IncludePart;
import org.galtafen.editor.webui.wrappers.CommonUploadIncludePart;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Edits the selected include part of one type. Hash is the hash of the text that the form showed:
 * where the stored text has changed since, nothing is saved, and the form shows the stored text
 * beside the user's.
 */
public abstract class CommonUploadIncludePartHandler extends EditorHandler {
    protected final String type;

    protected CommonUploadIncludePartHandler(String type) {
        this.type = type;
    }

    @Override
    public boolean isActive() { return mayEdit(false); }

    @Override
    public boolean prerequisitesMet() throws Exception {
        return super.prerequisitesMet() && projects.includes.containsKey(type);
    }

    public void handleSubmittedData(IWrapperImpl wrapper) throws Exception {
        CommonUploadIncludePart upload = (CommonUploadIncludePart) wrapper;
        IncludePart ip = projects.includes.get(type);
        String stored = projects.includeContent(ip);
        // Order of checks: a reload request wins over everything, then a form without DoUpload
        // does nothing, then the root check, then the hash check. The text is saved only when all
        // of them pass.
        if (Boolean.TRUE.equals(upload.getDoOverwriteWithStoredContent())) {
            retrieveCurrentStatus(upload);
        } else if (!Boolean.TRUE.equals(upload.getDoUpload())) {
            return;
        } else if (projects.isInRoot(ip.path())) {
            upload.addSCodeContent(EditorStatusCodes.INCLUDESUPLOAD_FILE_IS_IN_ROOT);
        } else if (!hash(stored).equals(upload.getHash())) {
            upload.addSCodeHash(EditorStatusCodes.INCLUDESUPLOAD_INCLUDE_HAS_CHANGED);
            upload.setStoredContent(stored);
            upload.setHash(hash(stored));
        } else {
            try {
                // A missing Content saves an empty text. The third argument is true when
                // PreserveFormat is absent or false, so reformatting is the default.
                projects.saveInclude(ip, Objects.toString(upload.getContent(), ""), !Boolean.TRUE.equals(upload.getPreserveFormat()));
            } catch (SAXParseException e) {
                upload.addSCodeContent(EditorStatusCodes.INCLUDESUPLOAD_PARSE_ERR_WITH_DETAILS,
                        new String[] { e.getMessage(), String.valueOf(e.getLineNumber()), String.valueOf(e.getColumnNumber()) }, null);
            } catch (SAXException e) {
                upload.addSCodeContent(EditorStatusCodes.INCLUDESUPLOAD_PARSE_ERR);
            } catch (Exception e) {
                upload.addSCodeContent(EditorStatusCodes.INCLUDESUPLOAD_GEN_ERR, new String[] { e.toString() }, null);
            }
        }
    }

    @Override
    public void retrieveCurrentStatus(IWrapperImpl wrapper) throws Exception {
        CommonUploadIncludePart upload = (CommonUploadIncludePart) wrapper;
        String stored = projects.includeContent(projects.includes.get(type));
        upload.setContent(stored);
        upload.setHash(hash(stored));
    }
}
