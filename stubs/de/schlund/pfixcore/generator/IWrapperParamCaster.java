// Stand-in for the web framework's caster interface: turns a submitted string into the declared type.
package de.schlund.pfixcore.generator;

public interface IWrapperParamCaster {
    /** Throws when the value can't be turned into the declared type. */
    Object castValue(String value) throws Exception;
}
