/*
 * Adapts feed, post, comment and group operations to ApiService calls that return RxJava
 * Observables, mostly by pulling ids and paging values out of parameter objects into separate
 * arguments. Four methods instead assemble multipart forms, adding optional text fields only when
 * set and re-encoding attached images as JPEG parts. One shared instance is served by getInstance
 * and can be rebuilt by resetInstance, which also builds a new HTTP client through the ApiClient
 * constructor. Network work starts only when a returned Observable is subscribed, but form
 * building and likePost's side effects happen at call time.
 */
package app.newsfeed2;

import android.graphics.Bitmap;

import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import om.Action;
import om.Feature;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import vn.com.cyretro.emisparent.enties.ViewPostParam;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.ListPostAndPinResult;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.PinnedPostResponse;
import vn.com.cyretro.emisparent.enties.events.EventAnalytic;
import vn.com.cyretro.emisparent.enties.group.DeleteCommentParam;
import vn.com.cyretro.emisparent.enties.group.GetInforGroupParam;
import vn.com.cyretro.emisparent.enties.group.GetListGroupParam;
import vn.com.cyretro.emisparent.enties.group.GroupDataDetail;
import vn.com.cyretro.emisparent.enties.group.ListPostByGroupParamV2;
import vn.com.cyretro.emisparent.enties.group.PostCommentMediaParam;
import vn.com.cyretro.emisparent.enties.group.PostCommentMediaReponse;
import vn.com.cyretro.emisparent.enties.group.PostParam;
import vn.com.cyretro.emisparent.enties.group.UserPost;
import vn.com.cyretro.emisparent.enties.group.shareiamge.EditGroupParam;
import vn.com.cyretro.emisparent.enties.inforstudent.Student;
import vn.com.cyretro.emisparent.enties.newsfeed.UserLike;
import vn.com.cyretro.emisparent.enties.newsfeed.UserView;
import vn.com.cyretro.emisparent.enties.newsfeed.param.GetLikeByPostPaging;
import vn.com.cyretro.emisparent.enties.newsfeed.param.LikePostParam;
import vn.com.cyretro.emisparent.enties.newsfeed.param.NewfeedParam;
import vn.com.cyretro.emisparent.enties.newsfeed.param.NewfeedPinnedPostParam;
import vn.com.cyretro.emisparent.enties.param.FindCommentByCommentIDParam;
import vn.com.cyretro.emisparent.enties.param.GetChildCommentPagingParam;
import vn.com.cyretro.emisparent.enties.param.GetCommentByPostIDPagingParam;
import vn.com.cyretro.emisparent.enties.param.GetPostIDParam;
import vn.com.cyretro.emisparent.enties.param.InsertSavedPostParam;
import vn.com.cyretro.emisparent.enties.param.RemovePostSavedParam;
import vn.com.cyretro.emisparent.enties.param.ServiceResult;
import vn.com.cyretro.emisparent.enties.reponse.Media;
import vn.com.cyretro.emisparent.utils.FileUtils;
import vn.com.cyretro.emisparent.utils.MISACommon;
import vn.com.cyretro.emisparent.worker.network.GsonHelper;

public class PostRepository extends ApiClient {
    /**
     * Shared instance: created by the first getInstance call and replaced only by resetInstance.
     */
    private static PostRepository instance;
    public static PostRepository getInstance(){
        if(instance==null){
            instance = new PostRepository();
        }
        return instance;
    }

    /**
     * Constructs a fresh repository, and with it a new OkHttp client and a base URL read again
     * from ApiConfig; references obtained earlier keep pointing at the old instance.
     */
    public static void resetInstance(){
        instance = new PostRepository();
    }


