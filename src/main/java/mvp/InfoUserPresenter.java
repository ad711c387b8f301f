/*
 * Fetches a user's profile from the backend and hands it to the attached view. The request runs on
 * an IO thread and its results are observed on the main thread. Each callback first checks that a
 * view is present. A 503 answer is reported as an update error and any other failure as a load
 * error. An exception thrown while building the request goes to the shared exception handler.
 */
package mvp;

import app.base2.ViewReference;
import app.newsfeed2.PostRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import observer.BaseObserver;
import retrofit2.HttpException;
import vn.com.cyretro.emisparent.enties.param.GetUserSISAPInfoParam;
import vn.com.cyretro.emisparent.enties.param.GetUserSISAPInfoResponse;
import vn.com.cyretro.emisparent.utils.MISACommon;

/**
 * Loads a user's profile (name, role, address, email, phone) for InfoUserActivity.
 */
public class InfoUserPresenter extends ViewReference<InfoUserView> {
    /** The backend answers 503 while it is being updated. */
    private static final int SERVER_UPDATE = 503;

    public InfoUserPresenter(InfoUserView view) {
        super(view);
    }

    public void getUserSISAPInfo(GetUserSISAPInfoParam param) {
        try {
            PostRepository.getInstance().apiService.getUserSISAPInfo(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<GetUserSISAPInfoResponse>() {
                        @Override
                        public void onNext(GetUserSISAPInfoResponse response) {
                            // getView() may be null when the answer arrives; then the response is
                            // dropped with no report.
                            if (getView() != null) getView().showUserInfo(response);
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getView() == null) return;
                            // Only an HttpException carries a status code, so timeouts, connection
                            // failures and parse errors all take the load-error path.
                            if (e instanceof HttpException && ((HttpException) e).code() == SERVER_UPDATE) {
                                getView().onUpdateError();
                            } else {
                                getView().onLoadError();
                            }
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
}
