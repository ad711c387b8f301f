/*
 * Callback contract through which a post row reports taps to the screen that hosts it. The row
 * only calls these methods, and the implementing screen decides what opening a detail, link,
 * attachment, like list or vote does.
 */
package listener;

import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.LinkData;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.emisparent.enties.group.shareiamge.VoteOptionContentPost;
import vn.com.cyretro.emisparent.enties.newsfeed.ListLike;
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedDetail;

/**
 * Actions a post row hands to its screen (the post row binders in view/newsfeed_v2/itembinder).
 */
public interface NewsFeedListener {
    void onOpenDetail(NewFeedRespone post, boolean showKeyboard);

    void onOpenAttachment(LinkData attachment);

    void onOpenLink(String link);

    void onMoreClick(NewsFeedDetail detail);

    void onOpenMediaTag(String postId);

    void onCommentClick();

    void onShowLikeList(ListLike likes);

    void onLikePost(NewFeedRespone post);

    void onShowVoteResult(VoteOptionContentPost option);

    /**
     * Unlike onShowVoteResult, this carries the post as well as the option.
     */
    void onVoteOptionClick(VoteOptionContentPost option, NewFeedRespone post);
}
