// Stand-in for the web framework's status code helper, written from its callers.
package de.schlund.util.statuscodes;

import java.net.URI;

public class StatusCodeHelper {
    /** Hands the message-file URIs back; the console host reads the messages from them. */
    public static URI[] update(URI[] uris) {
        return uris;
    }
}
