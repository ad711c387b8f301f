package vn.com.cyretro.emisparent.worker.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * One shared Gson for the app's JSON (server data and cached values).
 */
public class GsonHelper {

    private static Gson gson;

    public static synchronized Gson getInstance() {
        if (gson == null) {
            gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        }
        return gson;
    }

    public static Gson getGson() {
        return getInstance();
    }
}
