package org.galtafen.editor.webui.handlers;

/** Handles SelectIncludePart, on the static include part. */
public class SelectIncludePartHandler extends CommonSelectIncludePartHandler {
    public SelectIncludePartHandler() {
        // Key of the static part in ProjectResource.includes, as JumpToIncludePart names it.
        super("include");
    }
}
