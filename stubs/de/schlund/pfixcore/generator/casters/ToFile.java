// Stand-in for the web framework's caster of an uploaded file: the value is the file's path.
package de.schlund.pfixcore.generator.casters;

import java.io.File;

import de.schlund.pfixcore.generator.IWrapperParamCaster;

public class ToFile implements IWrapperParamCaster {
    public Object castValue(String value) {
        return new File(value);
    }
}
