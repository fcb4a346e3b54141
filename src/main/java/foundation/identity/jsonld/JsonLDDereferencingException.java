/*
 * An unchecked exception whose constructors each hand their arguments unchanged to
 * RuntimeException; the last one also sets whether suppression is enabled and whether the stack
 * trace is writable.
 */
package foundation.identity.jsonld;

/**
 * Represents an error during dereferencing of a document.
 */
public class JsonLDDereferencingException extends RuntimeException {

    public JsonLDDereferencingException() {
        super();
    }

    public JsonLDDereferencingException(String message) {
        super(message);
    }

    public JsonLDDereferencingException(String message, Throwable cause) {
        super(message, cause);
    }

    public JsonLDDereferencingException(Throwable cause) {
        super(cause);
    }

    public JsonLDDereferencingException(String message, Throwable cause,
            boolean enableSuppression,
            boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
