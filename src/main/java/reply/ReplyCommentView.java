package reply;

import java.util.List;

import upload.UploadDriveCallback;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.emisparent.enties.group.PostCommentMediaParam;

/**
 * What ReplyCommentPresenter tells the replies screen.
 */
public interface ReplyCommentView extends UploadDriveCallback {
    /** A non-empty page of replies. */
    void showComments(List<CommentsData> listData);

    /** The page asked for held no replies. */
    void onDataEmpty();

    void onCommentPosted(PostCommentMediaParam postComment, String commentID);

    void onCommentEdited(PostCommentMediaParam postComment, CommentsData editComment);

    void clearSelectedFiles();
}
