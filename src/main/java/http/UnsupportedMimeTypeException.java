/*
 * Checked IOException for a response whose MIME type is rejected; it keeps the type and URL,
 * exposes the type, and toString appends both, e.g. ". Mimetype=image/png, URL=" plus the url.
 */
package http;

import java.io.IOException;

public class UnsupportedMimeTypeException extends IOException {
    private String mimeType;
    private String url;

    public UnsupportedMimeTypeException(String message, String mimeType, String url) {
        super(message);
        this.mimeType = mimeType;
        this.url = url;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public String toString() {
        return super.toString() + ". Mimetype=" + this.mimeType + ", URL=" + this.url;
    }
}
