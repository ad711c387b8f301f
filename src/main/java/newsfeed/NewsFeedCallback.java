/*
 * Broader callback contract than the row listener. Besides taps on links, likes and votes, it has
 * methods that hand the screen an updated feed, a liked post or a changed detail. A screen
 * registers itself with NewsFeedCallbackHelper, which holds it only weakly.
 */
package newsfeed;

import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.LinkData;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.emisparent.enties.group.shareiamge.VoteOptionContentPost;
import vn.com.cyretro.emisparent.enties.newsfeed.ListLike;
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedDetail;

/**
 * Actions that the rows of a post or comment list hand to their screen.
 */
public interface NewsFeedCallback {
    void onRegisterCallbacks();

    void onFeedUpdated(NewFeedRespone updatedFeed, boolean isLoadMore);

    void onCommentReply(CommentsData childComment, int position, boolean isCheck);

    void onEditComment(CommentsData childComment);

    void onDownloadLink(LinkData link);

    void onOpenUrl(String link);

    void onLikeSuccess(NewFeedRespone newFeedRespone);

    void onLikeListClicked(ListLike listLike);

    void onVoteOptionChosen(VoteOptionContentPost optionChosen);

    /**
     * Carries the post as well as the option, unlike onVoteOptionChosen.
     */
    void onVoteOptionSelected(VoteOptionContentPost optionChosen, NewFeedRespone newFeedResponse);

    void onDetailUpdated(NewsFeedDetail newsFeedDetail);

    void onAnalyticsEvent(String screenName);
}
