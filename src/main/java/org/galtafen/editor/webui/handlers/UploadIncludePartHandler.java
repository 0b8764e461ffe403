package org.galtafen.editor.webui.handlers;

/** Handles UploadIncludePart, on the static include part. */
public class UploadIncludePartHandler extends CommonUploadIncludePartHandler {
    public UploadIncludePartHandler() {
        // Key of the static part in ProjectResource.includes, as JumpToIncludePart names it.
        super("include");
    }
}
