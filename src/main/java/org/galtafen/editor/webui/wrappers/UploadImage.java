/*
 * Declares two request parameters for an image upload, ImageFile cast by ToFile and LastModTime
 * cast by ToLong, and binds the wrapper to UploadImageHandler. registerParams adds each parameter
 * to the shared params map and then defers to the superclass. The typed getters read the values
 * those casters produced. The setters write values back into the same parameter entries. The
 * addSCode variants attach status codes to one field, so errors are reported against that input.
 */
package org.galtafen.editor.webui.wrappers;

import de.schlund.pfixcore.generator.IWrapperImpl;
import de.schlund.pfixcore.generator.IWrapperParam;
import de.schlund.pfixcore.generator.IWrapperParamCaster;
import de.schlund.pfixcore.generator.UseHandlerClass;
import de.schlund.pfixcore.generator.annotation.Caster;
import de.schlund.pfixcore.generator.casters.ToFile;
import de.schlund.pfixcore.generator.casters.ToLong;
import de.schlund.util.statuscodes.StatusCode;

import java.io.File;

import org.galtafen.editor.webui.handlers.UploadImageHandler;

@UseHandlerClass(value = UploadImageHandler.class)
public class UploadImage extends IWrapperImpl {

    @Override
    protected synchronized void registerParams() {
        // The containsKey guard keeps an entry that is already in params, so calling this a second
        // time never replaces ImageFile or its caster.
        if (!params.containsKey("ImageFile")) {
            IWrapperParam pinfo = new IWrapperParam("ImageFile", false, false, null, "java.io.File", true);
            params.put("ImageFile", pinfo);
            IWrapperParamCaster caster = new ToFile();
            // The caster is attached after the entry is put into params; both refer to the same
            // IWrapperParam object, so the map entry gets the caster too.
            pinfo.setParamCaster(caster);
        }
        if (!params.containsKey("LastModTime")) {
            IWrapperParam pinfo = new IWrapperParam("LastModTime", false, false, null, "java.lang.Long", true);
            params.put("LastModTime", pinfo);
            IWrapperParamCaster caster = new ToLong();
            pinfo.setParamCaster(caster);
        }
        // Own parameters are put in first, then the superclass registers whatever it declares.
        super.registerParams();
    }
    

    @Caster(type = ToFile.class)
    public File getImageFile() {
        // The cast relies on the ToFile caster set in registerParams having turned the raw value
        // into a File.
        return (File) gimmeParamForKey("ImageFile").getValue();
    }
            
                
    public void setStringValImageFile(String v) {
        // A single raw string is wrapped in a one-element array, the shape setStringValue takes
        // for a parameter.
        gimmeParamForKey("ImageFile").setStringValue(new String[]{ v });
    }

    public void setImageFile(File v) {
        IWrapperParam iwrpParam = gimmeParamForKey("ImageFile");
        // The typed value goes through the inherited setStringValue helper as a one-element array
        // rather than being stored directly.
        setStringValue(new File[] { v }, iwrpParam);
    } 
                
                
    
    public void addSCodeImageFile(StatusCode scode) {
        // Passing null for both args and level leaves the message without arguments or an explicit
        // level.
        addSCode(gimmeParamForKey("ImageFile"), scode, null, null);
    }

    public void addSCodeImageFile(StatusCode scode, String[] args, String level) {
        addSCode(gimmeParamForKey("ImageFile"), scode, args, level);
    }

    @Deprecated
    public void addSCodeWithArgsImageFile(StatusCode scode, String[] args) {
        // Same as the three-argument overload with a null level.
        addSCode(gimmeParamForKey("ImageFile"), scode, args, null);
    }
            
            
    @Caster(type = ToLong.class)
    public Long getLastModTime() {
        // The cast relies on the ToLong caster attached to LastModTime.
        return (Long) gimmeParamForKey("LastModTime").getValue();
    }
            
                
    public void setStringValLastModTime(String v) {
        gimmeParamForKey("LastModTime").setStringValue(new String[]{ v });
    }

    public void setLastModTime(Long v) {
        IWrapperParam iwrpParam = gimmeParamForKey("LastModTime");
        setStringValue(new Long[] { v }, iwrpParam);
    } 
                
                
    
    public void addSCodeLastModTime(StatusCode scode) {
        addSCode(gimmeParamForKey("LastModTime"), scode, null, null);
    }

    public void addSCodeLastModTime(StatusCode scode, String[] args, String level) {
        addSCode(gimmeParamForKey("LastModTime"), scode, args, level);
    }

    @Deprecated
    public void addSCodeWithArgsLastModTime(StatusCode scode, String[] args) {
        addSCode(gimmeParamForKey("LastModTime"), scode, args, null);
    }
            
    
}
