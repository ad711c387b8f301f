/*
 * Checked IOException that records an HTTP status and URL; toString appends both, e.g. message
 * "Gone" with status 410 ends in ". Status=410, URL=" plus the url.
 */
package http;

import java.io.IOException;

public class HttpStatusException
        extends IOException {
    private int statusCode;
    private String url;

    public HttpStatusException(String message,
            int statusCode,
            String url) {
        super(message);
        this.statusCode = statusCode;
        this.url = url;
    }

    public String toString() {
        return super.toString() + ". Status=" + this.statusCode + ", URL=" + this.url;
    }
}
