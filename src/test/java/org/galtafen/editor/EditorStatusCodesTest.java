/*
 * Checks the lookup by name in EditorStatusCodes: a known dotted id gives back the very same
 * constant, and an unknown one throws StatusCodeException, or gives null when the second argument
 * is true.
 */
package org.galtafen.editor;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Locale;

import de.schlund.util.statuscodes.StatusCodeException;

import org.galtafen.editor.generated.EditorStatusCodes;
import org.junit.jupiter.api.Test;

class EditorStatusCodesTest {

    @Test
    void findsACodeByItsName() throws Exception {
        assertSame(EditorStatusCodes.ADDUSER_USER_EXISTS, EditorStatusCodes.getStatusCodeByName("adduser.USER_EXISTS"));
        assertThrows(StatusCodeException.class, () -> EditorStatusCodes.getStatusCodeByName("adduser.NO_SUCH_CODE"));
        assertNull(EditorStatusCodes.getStatusCodeByName("adduser.NO_SUCH_CODE", true));
        Locale locale = Locale.getDefault();
        // Turkish upper-cases "i" to a dotted capital I, so a lookup that upper-cases with the
        // default locale would miss IMAGES_IMAGE_UNDEF.
        Locale.setDefault(Locale.forLanguageTag("tr"));
        try {
            assertSame(EditorStatusCodes.IMAGES_IMAGE_UNDEF, EditorStatusCodes.getStatusCodeByName("images.IMAGE_UNDEF"));
        } finally {
            // Puts the old default back, so later tests in the same JVM are unaffected.
            Locale.setDefault(locale);
        }
    }
}
