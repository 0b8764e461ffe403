// Stand-in for the web framework's Long caster.
package de.schlund.pfixcore.generator.casters;

import de.schlund.pfixcore.generator.IWrapperParamCaster;

public class ToLong implements IWrapperParamCaster {
    public Object castValue(String value) {
        return Long.valueOf(value);
    }
}
