/*
 * Draws the interaction footer of one newsfeed post as a Litho component. It has a row of like and
 * comment counts, a divider, and an action row with a like toggle and an optional comment button.
 * Each render reads its values straight from the mutable postData. Tapping like changes postData
 * and its payload in place, updates the isLiked state to trigger a re-render, and then passes the
 * post to PostCallback. Taps on counts and buttons go to PostCallback: showLikes gets a
 * StatusNewsFeed built from the payload, while the comment count and comment button open comments
 * or the post.
 */
package app.feed.comments

import android.widget.ImageView
import callback.PostCallback
import com.facebook.litho.CleanupFunc
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentScope
import com.facebook.litho.KComponent
import com.facebook.litho.Row
import com.facebook.litho.Style
import com.facebook.litho.core.height
import com.facebook.litho.core.margin
import com.facebook.litho.core.padding
import com.facebook.litho.core.width
import com.facebook.litho.core.widthPercent
import com.facebook.litho.flexbox.flexGrow
import com.facebook.litho.useEffect
import com.facebook.litho.useState
import com.facebook.litho.view.onClick
import com.facebook.litho.kotlin.widget.Image
import com.facebook.litho.kotlin.widget.SolidColor
import com.facebook.litho.kotlin.widget.Text
import com.facebook.rendercore.colorRes
import com.facebook.rendercore.dp
import com.facebook.rendercore.drawableRes
import com.facebook.rendercore.sp
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaJustify
import media.model.NewsfeedPost
import java.util.Locale
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.base.MyApplication
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.emisparent.enties.newsfeed.CountStatus
import vn.com.cyretro.emisparent.enties.newsfeed.ListLike
import vn.com.cyretro.emisparent.enties.newsfeed.StatusNewsFeed
import vn.com.cyretro.emisparent.utils.FireBaseCommonEnum
import vn.com.cyretro.emisparent.utils.MISACache
import vn.com.cyretro.emisparent.utils.MISACommon
import vn.com.cyretro.emisparent.utils.MISACommonV2

/**
 * Holds no layout state of its own; the like flags and counts live on postData, which this
 * component mutates in place, so callers share those changes.
 */
