// Stand-in for the web framework's caster annotation, written from its callers.
package de.schlund.pfixcore.generator.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import de.schlund.pfixcore.generator.IWrapperParamCaster;

@Retention(RetentionPolicy.RUNTIME)
public @interface Caster {
    Class<? extends IWrapperParamCaster> type();
}
