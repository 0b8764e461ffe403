package org.galtafen.editor.webui.handlers;

/** Handles RestoreDynIncludePart, on the dynamic include part. */
public class RestoreDynIncludePartHandler extends CommonRestoreIncludePartHandler {
    public RestoreDynIncludePartHandler() {
        // Key of the dynamic part in ProjectResource.includes, as JumpToIncludePart names it.
        super("dyninclude");
    }
}
