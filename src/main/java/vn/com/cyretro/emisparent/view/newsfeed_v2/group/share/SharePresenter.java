/*
 * Sends a new post to the server for ShareActivity and reports the outcome through ShareView.
 * createPost subscribes to PostRepository.updatePost on the io scheduler and observes on the
 * Android main thread. A non-null response logs a Firebase success event and calls
 * onCreatePostSuccess; a null response logs a failure and calls onCreatePostError. A stream error
 * calls onCreatePostError without logging. Each callback checks that the view is still present
 * before using it.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.group.share;

import android.content.Context;

import androidx.annotation.NonNull;

import app.base2.ViewReference;

import app.newsfeed2.PostRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import observer.BaseObserver;

import app.share.ShareView;

import vn.com.cyretro.emisparent.enties.group.PostParam;
import vn.com.cyretro.emisparent.utils.FireBaseCommonEnum;
import vn.com.cyretro.emisparent.utils.MISACommon;

/**
 * Presenter xử lý logic cho ShareActivity
 * - Tạo bài viết
 */
class SharePresenter extends ViewReference<ShareView> {

    private Context context;



    /**
     * The view is held through ViewReference, and getView() can later return null, which every
     * callback below checks.
     */
    public SharePresenter(ShareView view, Context context) {
        super(view);
        this.context = context;
    }

    /**
     * Tạo bài viết
     *
     * @param postParam
     */
    public void createPost(PostParam postParam) {
        try {
            // The whole chain starts here; an exception thrown while building it is passed to
            // handleException, and the view is not notified.
            PostRepository.getInstance().updatePost(postParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Stream errors reach the view without a Firebase event, unlike the
                            // null-response branch.
                            if (getView() != null) {
                                getView().onCreatePostError();
                            }
                        }

                        @Override
                        public void onNext(@NonNull Object o) {
                            try {
                                if (o != null) {
                                    if (getView() != null) {
                                        // The success event uses the createPost business type, the
                                        // success action, the Social group and the InsertPost
                                        // description before the view is told.
                                        MISACommon.logEventFirebase(FireBaseCommonEnum.SocialBusinessType.createPost.getValue(), FireBaseCommonEnum.ActionType.success.getValue(), FireBaseCommonEnum.BusinessGroup.Social.getValue(), FireBaseCommonEnum.LogFirebaseDescription.InsertPost.getValue(), FireBaseCommonEnum.SocialBusinessType.createPost.getName());
                                        getView().onCreatePostSuccess();
                                    }
                                } else {
                                    if (getView() != null) {
                                        // Logs the same event with the failed action before
                                        // reporting the error to the view.
                                        MISACommon.logEventFirebase(FireBaseCommonEnum.SocialBusinessType.createPost.getValue(),FireBaseCommonEnum.ActionType.failed.getValue(),FireBaseCommonEnum.BusinessGroup.Social.getValue(),FireBaseCommonEnum.LogFirebaseDescription.InsertPost.getValue(),FireBaseCommonEnum.SocialBusinessType.createPost.getName());
                                        getView().onCreatePostError();
                                    }
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex, " SchoolFeePresenter onNext");
                            }
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

}
