/*
 * Builds a Retrofit ApiService on an OkHttp client with two hooks: an interceptor that stamps
 * every request with a JSON content type, an access token, a tenant id and a fixed client version
 * header, and an authenticator for authentication challenges. Subclasses reach the server only
 * through the apiService field created in the constructor.
 */
package app.newsfeed2;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import config.ApiConfig;
import network.ApiService;
import app.network.TokenAuthenticator;

import vn.com.cyretro.emisparent.utils.MISACache;
import vn.com.cyretro.emisparent.worker.network.GsonHelper;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * Set once by the constructor, and left null if building the client throws.
     */
    public ApiService apiService;

    public ApiClient() {
        try {
            OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
            okHttpBuilder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    Request.Builder builder = request.newBuilder().header("Content-Type","application/json");
                    // Token and tenant are read from the cache on each request, so a new token
                    // applies to later calls without rebuilding the client; header() replaces any
                    // value the request already carried.
                    builder.header("Authorization", MISACache.getInstance().getStringValue("ACCESS_TOKEN"));
                    builder.header("TenantId",MISACache.getInstance().getStringValue("TENANT_ID"));
                    builder.header("x-misa-version","android-15.4");
                    return chain.proceed(builder.build());
                }
            });
            TokenAuthenticator auth = TokenAuthenticator.getInstance();
            // OkHttp calls this authenticator on a 401 response to obtain a request to retry.
            okHttpBuilder.authenticator(auth);
            okHttpBuilder.retryOnConnectionFailure(true);
            // Read, connect and write timeouts are each one minute.
            okHttpBuilder.readTimeout(1, TimeUnit.MINUTES);
            okHttpBuilder.connectTimeout(1, TimeUnit.MINUTES);
            okHttpBuilder.writeTimeout(1,TimeUnit.MINUTES);
            OkHttpClient httpClient = okHttpBuilder.build();
            Retrofit.Builder retrofitBuilder = (new Retrofit.Builder()).baseUrl(ApiConfig.getBaseUrl()).addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(GsonHelper.getGson()));
            retrofitBuilder.client(httpClient);
            this.apiService = retrofitBuilder.build().create(ApiService.class);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

}
