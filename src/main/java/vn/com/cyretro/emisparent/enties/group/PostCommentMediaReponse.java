package vn.com.cyretro.emisparent.enties.group;

import java.util.List;

import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedByUser;

/**
 * The comment the backend stored; its Id names it from then on. The other fields carry the stored
 * comment under CommentsData's names, so an edited comment read back as CommentsData keeps them.
 */
public class PostCommentMediaReponse {
    private String Id;
    private String CommentId;
    private String PostId;
    private String Content;
    private String CreatedDate;
    private NewFeedByUser ByUser;
    private List<CommentMedia> Medias;
    private String VideoURL;
    private String CompanyCode;
    private String GroupName;
    private CommentsData LastComment;

    public String getId() {
        return Id;
    }
}
