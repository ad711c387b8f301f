/*
 * Declares the backend endpoints for Retrofit to implement. Each method binds one verb and path:
 * @Path values are URL-encoded into the path, @Query values are appended and left out when null,
 * and @Body objects go through the Gson converter. Every method except refreshToken and login
 * returns an Observable that sends nothing until subscribed and then emits the parsed answer.
 * Those two return a Call, which the caller runs with execute or enqueue.
 */
package network;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import vn.com.cyretro.emisparent.enties.param.GetUserSISAPInfoParam;
import vn.com.cyretro.emisparent.enties.param.GetUserSISAPInfoResponse;
import vn.com.cyretro.emisparent.enties.UpdateCancelCountParam;
import vn.com.cyretro.emisparent.enties.UploadGoogleDriveParam;
import vn.com.cyretro.emisparent.enties.ViewPostParam;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.ListPostAndPinResult;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.PinnedPostResponse;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.UserVoted;
import vn.com.cyretro.emisparent.enties.group.DeleteCommentParam;
import vn.com.cyretro.emisparent.enties.group.GroupDataDetail;
import vn.com.cyretro.emisparent.enties.group.ListPostByGroupParamV2;
import vn.com.cyretro.emisparent.enties.group.PostCommentMediaReponse;
import vn.com.cyretro.emisparent.enties.group.shareiamge.EditGroupParam;
import vn.com.cyretro.emisparent.enties.newsfeed.UserLike;
import vn.com.cyretro.emisparent.enties.newsfeed.UserView;
import vn.com.cyretro.emisparent.enties.newsfeed.param.LikePostParam;
import vn.com.cyretro.emisparent.enties.newsfeed.param.NewfeedParam;
import vn.com.cyretro.emisparent.enties.newsfeed.param.NewfeedPinnedPostParam;
import vn.com.cyretro.emisparent.enties.newsfeedv2.ListVotedParam;
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteParam;
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteUpsert;
import vn.com.cyretro.emisparent.enties.newsfeedv2.video.VideoConfig;
import vn.com.cyretro.emisparent.enties.param.GetChildCommentPagingParam;
import vn.com.cyretro.emisparent.enties.param.GetCommentByPostIDPagingParam;
import vn.com.cyretro.emisparent.enties.param.LoginV2Param;
import vn.com.cyretro.emisparent.enties.param.RefreshToken;
import vn.com.cyretro.emisparent.enties.param.ServiceResult;
import vn.com.cyretro.emisparent.enties.reponse.LoginData;
import vn.com.cyretro.emisparent.enties.reponse.Media;

/**
 * The school backend's HTTP calls (Retrofit + RxJava2 + Gson). Bodies are the entities as they are;
 * the tenant travels as a query value besides the TenantId header the client adds.
 */
public interface ApiService {
    // posts and feed
    @POST("feed")
    Observable<List<NewFeedRespone>> getNewsFeed(@Body NewfeedParam param, @Query("tenantId") String tenantId);

    @POST("posts/pinned")
    Observable<PinnedPostResponse> getPinnedPosts(@Body NewfeedPinnedPostParam param, @Query("tenantId") String tenantId);

    /**
     * Same verb, path and body as getPinnedPosts. The only difference is that this call also sends
     * the Authorization value the caller passes.
     */
    @POST("posts/pinned")
    Observable<PinnedPostResponse> getPinnedPost(@Body NewfeedPinnedPostParam param, @Header("Authorization") String token, @Query("tenantId") String tenantId);

    /**
     * A group's pinned posts, with the same param and response type as getPinnedPosts and groupId
     * in the path.
     */
    @POST("groups/{groupId}/pinned")
    Observable<PinnedPostResponse> getGroupPinnedPosts(@Path("groupId") String groupId, @Body NewfeedPinnedPostParam param, @Query("tenantId") String tenantId);

    @GET("posts/{postId}")
    Observable<NewFeedRespone> getPostById(@Path("postId") String postId, @Query("tenantId") String tenantId);

    /**
     * createPost and updatePost take a multipart body built by the caller, so text parts and media
     * files travel in one request. Neither adds a tenantId query.
     */
    @POST("posts")
    Observable<ServiceResult> createPost(@Body MultipartBody body);

    /**
     * Gson parses the answer to a generic Object, so callers see maps, lists or primitives rather
     * than typed fields.
     */
    @PUT("posts")
    Observable<Object> updatePost(@Body MultipartBody body);

    @DELETE("posts/{postId}")
    Observable<Boolean> deletePost(@Path("postId") String postId);

    @POST("posts/{postId}/like")
    Observable<ServiceResult> likePost(@Path("postId") String postId, @Body LikePostParam param, @Query("tenantId") String tenantId);

    /**
     * skip and take page the list: skip 20 with take 20 asks for the 21st to 40th likers.
     * getPostViewers and getGroups page the same way.
     */
    @GET("posts/{postId}/likers")
    Observable<List<UserLike>> getPostLikers(@Path("postId") String postId, @Query("skip") int skip, @Query("take") int take, @Query("tenantId") String tenantId);

