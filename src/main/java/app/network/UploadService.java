package app.network;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import vn.com.cyretro.emisparent.enties.param.ServiceResult;

/** The Drive upload endpoint that ApiClient.uploadVideo sends a video to. */
public interface UploadService {
    @Multipart
    @POST("upload/drive/v3/files")
    Call<ServiceResult> uploadFile(@Query("name") String name, @Part MultipartBody.Part file);
}
