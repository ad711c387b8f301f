/*
 * Holds one news-feed post as a Realm-persisted object that can also be passed between Android
 * components as a Parcel. Most members are plain getters and setters over the post's fields.
 * getMediaByRolePermission is the only method with logic: it filters the post's media using the
 * database option cached in MISACache and the student list from MISACommon. writeToParcel and the
 * Parcel constructor are a pair that must write and read the same fields in the same order, and
 * CREATOR lets the platform rebuild posts through that constructor. clone delegates to
 * Object.clone and rethrows any failure without a checked exception.
 */
package vn.com.cyretro.emisparent.enties.datanewfeed.dataresult;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import vn.com.cyretro.emisparent.enties.DBOptionRes;
import vn.com.cyretro.emisparent.enties.datanewfeed.MediaTag;
import vn.com.cyretro.emisparent.enties.inforstudent.Student;
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteUpsert;
import vn.com.cyretro.emisparent.utils.MISACache;
import vn.com.cyretro.emisparent.utils.MISACommon;

/**
 * Extending RealmObject lets Realm persist the post, and Parcelable lets it travel through a
 * Parcel. The two paths carry different sets of fields.
 */
public class NewFeedRespone extends RealmObject  implements Parcelable
{

    private CategoryNewFeed ByCategory;
    private GroupSocial ByGroup;
    private NewFeedByUser ByUser;
    private int CommentCount;
    private CommentsData Comments;
    private String Content;
    private String ContentLink;
    private String CreatedDate;
    /**
     * File and Media are RealmLists, so Realm stores the attachments as linked objects; neither
     * list is written to the Parcel.
     */
    private RealmList<LinkData> File;
    private String Id;
    private boolean IsLike;
    private boolean IsView;

    private Emotion LikeCount;
    private String Link;
    private String LinkTitle;
    private RealmList<MediaData> Media;
    private String ModifiedDate;
    private int NumberOfViews;
    private PinnedPost PinnedPost;
    private String PreviewLinkInfo;
    private String Privacy;
    private int ShareCount;
    private String Title;
    private String Type;

    private int TypeLink;
    private VoteUpsert Vote;
    private String VoteId;
    private String TranslatedText;
    /**
     * isPin and isHidden start with a lower-case letter, unlike the other fields. Both start false
     * in either constructor and are parceled as single bytes.
     */
    private boolean isPin;
    private boolean isHidden;
    private boolean IsSaved;
    /**
     * SavedDate is a Date, while CreatedDate and ModifiedDate are kept as raw strings and never
     * parsed in this class. SavedDate is not carried through the Parcel.
     */
    private Date SavedDate;
    private boolean IsImageChildsInPost;
    /**
     * Three tag counters share one declaration; each is parceled as an int in the order
     * NumberMediaTag, NumberVideoTag, NumberImageTag.
     */
    private int NumberMediaTag,NumberVideoTag,NumberImageTag;
    /**
     * IsHDMedia only survives parceling on API level 29 and above, where both the write and the
     * read are guarded.
     */
    private boolean IsHDMedia;



    /**
     * When the option restricts parents to tagged media, keeps only media that is untagged
     * or tags one of the cached students; otherwise returns all media.
     */
    public RealmList<MediaData> getMediaByRolePermission()
    {
        // If the option is missing, either as a null cache entry or a null ParentSeenImagePost,
        // control falls to the unfiltered branch and all media is returned.
        DBOptionRes dbOptionRes = MISACache.getInstance().getCacheCacheDBOption();
        // getParentSeenImagePost is null-checked first because the == 2 comparison unboxes it and
        // would throw on null.
        if (dbOptionRes != null && dbOptionRes.getParentSeenImagePost() != null && dbOptionRes.getParentSeenImagePost() == 2){
            List<Student> listStudentCache = MISACommon.getCacheListStudent();
            // Indexing students by StudentID turns each tag check into a hash lookup instead of a
            // scan of the list. Duplicate IDs simply overwrite each other, since only their
            // presence matters.
            HashMap<String, Student> mapListStudentCache = new HashMap<>();
            for (Student item : listStudentCache) {
                mapListStudentCache.put(item.getStudentID(), item);
            }
            // A fresh list is built instead of removing items from Media, so the stored post keeps
            // all of its media.
            RealmList<MediaData> mediaDataList = new RealmList<>();

            // Media is null after unparcelling; the loop is skipped then and the result stays empty.
            if (this.Media != null) for (MediaData item : this.Media){
                RealmList<MediaTag> mediaTags = item.getListMediaTag();
                // Media with no tags at all is always kept, since it names no student to check
                // against.
                if (mediaTags == null || mediaTags.isEmpty()){
                    mediaDataList.add(item);
                } else {
                    // Example: with cached students S1 and S2, an item tagged [S3, S2] is kept on
                    // its second tag, an item tagged [S3] is dropped, and an untagged item is
                    // kept, so three items yield two.
                    for (MediaTag mediaTag : mediaTags){
                        //neu xuat hien studentId trong mediaTag
                        if (mapListStudentCache.get(mediaTag.getStudentID()) != null){
                            mediaDataList.add(item);
                            // The break stops at the first matching tag, so an item that tags
                            // several cached students is added once, not once per match.
                            break;
                        }
                    }
                }
            }
            // The result can be empty even when Media is not, if every item is tagged only with
            // students outside the cache.
            return mediaDataList;
        } else {
            // Any other option value returns the Media field unfiltered, which may be null.
            return this.Media;
        }
    }