    /**
     * Sends a comment with optional media. PostID and ByUser are always added, and other text
     * fields only when they pass isNullOrEmpty. The TenantId form field comes from the post's
     * group, while the tenantId argument goes separately to the service call.
     */
    public Observable<PostCommentMediaReponse> uploadPostCommentMedia(PostCommentMediaParam data, NewFeedRespone Item, String tenantId){
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        try {
                // If anything in this block throws, the exception is logged and returned as an
                // error, so no partly built body is sent.
                multipartBuilder.setType(MultipartBody.FORM)
                        .addFormDataPart("PostID", data.getPostID())
                        .addFormDataPart("ByUser", data.getByUser());
            // Content is optional, so a media-only comment sends no Content field.
            if (!MISACommon.isNullOrEmpty(data.getContent())) {
                multipartBuilder.addFormDataPart("Content", data.getContent());
            }
            // Item and its group may be null; then no TenantId field is sent.
            if (Item != null && Item.getByGroup() != null && !MISACommon.isNullOrEmpty(Item.getByGroup().getTenantId())) {
                multipartBuilder.addFormDataPart("TenantId", Item.getByGroup().getTenantId());
            }
            if (!MISACommon.isNullOrEmpty(data.getGroupName())) {
                multipartBuilder.addFormDataPart("GroupName", data.getGroupName());
            }
            if (!MISACommon.isNullOrEmpty(data.getParentCommentID())) {
                multipartBuilder.addFormDataPart("ParentCommentID", data.getParentCommentID());
            }
            if (!MISACommon.isNullOrEmpty(data.getListUserPushNotify())) {
                multipartBuilder.addFormDataPart("ListUserPushNotify", data.getListUserPushNotify());
            }
            if (!MISACommon.isNullOrEmpty(data.getVideoURL())) {
                multipartBuilder.addFormDataPart("VideoURL", data.getVideoURL());
            }
            // Prepared bytes take priority: when getFileBytes is non-null it becomes the single
            // Files part and getFiles is never read.
            if (data.getFileBytes() == null) {
                if (data.getFiles() != null && data.getFiles().size() > 0) {
                    ArrayList<ByteArrayOutputStream> listOutputStreams = new ArrayList<>();
                    for (int i = 0; i < data.getFiles().size(); i++) {

                        ByteArrayOutputStream outputStream2 = new ByteArrayOutputStream();
                        // A file for which resizeImageBitmap returns null is skipped; with three
                        // files and one null bitmap the form carries two Files parts.
                        Bitmap bitmap = FileUtils.resizeImageBitmap(data.getFiles().get(i));
                        if (bitmap != null) {
                            // Every image is re-encoded as JPEG at quality 100, whatever its
                            // source format.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream2);
                            listOutputStreams.add(outputStream2);
                        }
                    }
                    // If every bitmap came back null, no Files part is added and the comment is
                    // sent without images.
                    if (listOutputStreams.size() > 0) {
                        for (ByteArrayOutputStream o : listOutputStreams) {
                            multipartBuilder.addFormDataPart("Files", UUID.randomUUID().toString(), RequestBody.create(MediaType.parse("image/*"), o.toByteArray()));
                        }
                    }
                }
            } else {
                // toByteArray copies whatever the stream holds at this moment.
                multipartBuilder.addFormDataPart("Files", UUID.randomUUID().toString(), RequestBody.create(MediaType.parse("image/*"), data.getFileBytes().toByteArray()));

            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            // Returning an error Observable delivers the failure through onError instead of
            // throwing to the caller.
            return Observable.error(ex);
        }
        // Reached only when the whole form was built.
        MultipartBody multipartBody = multipartBuilder.build();
        return apiService.uploadPostCommentMedia(multipartBody, tenantId);
    }

    /**
     * Pass-throughs: the delete parameter or post id goes unchanged to the service.
     */
    public Observable<Boolean> deleteComment(DeleteCommentParam dataInput){
        return apiService.deleteComment(dataInput);
    }
    public Observable<Boolean> deletePostById(String postId){
        return apiService.deletePost(postId);
    }

    /**
     * Builds the same form as updatePost, plus PostID and OldFiles when they are non-empty. Any
     * exception is logged and returned as an error, so no partial form is sent.
     */
    public Observable<ServiceResult> createPost(PostParam data) {
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        try {
            multipartBuilder.setType(MultipartBody.FORM);
            // Each optional field is added only when it passes isNullOrEmpty, so unset values are
            // omitted rather than sent as empty text.
            if (!MISACommon.isNullOrEmpty(data.getGroupName())) {
                multipartBuilder.addFormDataPart("GroupName", data.getGroupName());
            }
            if (!MISACommon.isNullOrEmpty(data.getGroupID())) {
                multipartBuilder.addFormDataPart("GroupID", data.getGroupID());
            }
            if (!MISACommon.isNullOrEmpty(data.getUserName())) {
                multipartBuilder.addFormDataPart("UserName", data.getUserName());
            }
            if(!MISACommon.isNullOrEmpty(data.getPostID())){
                multipartBuilder.addFormDataPart("PostID",data.getPostID());
            }
            if(!MISACommon.isNullOrEmpty(data.getOldFiles())){
                multipartBuilder.addFormDataPart("OldFiles",data.getOldFiles());
            }
            if (!MISACommon.isNullOrEmpty(data.getContent())) {
                multipartBuilder.addFormDataPart("Content", data.getContent());
            }
            // ByUser is serialized with the shared Gson as a UserPost JSON string and sent as one
            // text field.
            if (data.getByUser() != null) {
                Type type = new TypeToken<UserPost>() {
                }.getType();
                String userPost = GsonHelper.getGson().toJson(data.getByUser(), type);
                multipartBuilder.addFormDataPart("ByUser", userPost);
            }
            // Images follow the same rules as in uploadPostCommentMedia: null bitmaps skipped,
            // JPEG at quality 100, one Files part each; there is no prepared-bytes path here.
            if (data.getFiles() != null && data.getFiles().size() > 0) {
                ArrayList<ByteArrayOutputStream> listOutputStreams = new ArrayList<>();
                for (int i = 0; i < data.getFiles().size(); i++) {

                    ByteArrayOutputStream outputStream2 = new ByteArrayOutputStream();
                    Bitmap bitmap = FileUtils.resizeImageBitmap(data.getFiles().get(i));
                    if (bitmap != null) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream2);
                        listOutputStreams.add(outputStream2);
                    }
                }
                if (listOutputStreams.size() > 0) {
                    for (ByteArrayOutputStream o : listOutputStreams) {
                        multipartBuilder.addFormDataPart("Files", UUID.randomUUID().toString(), RequestBody.create(MediaType.parse("image/*"), o.toByteArray()));
                    }
                }
            }
            if (!MISACommon.isNullOrEmpty(data.getContentLink())) {
                multipartBuilder.addFormDataPart("ContentLink", data.getContentLink());
                // TypeLink is sent only together with ContentLink, as the text form of
                // getTypeLink.
                multipartBuilder.addFormDataPart("TypeLink", String.valueOf(data.getTypeLink()));
            }

            if(data.getPreviewLinkInfoThumbnail()!=null){
                // Link preview data is sent as a JSON string field.
                multipartBuilder.addFormDataPart("PreviewLinkInfo", GsonHelper.getGson().toJson(data.getPreviewLinkInfoThumbnail()));
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
            return Observable.error(e);
        }
        // OkHttp's build() throws IllegalStateException for a form with no parts, for example a
        // PostParam with every field empty; since this line is outside the try, that exception
        // reaches the caller directly.
        MultipartBody multipartBody = multipartBuilder.build();
        return apiService.createPost(multipartBody);
    }

