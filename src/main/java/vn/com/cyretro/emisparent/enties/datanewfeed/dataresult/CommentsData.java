/*
 * Realm model that can also cross a Parcel. writeToParcel writes thirteen fields in a fixed order,
 * the Parcel constructor reads them back in that same order, and CREATOR is the entry point
 * Android uses to rebuild one. Media items go through CommentMedia's own CREATOR and are copied
 * into a fresh RealmList. The reply field is itself a CommentsData, so parcelling nests one
 * comment inside another.
 */
package vn.com.cyretro.emisparent.enties.datanewfeed.dataresult;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.RealmObject;
import vn.com.cyretro.emisparent.enties.group.CommentMedia;

import java.util.List;

/**
 * A comment on a post (Realm model, Parcelable). LastComment is the newest reply under it; the two
 * flags mark the first and last row of a loaded page.
 */
public class CommentsData extends RealmObject implements Parcelable {
    private String Id;
    private String CommentId;
    private String PostId;
    private String Content;
    private String CreatedDate;
    private NewFeedByUser ByUser;
    private RealmList<CommentMedia> Medias;
    private String VideoURL;
    private String CompanyCode;
    private String GroupName;
    /**
     * Same type as the enclosing class. Parcelling a comment also parcels this reply and that
     * reply's own LastComment, down to the first null.
     */
    private CommentsData LastComment;
    private boolean isFirstComment;
    private boolean isLastComment;

    public CommentsData() {
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getCommentId() {
        return CommentId;
    }

    public void setCommentId(String commentId) {
        this.CommentId = commentId;
    }

    public String getPostId() {
        return PostId;
    }

    public void setPostId(String postId) {
        this.PostId = postId;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        this.Content = content;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        this.CreatedDate = createdDate;
    }

    public NewFeedByUser getByUser() {
        return ByUser;
    }

    public void setByUser(NewFeedByUser byUser) {
        this.ByUser = byUser;
    }

    public RealmList<CommentMedia> getMedias() {
        return Medias;
    }

    public void setMedias(RealmList<CommentMedia> medias) {
        this.Medias = medias;
    }

    public String getVideoURL() {
        return VideoURL;
    }

    public void setVideoURL(String videoURL) {
        this.VideoURL = videoURL;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.CompanyCode = companyCode;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        this.GroupName = groupName;
    }

    public CommentsData getLastComment() {
        return LastComment;
    }

    public void setLastComment(CommentsData lastComment) {
        this.LastComment = lastComment;
    }

    public boolean isFirstComment() {
        return isFirstComment;
    }

    public void setFirstComment(boolean isFirstComment) {
        this.isFirstComment = isFirstComment;
    }

    public boolean isLastComment() {
        return isLastComment;
    }

    /**
     * Overloads setLastComment by parameter type: passing a boolean sets the page-end flag, while
     * passing a CommentsData sets the reply.
     */
    public void setLastComment(boolean isLastComment) {
        this.isLastComment = isLastComment;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field in one method but not the other shifts every later read onto the wrong data.
     */
    protected CommentsData(Parcel in) {
        Id = in.readString();
        CommentId = in.readString();
        PostId = in.readString();
        Content = in.readString();
        CreatedDate = in.readString();
        // Passing NewFeedByUser's class loader lets the Parcel find that class when rebuilding the
        // user. A user written as null comes back as null.
        ByUser = in.readParcelable(NewFeedByUser.class.getClassLoader());
        // createTypedArrayList returns null when writeToParcel wrote a null list. In that case
        // Medias stays null rather than becoming an empty RealmList.
        List<CommentMedia> mediasRead = in.createTypedArrayList(CommentMedia.CREATOR);
        if (mediasRead != null) {
            // The Parcel yields an ArrayList, not a RealmList, so its items are copied into a new
            // unmanaged RealmList before assignment.
            Medias = new RealmList<>();
            Medias.addAll(mediasRead);
        }
        VideoURL = in.readString();
        CompanyCode = in.readString();
        GroupName = in.readString();
        LastComment = in.readParcelable(CommentsData.class.getClassLoader());
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        isFirstComment = in.readByte() != 0;
        isLastComment = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(CommentId);
        dest.writeString(PostId);
        dest.writeString(Content);
        dest.writeString(CreatedDate);
        dest.writeParcelable(ByUser, flags);
        // Each CommentMedia writes its own four fields here. A null Medias writes a null marker,
        // which the constructor turns back into a null list.
        dest.writeTypedList(Medias);
        dest.writeString(VideoURL);
        dest.writeString(CompanyCode);
        dest.writeString(GroupName);
        // Recursive: a chain of three nested replies writes three nested CommentsData blocks, each
        // carrying the full thirteen-field set.
        dest.writeParcelable(LastComment, flags);
        dest.writeByte((byte) (isFirstComment ? 1 : 0));
        dest.writeByte((byte) (isLastComment ? 1 : 0));
    }

    /**
     * 0 because no parcelled field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild an instance, for example from an Intent extra.
     * newArray only allocates an empty array of the requested size.
     */
    public static final Creator<CommentsData> CREATOR = new Creator<CommentsData>() {
        @Override
        public CommentsData createFromParcel(Parcel in) {
            return new CommentsData(in);
        }

        @Override
        public CommentsData[] newArray(int size) {
            return new CommentsData[size];
        }
    };
}
