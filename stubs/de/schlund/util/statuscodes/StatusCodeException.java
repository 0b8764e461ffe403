// Stand-in for the web framework's status code exception, written from its callers.
package de.schlund.util.statuscodes;

public class StatusCodeException extends Exception {
    public StatusCodeException(String message) {
        super(message);
    }
}
