package org.galtafen.editor.webui.handlers;

/** Handles RestoreIncludePart, on the static include part. */
public class RestoreIncludePartHandler extends CommonRestoreIncludePartHandler {
    public RestoreIncludePartHandler() {
        // Key of the static part in ProjectResource.includes, as JumpToIncludePart names it.
        super("include");
    }
}