    public Observable<NewFeedRespone> getCommentById(FindCommentByCommentIDParam body){
        // Only the comment id from the parameter is used.
        return apiService.findCommentById(body.getCommentID());
    }

    public Observable<List<CommentsData>> getChildComments(GetChildCommentPagingParam body){
        // The paging parameter is passed through as a whole.
        return apiService.getChildComments(body);
    }

    public Observable<List<CommentsData>> getCommentsByPostId(GetCommentByPostIDPagingParam body){
        // The post id is passed both as its own argument and inside the whole parameter object.
        return apiService.getCommentsByPostId(body.getPostID(),body);
    }

    public Observable<GroupDataDetail> getGroupInfo(GetInforGroupParam body){
        // Only the group id is used from the parameter.
        return apiService.getGroupInfo(body.getGroupID());
    }

    public Observable<GroupDataDetail> editGroup(EditGroupParam body){
        // Same pattern: the group id is extracted and the full edit parameter passed alongside it.
        return apiService.editGroup(body.getGroupID(),body);
    }

    public Observable<List<GroupDataDetail>> getGroups(GetListGroupParam data, String tenantId){
        // Skip and take are forwarded as paging values; the parameter object itself is not sent.
        return apiService.getGroups(data.getSkip(),data.getTake(), tenantId);
    }
    public Observable<List<Media>> getMediaList(String postId,String videoUrl){
        return apiService.getMediaList(postId,videoUrl);
    }
    public Observable<ListPostAndPinResult> getGroupPosts(ListPostByGroupParamV2 data,String tenantID){
        return apiService.getGroupPosts(data.getGroupID(),data,tenantID);
    }
    public Observable<PinnedPostResponse> getPinnedPost(NewfeedPinnedPostParam dataPost, String token, String tenantId){
        // The token and tenantId are forwarded unchanged as separate arguments.
        return apiService.getPinnedPost(dataPost,token,tenantId);
    }
    public Observable<List<UserView>> getPostViewers(GetLikeByPostPaging body,String tenantId){
        // Viewer and liker lists share GetLikeByPostPaging: post id, skip and take are unpacked
        // from it.
        return apiService.getPostViewers(body.getPostID(),body.getSkip(),body.getTake(),tenantId);
    }
    public Observable<NewFeedRespone> getPostById(GetPostIDParam data,String tenantID){
        // Only the post id is taken from the parameter; tenantID is passed as given.
        return apiService.getPostById(data.getPostID(),tenantID);
    }
    public Observable<List<UserLike>> getPostLikers(GetLikeByPostPaging body,String tenantId){
        return apiService.getPostLikers(body.getPostID(),body.getSkip(),body.getTake(),tenantId);
    }

