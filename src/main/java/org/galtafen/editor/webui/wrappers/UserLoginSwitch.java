/*
 * Declares one Boolean request parameter, Allow, cast by ToBoolean, and binds the wrapper to
 * UserLoginSwitchHandler. registerParams adds the parameter once and then lets the superclass
 * register its own. Handlers read the cast value through getAllow, and the addSCodeAllow variants
 * attach status codes to that field.
 */
package org.galtafen.editor.webui.wrappers;

import de.schlund.pfixcore.generator.IWrapperImpl;
import de.schlund.pfixcore.generator.IWrapperParam;
import de.schlund.pfixcore.generator.IWrapperParamCaster;
import de.schlund.pfixcore.generator.UseHandlerClass;
import de.schlund.pfixcore.generator.annotation.Caster;
import de.schlund.pfixcore.generator.casters.ToBoolean;
import de.schlund.util.statuscodes.StatusCode;

import org.galtafen.editor.webui.handlers.UserLoginSwitchHandler;

@UseHandlerClass(value=UserLoginSwitchHandler.class)
public class UserLoginSwitch extends IWrapperImpl {

    @Override
    protected synchronized void registerParams() {
        // Skips registration if Allow is already present, so repeated calls keep the first entry
        // and its caster.
        if(!params.containsKey("Allow")) {
            IWrapperParam pinfo=new IWrapperParam("Allow", false, true, null, "java.lang.Boolean", true);
            params.put("Allow", pinfo);
            IWrapperParamCaster caster=new ToBoolean();
            pinfo.setParamCaster(caster);
        }
        super.registerParams();
    }
    

    @Caster(type=ToBoolean.class)
    public Boolean getAllow() {
        // Returns whatever ToBoolean produced for the field, cast to Boolean.
        return (Boolean) gimmeParamForKey("Allow").getValue();
    }
            
                
    public void setStringValAllow(String v) {
        gimmeParamForKey("Allow").setStringValue(new String[]{ v });
    }

    public void setAllow(Boolean v) {
        IWrapperParam iwrpParam=gimmeParamForKey("Allow");
        // The value is passed as a one-element Boolean array through the inherited setStringValue
        // helper.
        setStringValue(new Boolean[] { v }, iwrpParam);
    } 
                
                
    
    public void addSCodeAllow(StatusCode scode) {
        addSCode(gimmeParamForKey("Allow"), scode, null, null);
    }

    public void addSCodeAllow(StatusCode scode, String[] args, String level) {
        addSCode(gimmeParamForKey("Allow"), scode, args, level);
    }

    @Deprecated
    public void addSCodeWithArgsAllow(StatusCode scode, String[] args) {
        // Same as the three-argument overload with a null level.
        addSCode(gimmeParamForKey("Allow"), scode, args, null);
    }
            
    
}
