package org.galtafen.editor.webui.handlers;

/** Handles SelectDynIncludePart, on the dynamic include part. */
public class SelectDynIncludePartHandler extends CommonSelectIncludePartHandler {
    public SelectDynIncludePartHandler() {
        // Key of the dynamic part in ProjectResource.includes, as JumpToIncludePart names it.
        super("dyninclude");
    }
}
