package listener;

import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.CommentsData;

/**
 * Actions a comment row hands to its screen (ItemCommentParentV2Binder).
 */
public interface OnCommentActionListener {
    void showCommentActions(CommentsData comment);

    void openReplyComment(CommentsData commentsData, int commentNum, boolean isCheckReply);
}
