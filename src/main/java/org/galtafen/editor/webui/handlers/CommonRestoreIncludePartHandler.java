/*
 * Restores a backup version of the include part of one type by saving that version's text as the
 * new content. It saves only while the stored text still hashes to the value the form last got
 * from retrieveCurrentStatus. isActive and prerequisitesMet come from the upload handler, so the
 * same edit rights and the same selected include part are needed.
 */
package org.galtafen.editor.webui.handlers;

import static java.nio.charset.StandardCharsets.UTF_8;

import de.schlund.pfixcore.generator.IWrapperImpl;

import org.galtafen.editor.generated.EditorStatusCodes;
import org.galtafen.editor.webui.resources.ProjectResource.IncludePart;
import org.galtafen.editor.webui.wrappers.CommonRestoreIncludePart;

/**
 * Puts a backup version of the selected include part of one type back: a save of an old text, with
 * the rights and needs of an upload.
 */
public abstract class CommonRestoreIncludePartHandler extends CommonUploadIncludePartHandler {

    protected CommonRestoreIncludePartHandler(String type) {
        super(type);
    }

    @Override
    public void handleSubmittedData(IWrapperImpl wrapper) throws Exception {
        CommonRestoreIncludePart restore = (CommonRestoreIncludePart) wrapper;
        IncludePart ip = projects.includes.get(type);
        // A mismatch means the stored text changed after the form was filled, so nothing is saved.
        if (!hash(projects.includeContent(ip)).equals(restore.getHash())) {
            restore.addSCodeHash(EditorStatusCodes.INCLUDESUPLOAD_INCLUDE_HAS_CHANGED_RESTORE);
            return;
        }
        try {
            // The version bytes are decoded as UTF-8. The false flag is what an upload passes when
            // PreserveFormat is true.
            projects.saveInclude(ip, new String(projects.version(ip.key(), restore.getVersion()), UTF_8), false);
        } catch (Exception e) {
            restore.addSCodeVersion(EditorStatusCodes.INCLUDESUPLOAD_GEN_ERR, new String[] { e.toString() }, null);
        }
    }

    @Override
    public void retrieveCurrentStatus(IWrapperImpl wrapper) throws Exception {
        ((CommonRestoreIncludePart) wrapper).setHash(hash(projects.includeContent(projects.includes.get(type))));
    }
}
