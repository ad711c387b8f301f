/*
 * Drives the replies screen. Each method builds a request, runs it through PostRepository or
 * NetworkClient on the io scheduler, and handles the answer on the main thread in an anonymous
 * DisposableObserver. The view field is the state they share: detach nulls it, and every callback
 * that touches the view checks it first, so an answer arriving after the screen is gone is
 * dropped. Subscriptions are not kept, so detach drops results but does not stop the requests.
 * Errors are logged, and only postComment tells the view about one.
 */
package reply;

import android.util.Log;

import java.util.List;

import app.base2.Presenter;
import app.newsfeed2.PostRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import network.NetworkClient;
import vn.com.cyretro.emisparent.enties.DataUploadDrive;
import vn.com.cyretro.emisparent.enties.UploadGoogleDriveParam;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.emisparent.enties.group.PostCommentMediaParam;
import vn.com.cyretro.emisparent.enties.group.PostCommentMediaReponse;
import vn.com.cyretro.emisparent.enties.inforstudent.Student;
import vn.com.cyretro.emisparent.enties.newsfeed.param.LikePostParam;
import vn.com.cyretro.emisparent.enties.param.FindCommentByCommentIDParam;
import vn.com.cyretro.emisparent.enties.param.GetChildCommentPagingParam;
import vn.com.cyretro.emisparent.enties.param.ServiceResult;
import vn.com.cyretro.emisparent.utils.MISACache;
import vn.com.cyretro.emisparent.utils.MISACommon;
import vn.com.cyretro.emisparent.worker.network.GsonHelper;

/**
 * Loads, posts and edits the replies of one comment through PostRepository, and asks for the
 * Drive upload token of a video reply. Results reach the view only while it is attached.
 */
public class ReplyCommentPresenter implements Presenter {
    /**
     * Null after detach; it is read only inside observer callbacks, which run on the main thread.
     */
    private ReplyCommentView view;

    public ReplyCommentPresenter(ReplyCommentView view) {
        this.view = view;
    }

    @Override
    public void detach() {
        // Requests still running carry on; their results are dropped by the null checks in the
        // callbacks.
        view = null;
    }

    public void getChildComments(GetChildCommentPagingParam param) {
        PostRepository.getInstance().getChildComments(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<List<CommentsData>>() {
                    @Override
                    public void onNext(List<CommentsData> list) {
                        if (view == null) return;
                        // A null list and an empty one both go to onDataEmpty, so the view gets
                        // either a non-empty page or that call.
                        if (list != null && list.size() > 0) {
                            view.showComments(list);
                        } else {
                            view.onDataEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed page load is only logged; the view is not told.
                        Log.e("ReplyCommentPresenter", "request failed", e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** Posts a new reply; the view gets the id the server gave it. */
    public void postComment(PostCommentMediaParam param, NewFeedRespone newFeed, String tenantId) {
        PostRepository.getInstance().uploadPostCommentMedia(param, newFeed, tenantId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<PostCommentMediaReponse>() {
                    @Override
                    public void onNext(PostCommentMediaReponse response) {
                        // A response without an id is treated like no response, and the view hears
                        // nothing.
                        if (view != null && response != null && response.getId() != null) {
                            // The id arrives wrapped in quote marks: "\"abc\"" becomes abc after
                            // replace strips them.
                            view.onCommentPosted(param, response.getId().replace("\"", ""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("ReplyCommentPresenter", "request failed", e);
                        if (view != null) {
                            // On failure the view drops the files picked for this reply.
                            view.clearSelectedFiles();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends the edited reply, then reads it back by id (the update answers with the id only) and
     * hands it to the view as CommentsData.
     */
    public void editComment(PostCommentMediaParam param, String tenantId) {
        PostRepository.getInstance().updatePostComment(param, tenantId)
                .flatMap(response -> PostRepository.getInstance().getCommentById(new FindCommentByCommentIDParam(response.getId().replace("\"", ""))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<NewFeedRespone>() {
                    @Override
                    public void onNext(NewFeedRespone response) {
                        if (view != null) {
                            // The response type differs from the list's item type. Writing it to
                            // JSON and reading that back as CommentsData copies the fields the two
                            // share by JSON name, and commentId is then given the id value.
                            String json = GsonHelper.getInstance().toJson(response);
                            CommentsData edited = GsonHelper.getInstance().fromJson(json, CommentsData.class);
                            edited.setCommentId(edited.getId());
                            view.onCommentEdited(param, edited);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("ReplyCommentPresenter", "request failed", e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Asks for a Drive upload token; the view then uploads the video and posts the reply with its
     * URL. The token is cached under "AccessTokenUploadDrive".
     */
    public void postVideoComment(PostCommentMediaParam param, String tenantId) {
        // The Drive parameters are built from the tenant; only the group name is taken from the
        // reply.
        UploadGoogleDriveParam driveParam = MISACommon.genParamUploadGoogleDrive(tenantId);
        driveParam.setGroupName(param.getGroupName());
        NetworkClient.getInstance().getUploadDriveToken(tenantId, driveParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ServiceResult>() {
                    @Override
                    public void onNext(ServiceResult response) {
                        // A detached view, a null answer or a false status ends here, and the view
                        // is not told.
                        if (view == null || response == null || !response.isStatus()) return;
                        // The data payload is parsed by Gson into DataUploadDrive.
                        DataUploadDrive data = GsonHelper.getInstance().fromJson(response.getData(), DataUploadDrive.class);
                        if (data != null && data.getAccessToken() != null) {
                            // The token is cached before the view is called, so it is stored by
                            // the time the view starts the upload.
                            MISACache.getInstance().putStringValue("AccessTokenUploadDrive", data.getAccessToken());
                            view.onUploadDriveSuccess(data, param);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("ReplyCommentPresenter", "request failed", e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** Sends the post's current like state, as the caller has set it. */
    public void updateLike(NewFeedRespone newFeed) {
        LikePostParam param = new LikePostParam();
        param.setLike(newFeed.isLike());
        param.setLikeType("like");
        // Without a stored student, the request goes out with no user id or name.
        Student student = MISACommon.getStudentInfor();
        if (student != null) {
            param.setUserID(student.getParentID());
            param.setFullName(student.getParentFullName());
        }
        param.setPostID(newFeed.getId());
        // Unlike the other methods, which take the tenant as an argument, this one reads it from
        // the cache.
        PostRepository.getInstance().likePost(param, MISACache.getInstance().getStringValue("TENANT_ID"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ServiceResult>() {
                    @Override
                    public void onNext(ServiceResult result) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("ReplyCommentPresenter", "request failed", e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
