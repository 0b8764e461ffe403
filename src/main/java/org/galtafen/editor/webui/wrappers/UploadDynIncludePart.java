/*
 * Request wrapper bound by its annotation to UploadDynIncludePartHandler; it declares no fields of
 * its own and registers only those inherited from CommonUploadIncludePart.
 */
package org.galtafen.editor.webui.wrappers;

import de.schlund.pfixcore.generator.UseHandlerClass;

import org.galtafen.editor.webui.handlers.UploadDynIncludePartHandler;

@UseHandlerClass(value = UploadDynIncludePartHandler.class)
public class UploadDynIncludePart extends CommonUploadIncludePart {

    @Override
    protected synchronized void registerParams() {
        super.registerParams();
    }
    
}
