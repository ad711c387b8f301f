/*
 * Builds one shared Retrofit upload service and sends video files through it. The constructor sets
 * up an OkHttp client. Its interceptor stamps every request with a multipart content type and a
 * version header. When the cache says the user is logged in, it also adds bearer and tenant
 * headers, which are read at send time. Responses rejected for authentication are handed to the
 * shared TokenAuthenticator. getInstance creates the singleton on first use, and resetInstance
 * replaces it so later callers get a freshly built client. If construction throws, the error goes
 * to the common handler and service stays null.
 */
package app.network;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import vn.com.cyretro.emisparent.enties.param.ServiceResult;
import vn.com.cyretro.emisparent.utils.MISACache;
import vn.com.cyretro.emisparent.utils.MISACommon;

import config.ApiConfig;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Holds the single client; getInstance fills it on first use and resetInstance overwrites it.
     */
    private static ApiClient instance;
    public static String contentTypeHeader = "Content-Type";

    private UploadService service;
    /**
     * One value drives the read, connect and write timeouts, so each phase may last up to five
     * minutes.
     */
    private int timeoutMinutes = 5;
    private ApiClient(){
        try
        {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Request original = chain.request();
                    Request.Builder requestBuilder = original.newBuilder()
                            .header(contentTypeHeader, "multipart/form-data");
                            // The login flag and both header values are read from the cache on
                            // every request, so tokens written later apply to the next call
                            // without rebuilding the client.
                            if(MISACache.getInstance().getBooleanValue("IS_LOGIN")){
                                requestBuilder.header("Authorization",String.format("Bearer %s", MISACache.getInstance().getStringValue("AccessTokenUploadDrive")));
                                requestBuilder.header("TenantId", MISACache.getInstance().getStringValue("TENANT_ID"));
                            }
                            requestBuilder.header("x-misa-version","android-15.4");
                    Request request = requestBuilder.build();
                    return chain.proceed(request);
                }
            });

            // OkHttp calls the authenticator when a response asks for credentials; the singleton
            // means all clients share one refresh path.
            clientBuilder.authenticator(TokenAuthenticator.getInstance());

            clientBuilder.retryOnConnectionFailure(true); // retry lost connection
            clientBuilder.readTimeout(timeoutMinutes, TimeUnit.MINUTES);
            clientBuilder.connectTimeout(timeoutMinutes, TimeUnit.MINUTES);
            clientBuilder.writeTimeout(timeoutMinutes, TimeUnit.MINUTES);
            OkHttpClient httpClient = clientBuilder.build();


            // IDENTITY naming keeps JSON keys exactly equal to the Java field names.
            Gson gson = new GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
                    .create();

            // create service
            service = new Retrofit.Builder()
                    .baseUrl(ApiConfig.getUploadUrl()).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson)).client(httpClient).build().create(UploadService.class);


        }
        catch (Exception e)
        {
            // The exception is swallowed, so getInstance still returns an object even when setup
            // failed.
            MISACommon.handleException(e);
        }
    }

    //region Static Methods
    public static ApiClient getInstance()
    {
        // Creation happens only on the first call; later calls return the same object until
        // resetInstance runs.
        if (instance == null)
        {
            instance = new ApiClient();
        }
        return instance;
    }

    // create a new instance
    public static void resetInstance()
    {
        // Callers that kept the previous reference keep using the old client and its settings.
        instance = new ApiClient();
    }
    //endregion

    public Call<ServiceResult> uploadVideo(String videoName, File fileInput)
    {
        // The form field name "FileName" and the part file name "userId" are fixed, and the body
        // is always labelled video/mp4 whatever the file holds; videoName travels as a separate
        // argument to uploadFile.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("FileName", "userId", RequestBody.create(
                        MediaType.parse("video/mp4"), fileInput));
        return this.service.uploadFile(videoName, body);
    }
}
