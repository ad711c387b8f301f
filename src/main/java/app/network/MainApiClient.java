package app.network;

import config.ApiConfig;
import network.ApiService;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import vn.com.cyretro.emisparent.worker.network.GsonHelper;

/**
 * Account calls (token refresh, login) that TokenAuthenticator runs itself: a client without the
 * authenticator, so a refused refresh does not loop back into it.
 */
public class MainApiClient {
    public static ApiService getService() {
        return new Retrofit.Builder()
                .baseUrl(ApiConfig.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(GsonHelper.getGson()))
                .client(new OkHttpClient())
                .build()
                .create(ApiService.class);
    }
}
