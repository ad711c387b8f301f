package config;

import vn.com.cyretro.emisparent.utils.MISACache;

/**
 * Where the backend lives: the system property "api.baseUrl", else the cached "API_BASE_URL".
 * The start command and the tests point it at the loopback stand-in (stubs/server).
 */
public class ApiConfig {
    public static final String BASE_URL_PROPERTY = "api.baseUrl";
    public static final String BASE_URL_CACHE_KEY = "API_BASE_URL";

    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            url = MISACache.getInstance().getStringValue(BASE_URL_CACHE_KEY);
        }
        if (url == null || url.isEmpty()) {
            throw new IllegalStateException("No backend address: set " + BASE_URL_PROPERTY);
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /** The Drive upload host: the system property "api.uploadUrl", else Google's. */
    public static String getUploadUrl() {
        return System.getProperty("api.uploadUrl", "https://www.googleapis.com/");
    }
}
