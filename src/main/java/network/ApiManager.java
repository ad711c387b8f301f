/*
 * Lazily created singleton over the inherited apiService. It exposes only the survey cancel-count
 * call and returns the Observable unsubscribed, so the caller picks the threads.
 */
package network;

import app.newsfeed2.ApiClient;
import io.reactivex.Observable;
import vn.com.cyretro.emisparent.enties.UpdateCancelCountParam;
import vn.com.cyretro.emisparent.enties.param.ServiceResult;

/** Survey bookkeeping calls of the backend. */
public class ApiManager extends ApiClient {
    private static ApiManager instance;

    public static ApiManager getInstance() {
        if (instance == null) {
            instance = new ApiManager();
        }
        return instance;
    }

    public Observable<ServiceResult> updateCancelCount(UpdateCancelCountParam param) {
        return apiService.updateCancelCount(param);
    }
}
