/*
 * Request wrapper bound by its annotation to UploadIncludePartHandler; it adds no parameters and
 * relies entirely on CommonUploadIncludePart's registration.
 */
package org.galtafen.editor.webui.wrappers;

import de.schlund.pfixcore.generator.UseHandlerClass;

import org.galtafen.editor.webui.handlers.UploadIncludePartHandler;

@UseHandlerClass(value = UploadIncludePartHandler.class)
public class UploadIncludePart extends CommonUploadIncludePart {

    @Override
    protected synchronized void registerParams() {
        super.registerParams();
    }
    
}
