/*
 * Holds one feed post as returned in a result: content, dates, privacy, comment data, reaction
 * counts, media list, share count, and the category, group and user it belongs to. It is a plain
 * class, not a RealmObject, yet several of its fields are Realm types (GroupSocial, Emotion,
 * NewFeedByUser, and a RealmList of MediaData). All access is through plain getters and setters
 * with no checks, so any field that was never set reads as null, zero or false.
 */
package vn.com.cyretro.emisparent.enties.datanewfeed.dataresult;

import io.realm.RealmList;

public class NewFeedDataResult {
    private CategoryNewFeed ByCategory;
    private GroupSocial ByGroup;
    private CommentsData Comments;
    private String Content;
    private String CreatedDate;
    private String ModifiedDate;
    private String Id;
    /**
     * CommentCount is an int, while ShareCount further down is a String, so code that compares or
     * adds the two counts must convert ShareCount first.
     */
    private int CommentCount;
    /**
     * This boolean is read with isLike and written with setLike, so the accessor names differ from
     * the field name.
     */
    private boolean IsLike;
    /**
     * Despite its name, LikeCount is a whole Emotion object holding a total and per-reaction
     * counts, not a single number.
     */
    private Emotion LikeCount;
    private String Privacy;
    /**
     * The media list is a RealmList, so it can go straight into Realm objects that hold MediaData.
     */
    private RealmList<MediaData> Media;
    /**
     * This count is kept as text; when it is missing it reads as null, not zero.
     */
    private String ShareCount;
    private NewFeedByUser ByUser;

    public CategoryNewFeed getByCategory() {
        return ByCategory;
    }

    public GroupSocial getByGroup() {
        return ByGroup;
    }

    public NewFeedByUser getByUser() {
        return ByUser;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public CommentsData getComments() {
        return Comments;
    }

    public String getContent() {
        return Content;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public String getId() {
        return Id;
    }

    public Emotion getLikeCount() {
        return LikeCount;
    }

    public RealmList<MediaData> getMedia() {
        return Media;
    }

    public String getModifiedDate() {
        return ModifiedDate;
    }

    public String getPrivacy() {
        return Privacy;
    }

    public String getShareCount() {
        return ShareCount;
    }

    /**
     * This is the getter for IsLike; it reports the boolean flag itself, not a count.
     */
    public boolean isLike() {
        return IsLike;
    }

    public void setByCategory(CategoryNewFeed byCategory) {
        ByCategory = byCategory;
    }

    public void setByGroup(GroupSocial byGroup) {
        ByGroup = byGroup;
    }

    public void setByUser(NewFeedByUser byUser) {
        ByUser = byUser;
    }

    public void setCommentCount(int commentCount) {
        CommentCount = commentCount;
    }

    public void setComments(CommentsData comments) {
        Comments = comments;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public void setId(String id) {
        Id = id;
    }

    /**
     * Sets IsLike; the reaction totals held in LikeCount are not changed here.
     */
    public void setLike(boolean like) {
        IsLike = like;
    }

    public void setLikeCount(Emotion likeCount) {
        LikeCount = likeCount;
    }

    public void setMedia(RealmList<MediaData> media) {
        Media = media;
    }

    public void setModifiedDate(String modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    public void setPrivacy(String privacy) {
        Privacy = privacy;
    }

    public void setShareCount(String shareCount) {
        ShareCount = shareCount;
    }
}
