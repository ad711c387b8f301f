/*
 * Static shortcuts over jsoup. connect returns an unexecuted jsoup Connection for a URL. The other
 * two pass their string arguments straight to a jsoup Parser and make no network request.
 */
package http;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.parser.Parser;

public class HttpConnect {
    public static Connection connect(String url) {
        return Jsoup.connect(url);
    }

    public static Document connectUrl(String url){
        return Parser.parse(url,"");
    }

    public static Document connectWithSession(String url, String cookie, Parser sessions){
        return sessions.parseInput(url,cookie);

    }
}
