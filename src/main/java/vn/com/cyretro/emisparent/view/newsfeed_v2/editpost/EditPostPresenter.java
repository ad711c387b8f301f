/*
 * Sends an edit-post request and routes the outcome to the attached EditPostView. The request runs
 * on the io scheduler and its callbacks run on the main thread. A result with a true status
 * becomes onShareSuccess, and any other result becomes onShareFailed with the server message. An
 * HTTP 503 becomes onServerUpdate, and every other error becomes onShareException, while
 * exceptions thrown while building the chain go to MISACommon.handleException.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.editpost;

import android.content.Context;

import app.base2.ViewReference;
import app.newsfeed2.PostRepository;
import contract.EditPostView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import observer.BaseObserver;
import retrofit2.HttpException;
import vn.com.cyretro.emisparent.enties.group.PostParam;
import vn.com.cyretro.emisparent.enties.param.ServiceResult;
import vn.com.cyretro.emisparent.utils.MISACommon;

/**
 * Sends an edited post (PostID and OldFiles set) through PostRepository.createPost.
 */
public class EditPostPresenter extends ViewReference<EditPostView> {
    /** The backend answers 503 while it is being updated. */
    private static final int SERVER_UPDATE = 503;

    private Context context;

    public EditPostPresenter(EditPostView view, Context context) {
        super(view);
        this.context = context;
    }

    public void sendPost(PostParam postParam) {
        try {
            PostRepository.getInstance().createPost(postParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult result) {
                            // The view may have been detached while the request ran; in that case
                            // the result is dropped.
                            if (getView() == null) return;
                            if (result != null && result.isStatus()) {
                                getView().onShareSuccess();
                            } else {
                                // A null result reaches onShareFailed with a null message, so the
                                // view has to accept null.
                                getView().onShareFailed(result != null ? result.getMessage() : null);
                            }
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getView() == null) return;
                            // Only an HTTP 503 maps to the server-update case; other HTTP codes,
                            // timeouts and parse errors all go to onShareException.
                            if (e instanceof HttpException && ((HttpException) e).code() == SERVER_UPDATE) {
                                getView().onServerUpdate();
                            } else {
                                getView().onShareException();
                            }
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
}
