// Stand-in for the web framework's Boolean caster.
package de.schlund.pfixcore.generator.casters;

import de.schlund.pfixcore.generator.IWrapperParamCaster;

public class ToBoolean implements IWrapperParamCaster {
    public Object castValue(String value) {
        if (!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false")) {
            throw new IllegalArgumentException("not a boolean: " + value);
        }
        return Boolean.valueOf(value);
    }
}
