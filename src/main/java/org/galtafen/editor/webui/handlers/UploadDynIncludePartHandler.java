package org.galtafen.editor.webui.handlers;

/** Handles UploadDynIncludePart, on the dynamic include part. */
public class UploadDynIncludePartHandler extends CommonUploadIncludePartHandler {
    public UploadDynIncludePartHandler() {
        // Key of the dynamic part in ProjectResource.includes, as JumpToIncludePart names it.
        super("dyninclude");
    }
}
