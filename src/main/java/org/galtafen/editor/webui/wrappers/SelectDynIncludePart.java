/*
 * Request wrapper that pairs SelectDynIncludePartHandler with the parameters inherited from
 * CommonSelectIncludePart, adding none of its own.
 */
package org.galtafen.editor.webui.wrappers;

import de.schlund.pfixcore.generator.UseHandlerClass;

import org.galtafen.editor.webui.handlers.SelectDynIncludePartHandler;

@UseHandlerClass(SelectDynIncludePartHandler.class)
public class SelectDynIncludePart extends CommonSelectIncludePart {

   ////////////////////////////////////////////////////////////////////////////
   // Registration of the request parameters
   
    @Override
    protected synchronized void registerParams() { 
        
        // This call is the override's only step, so every parameter this wrapper exposes comes
        // from the parent's registration.
        super.registerParams();
    }


}