class PostComponent3(
    private val postData: NewsfeedPost,
    private val callback: PostCallback
) : KComponent() {

    // Logs the event and opens the list of likes for the post
    private fun handleLikeClick(respone: NewFeedRespone) {
        // The Firebase event reuses the likeListPost type both as its value and through getName();
        // the two remaining arguments are passed as empty strings.
        MISACommon.logEventFirebase(
            FireBaseCommonEnum.SocialBusinessType.likeListPost.value,
            "",
            FireBaseCommonEnum.BusinessGroup.Social.value,
            "",
            FireBaseCommonEnum.SocialBusinessType.likeListPost.getName()
        )
        // Copies only the id and the three counts from the response into a new StatusNewsFeed,
        // which is the shape ListLike takes.
        val statusNewsFeed = StatusNewsFeed().apply {
            id = respone.id
            countStatus = CountStatus().apply {
                countComment = respone.commentCount
                // A null likeCount becomes 0, while commentCount and shareCount are copied as they
                // are.
                countLike = respone.likeCount?.like ?: 0
                countShare = respone.shareCount
            }
        }
        callback.showLikes(ListLike(statusNewsFeed))
    }

    /**
     * The MISACache option is read again on every render, so the comment button tracks the cached
     * allowParentCommentPost value at render time.
     */
    override fun ComponentScope.render(): Component {
        // Use State to manage like state
        val isLiked = useState { postData.isLike }
        
        // Get cache data
        val cache = MISACache.getInstance().cacheCacheDBOption
        
        // Use effect to read like state when postData changes
        useEffect(postData) {
            // Runs whenever the postData key changes, bringing the state back in line with a newly
            // supplied post's flag.
            isLiked.update { postData.isLike }
            // The effect has to return a CleanupFunc; there is nothing to release, so onCleanup is
            // empty.
            object : CleanupFunc {
                override fun onCleanup() {
                }
            }
        }

        // With 0 likes and 0 comments the reactions row shrinks to a 12dp spacer; with 3 likes and
        // 0 comments it keeps its 12dp vertical padding and shows only the like section.
        return Column {
            // Check if should hide like container
            val shouldHideLikeContainer = postData.likeCount <= 0 && postData.commentCount <= 0
            
            // Reactions Container
            child(Row(
                style = if (shouldHideLikeContainer) {
                    // No interactions: keep a fixed-height spacer
                    Style.height(12.dp)
                        .widthPercent(100f)
                } else {
                    // Visible with padding
                    Style.padding(vertical = 12.dp)
                }
            ) {
                // Like count display
                if (postData.likeCount > 0) {
                    // The payload is captured once, so both click handlers below pass the same
                    // response object to handleLikeClick.
                    val payload = postData.payload
                    // A zero width plus flexGrow 1 lets this section take all leftover width,
                    // which pushes the comment count to the right edge.
                    child(Row(
                        alignContent = YogaAlign.CENTER,
                        alignItems = YogaAlign.CENTER,
                        style = Style
                            .width(0.dp)
                            .flexGrow(1f)
                    ) {
                        // The heart icon and the count text share one handler, so either tap opens
                        // the like list.
                        child(Image(
                            drawable = drawableRes(R.drawable.ic_heart_newsfeed_like),
                            scaleType = ImageView.ScaleType.FIT_CENTER,
                            style = Style.onClick { handleLikeClick(payload) }
                        ))
                        
                        // The text comes from the post's own like flag and count, not from the
                        // isLiked state.
                        child(Text(
                            text = MISACommonV2.buildInteractionContent(
                                MyApplication.getContext(),
                                postData.isLike,
                                postData.likeCount
                            ),
                            textSize = 14.sp,
                            textColor = colorRes(R.color.grayText2),
                            style = Style
                                .margin(left = 4.dp)
                                .onClick { handleLikeClick(payload) }
                        ))
                    })
                }
                
                // Comment count display
                if (postData.commentCount > 0) {
                    // With commentCount 5, the result is "5 " followed by the comments string
                    // lowercased in the default locale.
                    child(Text(
                        text = "${postData.commentCount} ${
                            MyApplication.getContext().getString(R.string.comments)
                            .lowercase(Locale.getDefault())}",
                        textSize = 14.sp,
                        textColor = colorRes(R.color.grayText2),
                        style = Style
                            .margin(left = 8.dp)
                            .onClick { callback.openComments(postData, false) }
                    ))
                }
            })

            // Top divider
            child(SolidColor(
                color = colorRes(R.color.post_divider_color),
                style = Style
                    .height(1.dp)
                    .widthPercent(100f)
            ))

            // Action Buttons
            child(Row(
                alignContent = YogaAlign.CENTER,
                alignItems = YogaAlign.CENTER,
                style = Style
                    .height(44.dp)
            ) {
                // Like button
                child(Row(
                    alignItems = YogaAlign.CENTER,
                    justifyContent = YogaJustify.CENTER,
                    style = Style
                        .flexGrow(1f)
                        .onClick {
                            // The flag flips first, and the count follows the new value: isLike
                            // false with likeCount 4 becomes true with 5.
                            postData.isLike = !postData.isLike
                            postData.likeCount += if (postData.isLike) 1 else -1
                            // The payload's flag flips on its own rather than being copied from
                            // postData, and its like count follows the payload's new flag. The two
                            // stay in step only if they started equal.
                            postData.payload.isLike = !postData.payload.isLike
                            postData.payload.likeCount.like += if (!postData.payload.isLike) -1 else 1
                            // The state update schedules a re-render, so the heart icon and the
                            // count text pick up the mutated postData.
                            isLiked.update { postData.isLike } // Update state
                            
                            // Notify the callback of the like change
                            callback.notifyLikeChanged(postData)
                        }
                ) {
                    // The filled or outline heart is picked from postData.isLike as it stands at
                    // render time.
                    child(Image(
                        drawable = drawableRes(
                            if (postData.isLike) R.drawable.ic_heart_newsfeed_like else R.drawable.ic_heart_newsfeed_unlike
                        ),
                        scaleType = ImageView.ScaleType.FIT_CENTER,
                        style = Style.margin(right = 8.dp)
                    ))

                    // The label stays the same whether or not the post is liked; only the icon
                    // changes.
                    child(Text(
                        text = MyApplication.getContext().getString(R.string.love),
                        textSize = 14.sp,
                        textColor = colorRes(R.color.grayText2)
                    ))
                })

                // Vertical divider
                child(SolidColor(
                    color = colorRes(R.color.post_divider_color),
                    style = Style
                        .width(1.dp)
                        .height(16.dp)
                ))

                // Comment button (tạo nếu allowParentCommentPost = true)
                if (cache?.allowParentCommentPost == true) {
                    // When the cache is null or the flag is not true, this button is left out and
                    // the like button's flexGrow fills the row next to the divider.
                    child(Row(
                        alignItems = YogaAlign.CENTER,
                        justifyContent = YogaJustify.CENTER,
                        style = Style
                            .onClick { callback.openPost(postData) }
                            .flexGrow(1f)
                    ) {
                        // The comment icon has the same 8dp right margin as the heart, so the two
                        // buttons line up.
                        child(Image(
                            drawable = drawableRes(R.drawable.ic_comment_newsfeed),
                            scaleType = ImageView.ScaleType.FIT_CENTER,
                            style = Style.margin(right = 8.dp)
                        ))

                        // This button uses the unlowercased comments string, while the count text
                        // above lowercases it.
                        child(Text(
                            text = MyApplication.getContext().getString(R.string.comments),
                            textSize = 14.sp,
                            textColor = colorRes(R.color.grayText2)
                        ))
                    })
                }
            })
        }
    }
}
