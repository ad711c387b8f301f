package http;

import pi.g_2;

public class HttpConnect {
    public static HttpRequest connect(String url) {
        return ni.c_2.e(url);
    }

    /**
     * Passes an empty second argument where connectWithSession passes the caller's cookie.
     */
    public static g_2 connectUrl(String url){
        return qi.g_2.c(url,"");
    }

    public static g_2 connectWithSession(String url, String cookie, qi.g_2 sessions){
        return sessions.e(url,cookie);

    }
}