    public Observable<Boolean> savePost(InsertSavedPostParam body){
        // Only the post id is sent; unsavePost below mirrors this.
        return apiService.savePost(body.getPostID());
    }

    /**
     * Side effects happen at call time, before any subscription: an analytics LIKE event is posted
     * on the default EventBus and data's user name is overwritten.
     */
    public Observable<ServiceResult> likePost(LikePostParam data,String tenantID){
        // report the like to analytics
        EventBus.getDefault().post(new EventAnalytic(Feature.POST, Action.LIKE, null));
        Student student = MISACommon.getStudentInfor();
        // Without stored student info the user name becomes an empty string rather than null.
        data.setUserName(student!= null?student.buildNameWithRelationship():"");
        return apiService.likePost(data.getPostID(),data,tenantID);
    }
    public Observable<List<NewFeedRespone>> getNewsFeed(NewfeedParam param,String tenantID){
        // Parameter and tenant id are forwarded unchanged.
        return apiService.getNewsFeed(param,tenantID);
    }

    /**
     * Without a group id the general pinned-post call is used; the overload below routes to the
     * group variant, with the group id passed apart from the parameter.
     */
    public Observable<PinnedPostResponse> getPinnedPosts(NewfeedPinnedPostParam data, String tenantId){
        return apiService.getPinnedPosts(data,tenantId);
    }

    public Observable<PinnedPostResponse> getPinnedPosts(NewfeedPinnedPostParam data, String groupId, String tenantId){
        return apiService.getGroupPinnedPosts(groupId,data,tenantId);
    }

    /**
     * Form-building twin of createPost with its own service call; its result is typed Object, so
     * callers get whatever the converter produces for the response.
     */
    public Observable<Object> updatePost(PostParam data) {
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        try {
            multipartBuilder.setType(MultipartBody.FORM);
            if (!MISACommon.isNullOrEmpty(data.getGroupName())) {
                multipartBuilder.addFormDataPart("GroupName", data.getGroupName());
            }
            if (!MISACommon.isNullOrEmpty(data.getGroupID())) {
                multipartBuilder.addFormDataPart("GroupID", data.getGroupID());
            }
            if (!MISACommon.isNullOrEmpty(data.getUserName())) {
                multipartBuilder.addFormDataPart("UserName", data.getUserName());
            }
            if (!MISACommon.isNullOrEmpty(data.getContent())) {
                multipartBuilder.addFormDataPart("Content", data.getContent());
            }
            if (data.getByUser() != null) {
                Type type = new TypeToken<UserPost>() {
                }.getType();
                String userPost = GsonHelper.getGson().toJson(data.getByUser(), type);
                multipartBuilder.addFormDataPart("ByUser", userPost);
            }
            if (data.getFiles() != null && data.getFiles().size() > 0) {
                ArrayList<ByteArrayOutputStream> listOutputStreams = new ArrayList<>();
                for (int i = 0; i < data.getFiles().size(); i++) {

                    ByteArrayOutputStream outputStream2 = new ByteArrayOutputStream();
                    Bitmap bitmap = FileUtils.resizeImageBitmap(data.getFiles().get(i));
                    if (bitmap != null) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream2);
                        listOutputStreams.add(outputStream2);
                    }
                }
                if (listOutputStreams.size() > 0) {
                    for (ByteArrayOutputStream o : listOutputStreams) {
                        multipartBuilder.addFormDataPart("Files", UUID.randomUUID().toString(), RequestBody.create(MediaType.parse("image/*"), o.toByteArray()));
                    }
                }
            }
            if (!MISACommon.isNullOrEmpty(data.getContentLink())) {
                multipartBuilder.addFormDataPart("ContentLink", data.getContentLink());
                // As in createPost, TypeLink accompanies ContentLink and is never sent alone.
                multipartBuilder.addFormDataPart("TypeLink", String.valueOf(data.getTypeLink()));
            }

