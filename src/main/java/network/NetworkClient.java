package network;

import app.newsfeed2.ApiClient;
import io.reactivex.Observable;
import vn.com.cyretro.emisparent.enties.UploadGoogleDriveParam;
import vn.com.cyretro.emisparent.enties.param.ServiceResult;

/** Asks the backend for a Drive upload token; its Data holds a DataUploadDrive. */
public class NetworkClient extends ApiClient {
    private static NetworkClient instance;

    public static NetworkClient getInstance() {
        if (instance == null) {
            instance = new NetworkClient();
        }
        return instance;
    }

    public Observable<ServiceResult> getUploadDriveToken(String user, UploadGoogleDriveParam param) {
        return apiService.getUploadDriveToken(user, param);
    }
}