    @GET("posts/{postId}/viewers")
    Observable<List<UserView>> getPostViewers(@Path("postId") String postId, @Query("skip") int skip, @Query("take") int take, @Query("tenantId") String tenantId);

    /**
     * Unlike the other post calls, the tenant goes as rootTenantId, and a ViewPostParam body goes
     * with it.
     */
    @POST("posts/{postId}/view")
    Observable<Boolean> markPostViewed(@Path("postId") String postId, @Query("rootTenantId") String rootTenantId, @Body ViewPostParam model);

    @POST("posts/{postId}/save")
    Observable<Boolean> savePost(@Path("postId") String postId);

    /**
     * Same path as savePost; only the verb, DELETE instead of POST, undoes the save.
     */
    @DELETE("posts/{postId}/save")
    Observable<Boolean> unsavePost(@Path("postId") String postId);

    /**
     * A null videoUrl leaves the query out of the URL entirely.
     */
    @GET("posts/{postId}/media")
    Observable<List<Media>> getMediaList(@Path("postId") String postId, @Query("videoUrl") String videoUrl);

    // comments
    @POST("posts/{postId}/comments")
    Observable<List<CommentsData>> getCommentsByPostId(@Path("postId") String postId, @Body GetCommentByPostIDPagingParam param);

    /**
     * Child comments are paged by the body param, with no post id in the path.
     */
    @POST("comments/children")
    Observable<List<CommentsData>> getChildComments(@Body GetChildCommentPagingParam param);

    /**
     * Parses the answer into NewFeedRespone, the type the feed calls use, not into CommentsData.
     */
    @GET("comments/{commentId}")
    Observable<NewFeedRespone> findCommentById(@Path("commentId") String commentId);

    /**
     * Sends a comment and its media as multipart. updatePostComment sends the same shape with PUT.
     */
    @POST("comments")
    Observable<PostCommentMediaReponse> uploadPostCommentMedia(@Body MultipartBody body, @Query("tenantId") String tenantId);

    @PUT("comments")
    Observable<PostCommentMediaReponse> updatePostComment(@Body MultipartBody body, @Query("tenantId") String tenantId);

    /**
     * Deletion here is a POST with a JSON body, not a DELETE verb as it is for posts.
     */
    @POST("comments/delete")
    Observable<Boolean> deleteComment(@Body DeleteCommentParam param);

    // groups
    @GET("groups")
    Observable<List<GroupDataDetail>> getGroups(@Query("skip") int skip, @Query("take") int take, @Query("tenantId") String tenantId);

    @GET("groups/{groupId}")
    Observable<GroupDataDetail> getGroupInfo(@Path("groupId") String groupId);

    @PUT("groups/{groupId}")
    Observable<GroupDataDetail> editGroup(@Path("groupId") String groupId, @Body EditGroupParam param);

    @POST("groups/{groupId}/posts")
    Observable<ListPostAndPinResult> getGroupPosts(@Path("groupId") String groupId, @Body ListPostByGroupParamV2 param, @Query("tenantId") String tenantId);

    // votes
    @POST("votes")
    Observable<List<UserVoted>> vote(@Body VoteParam param, @Query("tenantId") String tenantId);

    /**
     * Removing a vote is a POST to votes/delete with the same VoteParam shape as vote, and both
     * return a UserVoted list.
     */
    @POST("votes/delete")
    Observable<List<UserVoted>> deleteVote(@Body VoteParam param, @Query("tenantId") String tenantId);

    /**
     * studentIds is serialized as a JSON array of strings in the body; the answer is a list of
     * VoteUpsert.
     */
    @POST("votes/{voteId}/status")
    Observable<List<VoteUpsert>> getVoteStatus(@Path("voteId") String voteId, @Body List<String> studentIds, @Query("tenantId") String tenantId);

    @POST("votes/voted")
    Observable<List<UserVoted>> getListVoted(@Body ListVotedParam param, @Query("tenantId") String tenantId);

    // settings, survey, upload token
    @GET("videos/config")
    Observable<VideoConfig> getVideoConfig();

    @POST("surveys/cancel")
    Observable<ServiceResult> updateCancelCount(@Body UpdateCancelCountParam param);

    /**
     * user is a query value and the body an UploadGoogleDriveParam. NetworkClient forwards here.
     */
    @POST("drive/token")
    Observable<ServiceResult> getUploadDriveToken(@Query("user") String user, @Body UploadGoogleDriveParam param);

    /**
     * InfoUserPresenter reaches this through PostRepository's apiService and maps a 503 failure to
     * an update error.
     */
    @POST("users/info")
    Observable<GetUserSISAPInfoResponse> getUserSISAPInfo(@Body GetUserSISAPInfoParam param);

    // account
    @POST("auth/refresh")
    Call<RefreshToken> refreshToken(@Body RefreshToken param);

    @POST("auth/login")
    Call<LoginData> login(@Body LoginV2Param param);
}
