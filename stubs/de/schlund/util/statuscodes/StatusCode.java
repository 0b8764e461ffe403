// Stand-in for the web framework's status code, written from its callers: keeps its id and the URI of its message file.
package de.schlund.util.statuscodes;

import java.net.URI;
import java.util.Locale;

public class StatusCode {
    private final String id;
    private final URI uri;

    public StatusCode(String id, URI uri) {
        this.id = id;
        this.uri = uri;
    }

    public String getStatusCodeId() { return id; }

    public URI getStatusCodeURI() { return uri; }

    /** "adduser.USER_EXISTS" becomes "ADDUSER_USER_EXISTS". */
    public static String convertToFieldName(String id) {
        return id.replace('.', '_').toUpperCase(Locale.ROOT);
    }

    @Override
    public String toString() { return convertToFieldName(id); }
}
