/*
 * Declares the shape of an HTTP request layer. Method flags which verbs carry a body. RequestBase
 * is generic in its own subtype, so chained setters return the concrete interface. Connection adds
 * configuration getters, ExecutableRequest adds execute returning a parsed jsoup Document, and
 * FormPart describes one submitted field or file.
 */
package http;

import java.io.InputStream;
import java.net.Proxy;
import java.net.URL;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

import org.jsoup.nodes.Document;
import org.jsoup.parser.Parser;

public interface HttpRequest {
    public enum Method {
        GET(false),
        POST(true),
        PUT(true),
        DELETE(false),
        PATCH(true),
        HEAD(false),
        OPTIONS(false),
        TRACE(false);

        /**
         * True only for POST, PUT and PATCH; every other verb is declared without a body.
         */
        private final boolean body;

        private Method(final boolean hasBody) {
            this.body = hasBody;
        }

        public final boolean hasBody() {
            return body;
        }
    }

    /**
     * T is the implementing interface itself, so Connection.addHeader returns Connection and calls
     * can be chained without casts.
     */
    interface RequestBase<T extends RequestBase> {
        T addCookie(String arg1, String arg2);

        T addHeader(String arg1, String arg2);

        Map<String, String> getCookies();

        URL getUrl();

        Map<String, List<String>> getHeaders();

        boolean hasHeader(String arg1);

        Method method();

        T setUrl(URL arg1);

        T setMethod(Method arg1);

        T setUrlText(String arg1);

    }
    /**
     * These three belong to HttpRequest itself, not to the nested interfaces; each setter returns
     * HttpRequest for chaining.
     */
    HttpRequest setUrl(String url);
    HttpRequest setUserAgent(String userAgent);
    Document get();

    interface Connection extends RequestBase<Connection> {
        public int timeout();

        public int getMaxBodySize();

        public boolean isFollowRedirects();

        public Parser getCookieStore();

        public String getUserAgent();

        public boolean isIgnoreHttpErrors();

        public boolean isIgnoreContentType();

        public boolean isIgnoreCertificates();

        public SSLSocketFactory getSslSocketFactory();


        public Proxy getProxy();

        public String getCharset();

        /**
         * Returns the form parts queued for the request body.
         */
        public Collection<HttpRequest.FormPart> getData();

        public Connection setCookieStore(Parser var1);


        public Connection setCharset(String var1);

    }

    public interface ExecutableRequest extends RequestBase<ExecutableRequest> {

        Document execute();
    }
    /**
     * One form entry: when isFile is true, stream and fileName describe an upload; otherwise value
     * carries the text.
     */
    interface FormPart {
        InputStream stream();

        String name();

        String fileName();

        boolean isFile();

        String value();
    }

}
