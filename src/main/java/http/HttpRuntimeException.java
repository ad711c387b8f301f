/*
 * Unchecked exception that keeps another Throwable as its cause.
 */
package http;

public final class HttpRuntimeException extends RuntimeException {

    public HttpRuntimeException(final Throwable t) {
        super(t);
    }
}
