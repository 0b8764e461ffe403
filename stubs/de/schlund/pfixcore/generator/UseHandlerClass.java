// Stand-in for the web framework's annotation that names a wrapper's handler, written from its callers.
package de.schlund.pfixcore.generator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UseHandlerClass {
    Class<? extends IHandler> value();
}