            if(data.getPreviewLinkInfoThumbnail()!=null){
                multipartBuilder.addFormDataPart("PreviewLinkInfo", GsonHelper.getGson().toJson(data.getPreviewLinkInfoThumbnail()));
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
            return Observable.error(e);
        }
        // Same build rule as createPost: an empty form fails here, outside the try.
        MultipartBody multipartBody = multipartBuilder.build();
        return apiService.updatePost(multipartBody);
    }

    public Observable<Boolean> unsavePost(RemovePostSavedParam body){
        return apiService.unsavePost(body.getPostID());
    }
    /**
     * Edits a comment. Unlike uploadPostCommentMedia, the TenantId field comes from the tenantId
     * argument, CommentID is added, and there is no VideoURL or prepared-bytes image path.
     */
    public Observable<PostCommentMediaReponse> updatePostComment(PostCommentMediaParam data, String tenantId){
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        try {
            // A throw here or below is logged and returned as an error; nothing is sent.
            multipartBuilder.setType(MultipartBody.FORM)
                    .addFormDataPart("PostID", data.getPostID())
                    .addFormDataPart("ByUser", data.getByUser());
            // Content is optional, so an edit may carry only files or other fields.
            if (!MISACommon.isNullOrEmpty(data.getContent())) {
                multipartBuilder.addFormDataPart("Content", data.getContent());
            }
            if (!MISACommon.isNullOrEmpty(tenantId)) {
                multipartBuilder.addFormDataPart("TenantId", tenantId);
            }
            if (!MISACommon.isNullOrEmpty(data.getGroupName())) {
                multipartBuilder.addFormDataPart("GroupName", data.getGroupName());
            }
            if (!MISACommon.isNullOrEmpty(data.getCommentID())) {
                multipartBuilder.addFormDataPart("CommentID", data.getCommentID());
            }

            if (!MISACommon.isNullOrEmpty(data.getParentCommentID())) {
                multipartBuilder.addFormDataPart("ParentCommentID", data.getParentCommentID());
            }
            if (!MISACommon.isNullOrEmpty(data.getListUserPushNotify())) {
                multipartBuilder.addFormDataPart("ListUserPushNotify", data.getListUserPushNotify());
            }

            // Image parts are built as for new comments: one JPEG part per non-null bitmap.
            if (data.getFiles() != null && data.getFiles().size() > 0) {
                ArrayList<ByteArrayOutputStream> listOutputStreams = new ArrayList<>();
                for (int i = 0; i < data.getFiles().size(); i++) {

                    ByteArrayOutputStream outputStream2 = new ByteArrayOutputStream();
                    Bitmap bitmap = FileUtils.resizeImageBitmap(data.getFiles().get(i));
                    if (bitmap != null) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream2);
                        listOutputStreams.add(outputStream2);
                    }
                }
                if (listOutputStreams.size() > 0) {
                    for (ByteArrayOutputStream o : listOutputStreams) {
                        multipartBuilder.addFormDataPart("Files", UUID.randomUUID().toString(), RequestBody.create(MediaType.parse("image/*"), o.toByteArray()));
                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            return Observable.error(ex);
        }
        MultipartBody multipartBody = multipartBuilder.build();
        // tenantId is sent both as a form field, when non-empty, and as a call argument.
        return apiService.updatePostComment(multipartBody,tenantId);

    }

    public Observable<Boolean> markPostViewed(String postID, String rootTenantID, ViewPostParam model) {
        // Forwards the post id, root tenant id and view model unchanged.
        return apiService.markPostViewed(postID, rootTenantID, model);
    }
}