    /**
     * Realm needs a public no-argument constructor to create instances. The explicit false
     * assignments match Java's defaults for boolean fields.
     */
    public NewFeedRespone() {
        isPin = false;
        isHidden = false;
    }

    public CategoryNewFeed getByCategory() {
        return ByCategory;
    }

    public void setByCategory(CategoryNewFeed ByCategory) {
        this.ByCategory = ByCategory;
    }

    public GroupSocial getByGroup() {
        return ByGroup;
    }

    public void setByGroup(GroupSocial ByGroup) {
        this.ByGroup = ByGroup;
    }

    public NewFeedByUser getByUser() {
        return ByUser;
    }

    public void setByUser(NewFeedByUser ByUser) {
        this.ByUser = ByUser;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(int CommentCount) {
        this.CommentCount = CommentCount;
    }

    public CommentsData getComments() {
        return Comments;
    }

    public void setComments(CommentsData Comments) {
        this.Comments = Comments;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getContentLink() {
        return ContentLink;
    }

    public void setContentLink(String ContentLink) {
        this.ContentLink = ContentLink;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String CreatedDate) {
        this.CreatedDate = CreatedDate;
    }

    public RealmList<LinkData> getFile() {
        return File;
    }

    public void setFile(RealmList<LinkData> File) {
        this.File = File;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public boolean isLike() {
        return IsLike;
    }

    public void setLike(boolean IsLike) {
        this.IsLike = IsLike;
    }

    public boolean isView() {
        return IsView;
    }

    public void setView(boolean IsView) {
        this.IsView = IsView;
    }

    public Emotion getLikeCount() {
        return LikeCount;
    }

    public void setLikeCount(Emotion LikeCount) {
        this.LikeCount = LikeCount;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String Link) {
        this.Link = Link;
    }

    public String getLinkTitle() {
        return LinkTitle;
    }

    public void setLinkTitle(String LinkTitle) {
        this.LinkTitle = LinkTitle;
    }

    public RealmList<MediaData> getMedia() {
        return Media;
    }

    public void setMedia(RealmList<MediaData> Media) {
        this.Media = Media;
    }

    public String getModifiedDate() {
        return ModifiedDate;
    }

    public void setModifiedDate(String ModifiedDate) {
        this.ModifiedDate = ModifiedDate;
    }

    public int getNumberOfViews() {
        return NumberOfViews;
    }

    public void setNumberOfViews(int NumberOfViews) {
        this.NumberOfViews = NumberOfViews;
    }

    public PinnedPost getPinnedPost() {
        return PinnedPost;
    }

    public void setPinnedPost(PinnedPost PinnedPost) {
        this.PinnedPost = PinnedPost;
    }

    public String getPreviewLinkInfo() {
        return PreviewLinkInfo;
    }

    public void setPreviewLinkInfo(String PreviewLinkInfo) {
        this.PreviewLinkInfo = PreviewLinkInfo;
    }

    public String getPrivacy() {
        return Privacy;
    }

    public void setPrivacy(String Privacy) {
        this.Privacy = Privacy;
    }

    public int getShareCount() {
        return ShareCount;
    }

    public void setShareCount(int ShareCount) {
        this.ShareCount = ShareCount;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public int getTypeLink() {
        return TypeLink;
    }

    public void setTypeLink(int TypeLink) {
        this.TypeLink = TypeLink;
    }

    public VoteUpsert getVote() {
        return Vote;
    }

    public void setVote(VoteUpsert Vote) {
        this.Vote = Vote;
    }

    public String getTranslatedText() {
        return TranslatedText;
    }

    public void setTranslatedText(String translatedText) {
        TranslatedText = translatedText;
    }

    public boolean isPin() {
        return isPin;
    }

    public void setPin(boolean pin) {
        isPin = pin;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }


    public String getVoteId() {
        return VoteId;
    }

    public void setVoteId(String voteId) {
        VoteId = voteId;
    }

    public Date getSavedDate() {
        return SavedDate;
    }

    public void setSavedDate(Date savedDate) {
        SavedDate = savedDate;
    }

    public boolean isSaved() {
        return IsSaved;
    }

    public void setSaved(boolean saved) {
        IsSaved = saved;
    }

    public boolean isImageChildsInPost() {
        return IsImageChildsInPost;
    }

    public void setImageChildsInPost(boolean imageChildsInPost) {
        IsImageChildsInPost = imageChildsInPost;
    }

    public int getNumberMediaTag() {
        return NumberMediaTag;
    }

    public void setNumberMediaTag(int numberMediaTag) {
        NumberMediaTag = numberMediaTag;
    }

    public int getNumberVideoTag() {
        return NumberVideoTag;
    }

    public void setNumberVideoTag(int numberVideoTag) {
        NumberVideoTag = numberVideoTag;
    }

    public int getNumberImageTag() {
        return NumberImageTag;
    }

    public void setNumberImageTag(int numberImageTag) {
        NumberImageTag = numberImageTag;
    }

    public boolean isHDMedia() {
        return IsHDMedia;
    }

    public void setHDMedia(boolean HDMedia) {
        IsHDMedia = HDMedia;
    }

    /**
     * Any Throwable from super.clone, including the checked CloneNotSupportedException, is passed
     * to sneakyThrow, so the method needs no throws clause.
     */
    @Override
    protected Object clone()
    {
        try {
            return super.clone();
        }catch (Throwable e)
        {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e); the method
        // never returns normally.
        throw (T) thrown;
    }


    @Override
    public int describeContents() {
        // Zero means the parceled form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Field order here is a contract with the Parcel constructor. Inserting, removing or
        // reordering a write without the same change there shifts every later read onto the wrong
        // value.
        parcel.writeString(Type);
        parcel.writeString(Id);
        parcel.writeString(CreatedDate);
        parcel.writeString(ModifiedDate);
        parcel.writeString(Content);
        parcel.writeString(TranslatedText);
        parcel.writeString(Title);
        parcel.writeInt(CommentCount);
        parcel.writeInt(NumberOfViews);
        // Comments, ByUser and Vote are nested Parcelables. Each is written with the same flags
        // and read back with its own class's loader.
        parcel.writeParcelable(Comments, i);
        parcel.writeParcelable(ByUser, i);
        parcel.writeString(Privacy);
        parcel.writeInt(ShareCount);
        // Booleans go out as one byte, 1 for true and 0 for false; on reading, any non-zero byte
        // means true.
        parcel.writeByte((byte) (IsLike ? 1 : 0));
        parcel.writeByte((byte) (IsView ? 1 : 0));
        parcel.writeString(ContentLink);
        parcel.writeInt(TypeLink);
        parcel.writeString(PreviewLinkInfo);
        parcel.writeString(Link);
        parcel.writeString(LinkTitle);
        parcel.writeByte((byte) (isPin ? 1 : 0));
        parcel.writeByte((byte) (isHidden ? 1 : 0));
        parcel.writeByte((byte) (IsSaved ? 1 : 0));
        parcel.writeByte((byte) (IsImageChildsInPost ? 1 : 0));
        parcel.writeParcelable(Vote, i);
        parcel.writeString(VoteId);
        parcel.writeInt(NumberMediaTag);
        parcel.writeInt(NumberVideoTag);
        parcel.writeInt(NumberImageTag);
        // Parcel.writeBoolean exists only from API 29 (Q), so older devices skip IsHDMedia. The
        // stream stays in step because the reader applies the same check on the same device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q )
            parcel.writeBoolean(IsHDMedia);

    }




    /**
     * Rebuilds a post by reading fields in exactly the order writeToParcel wrote them. The seven
     * fields never written (ByCategory, ByGroup, File, LikeCount, Media, PinnedPost and SavedDate)
     * stay null afterwards.
     */
    protected NewFeedRespone(Parcel in) {
        isPin = false;
        isHidden = false;
        Type = in.readString();
        Id = in.readString();
        CreatedDate = in.readString();
        ModifiedDate = in.readString();
        Content = in.readString();
        TranslatedText = in.readString();
        Title = in.readString();
        CommentCount = in.readInt();
        NumberOfViews = in.readInt();
        Comments = in.readParcelable(CommentsData.class.getClassLoader());
        ByUser = in.readParcelable(NewFeedByUser.class.getClassLoader());
        Privacy = in.readString();
        ShareCount = in.readInt();
        IsLike = in.readByte() != 0;
        IsView = in.readByte() != 0;
        ContentLink = in.readString();
        TypeLink = in.readInt();
        PreviewLinkInfo = in.readString();
        Link = in.readString();
        LinkTitle = in.readString();
        isPin = in.readByte() != 0;
        isHidden = in.readByte() != 0;
        IsSaved = in.readByte() != 0;
        IsImageChildsInPost = in.readByte() != 0;
        Vote = in.readParcelable(VoteUpsert.class.getClassLoader());
        VoteId = in.readString();
        NumberMediaTag = in.readInt();
        NumberVideoTag = in.readInt();
        NumberImageTag = in.readInt();
        // Must mirror the guarded write exactly; on API 28 and below IsHDMedia stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q )
            IsHDMedia = in.readBoolean();

    }

    /**
     * Android looks up this public static field by the name CREATOR to unparcel posts, so renaming
     * it breaks unparcelling.
     */
    public static final Creator<NewFeedRespone> CREATOR = new Creator<NewFeedRespone>() {
        @Override
        public NewFeedRespone createFromParcel(Parcel in) {
            return new NewFeedRespone(in);
        }

        @Override
        public NewFeedRespone[] newArray(int size) {
            // Only allocates an array of null slots of the requested size for the platform to
            // fill.
            return new NewFeedRespone[size];
        }
    };
}
