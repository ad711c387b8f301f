/*
 * Draws the poll attached to a newsfeed post as a Litho component: a thin colored bar on the left,
 * then a column with the optional title, the total vote count, one tappable row per option and,
 * for pinned posts, a read-more link. Everything shown is read from postData.voteData at render
 * time, and the component keeps no state of its own. Taps are passed on to the PostCallback. A tap
 * on an option row goes to onVoteOptionClick. A tap on voter avatars, the "+N" badge or the arrow
 * goes to onVoteInfoClick. A tap on the read-more text goes to onReadMoreClick.
 */
package app.feed.comments

import android.graphics.Color
import android.graphics.Typeface
import android.widget.ImageView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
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
import com.facebook.litho.drawable.ComparableColorDrawable
import com.facebook.litho.flexbox.flexGrow
import com.facebook.litho.flexbox.flexShrink
import com.facebook.litho.flexbox.positionType
import com.facebook.litho.fresco.FrescoImage
import com.facebook.litho.kotlin.widget.Image
import com.facebook.litho.kotlin.widget.Text
import com.facebook.litho.kotlinStyle
import com.facebook.litho.view.background
import com.facebook.litho.view.onClick
import com.facebook.litho.widget.TextAlignment
import com.facebook.litho.widget.VerticalGravity
import com.facebook.rendercore.colorAttr
import com.facebook.rendercore.colorRes
import com.facebook.rendercore.dp
import com.facebook.rendercore.drawableRes
import com.facebook.rendercore.sp
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaPositionType
import media.model.NewsfeedPost
import callback.PostCallback
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.base.MyApplication
import vn.com.cyretro.emisparent.enties.group.shareiamge.VoteOptionContentPost

/**
 * Holds only the post and the callback given at construction, so two renders with the same post
 * give the same tree.
 */
class VoteOptionsComponent(
    private val postData: NewsfeedPost,
    private val callback: PostCallback
) : KComponent() {

    /**
     * Builds the whole tree in one pass. Each optional part is added only when its condition
     * holds, so missing poll data simply leaves that part out.
     */
    override fun ComponentScope.render(): Component? {
        return Row(
            style = Style.widthPercent(100f)
                .margin(top = 8.dp)
                .padding(top = 12.dp)
        ) {
            // The accent bar has no children and a fixed 2dp width that cannot shrink. Its height
            // comes from the row's default cross-axis stretch, and the 8dp bottom margin makes it
            // end 8dp above the row's bottom edge.
            child(
                Column(
                    style = Style.width(2.dp)
                        .flexShrink(0f)
                        .margin(bottom = 8.dp)
                        .background(ComparableColorDrawable.create(colorRes(R.color.colorPrimary)))
                )
            )
            // flexGrow lets the content column take all the width left after the bar and its 8dp
            // left padding.
            child(
                Column(
                    style = Style.padding(left = 8.dp)
                        .flexGrow(1f)
                ) {
                    // Comparing with == true covers a null voteData, a null Title and an empty
                    // Title at once; any of these hides the title.
                    if (postData.voteData?.Title?.isNotEmpty() == true) {
                        val titleText = postData.voteData?.Title.toString()
                        child(
                            Text(
                                style = Style.margin(bottom = 8.dp),
                                text = titleText,
                                textSize = 14.sp,
                                textColor = colorRes(R.color.post_primary_text_color)
                            )
                        )
                    }
                    // A null voteData or count becomes 0, so the total line is shown only for a
                    // strictly positive count.
                    val totalStudentVote = postData.voteData?.TotalStudentVote ?: 0
                    if (totalStudentVote > 0) {
                        // The count is put into the total_vote_content resource string with
                        // String.format, and the result is kept to one line.
                        child(
                            Text(
                                style = Style.margin(left = 2.dp, bottom = 8.dp)
                                    .flexGrow(1f),
                                text = String.format(MyApplication.getInstance().getString(R.string.total_vote_content), totalStudentVote),
                                textSize = 14.sp,
                                textColor = colorRes(R.color.grayText2),
                                maxLines = 1
                            )
                        )
                    }
                    val voteList = postData.voteData?.VoteItems
                    // A null or empty VoteItems list draws no option rows. The read-more check
                    // further down reads the same list separately.
                    if (voteList?.isNotEmpty() == true) {
                        voteList.forEachIndexed { index, data ->
                            // Pinned posts only show the first two options
                            if (postData.isPinnedPost == true && index >= 2)
                                // return@forEachIndexed only skips the current element, like
                                // continue. The loop still runs over the rest of the list, so on a
                                // pinned post every index from 2 up is skipped one by one.
                                return@forEachIndexed
                            // Each option is a full-width bordered row. A tap anywhere on it that
                            // is not handled by an inner click calls onVoteOptionClick with a
                            // VoteOptionContentPost of the poll data, this option and an empty
                            // string, plus the post itself.
                            child(
                                Row(
                                    alignItems = YogaAlign.CENTER,
                                    style = Style.widthPercent(100f)
                                        .background(drawableRes(R.drawable.bg_rectangle_empty_border))
                                        .padding(horizontal = 12.dp, vertical = 14.dp)
                                        .margin(bottom = 8.dp)
                                        .onClick {
                                            callback.onVoteOptionClick(
                                                VoteOptionContentPost(postData.voteData, data, ""),
                                                postData
                                            )
                                        }) {
                                    // Picks the leading icon. An option added by a parent that
                                    // this user has not voted for shows the plus icon. Any other
                                    // option shows the checked icon when IsVoted is true and the
                                    // unchecked icon otherwise. For example, IsAddedByParent true
                                    // with IsVoted true gives the checked icon.
                                    val checkbox = if (data.IsAddedByParent && !data.IsVoted) {
                                        R.drawable.ic_vote_plus
                                    } else {
                                        if (!data.IsVoted) {
                                            R.drawable.ic_checkbox_uncheck
                                        } else {
                                            R.drawable.ic_checkbox_checked
                                        }
                                    }
                                    child(
                                        Image(
                                            drawable = drawableRes(checkbox),
                                            scaleType = ImageView.ScaleType.FIT_CENTER,
                                            style = Style.width(24.dp)
                                                .height(24.dp)
                                                .flexShrink(0f)
                                                .margin(right = 8.dp)
                                        )
                                    )
                                    // The option text turns gray in exactly the plus-icon case and
                                    // is black otherwise. flexGrow makes the text take the free
                                    // width, which pushes the avatars and the arrow to the right
                                    // end of the row.
                                    child(
                                        Text(
                                            text = data.Content,
                                            textSize = 14.sp,
                                            textColor = colorRes(if (data.IsAddedByParent && !data.IsVoted) R.color.grayText2 else R.color.colorTextBlack),
                                            style = Style.margin(left = 4.dp, right = 4.dp)
                                                .flexGrow(1f)
                                        )
                                    )
                                    // Results (avatars, badge, arrow) appear only when the poll
                                    // has ShowResult true, the option has at least one top user,
                                    // and the option was not added by a parent.
                                    if (postData.voteData?.ShowResult == true && data.TopUsers.isNotEmpty() && !data.IsAddedByParent) {
                                        val listUser = data.TopUsers
                                        // At most three avatars are drawn, whatever the size of
                                        // TopUsers.
                                        val countUser = if (listUser.size > 3) 3 else listUser.size
                                        // The "+N" badge depends on TotalVote, not on how many top
                                        // users came back. A null TotalVote counts as 0, which
                                        // means no badge.
                                        val isMoreUser = (data.TotalVote ?: 0) > 3
                                        // The avatars are absolutely positioned, so they add no
                                        // width to this row. Without a badge, a right margin of
                                        // countUser × 18dp holds space for them; for example, two
                                        // avatars give 36dp. With a badge, the margin is 0 and the
                                        // badge's own left margin sets the row width.
                                        child(
                                            Row(
                                                alignContent = YogaAlign.CENTER,
                                                alignItems = YogaAlign.CENTER,
                                                style = Style.background(ComparableColorDrawable.create(Color.WHITE))
                                                    .flexShrink(0f)
                                                    .margin(right = if (isMoreUser) 0.dp else (countUser * 18).dp)
                                            ) {
                                                // Avatars overlap each other by shifting each one 15dp further
                                                listUser.subList(0, countUser).forEachIndexed { index, userData ->
                                                    child(
                                                        FrescoImage.create(context)
                                                            .controller(
                                                                Fresco.newDraweeControllerBuilder()
                                                                    .setUri(userData.Avatar)
                                                                    .build()
                                                            )
                                                            .widthDip(28f)
                                                            .heightDip(28f)
                                                            .roundingParams(RoundingParams.asCircle())
                                                            .clipToOutline(true)
                                                            .clipChildren(true)
                                                            .backgroundRes(R.drawable.bg_avatar)
                                                            .placeholderImageRes(R.drawable.ic_avatar_default)
                                                            .placeholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                                                            .failureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                                                            .actualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                                                            .kotlinStyle(
                                                                Style.positionType(YogaPositionType.ABSOLUTE)
                                                                    .margin(left = (index * 15).dp)
                                                                    .onClick {
                                                                        // A tap on any avatar does the same as a tap on the
                                                                        // arrow: it opens the vote info for this option,
                                                                        // without the post argument.
                                                                        callback.onVoteInfoClick(
                                                                            VoteOptionContentPost(postData.voteData, data, "")
                                                                        )
                                                                    }
                                                            )
                                                            .build()
                                                    )
                                                }

                                                // The badge is a normal, non-absolute child. Its
                                                // left margin of countUser × 15dp places it where
                                                // the next avatar would start. With three avatars it
                                                // starts at 45dp, while the third avatar covers
                                                // 30–58dp, so the badge overlaps the third avatar.
                                                if (isMoreUser) {
                                                    child(
                                                        Text(
                                                            text = "+" + ((data.TotalVote ?: 0) - 3),
                                                            alignment = TextAlignment.CENTER,
                                                            verticalGravity = VerticalGravity.CENTER,
                                                            textColor = colorRes(R.color.colorTextDefault),
                                                            textSize = 14.sp,
                                                            style = Style
                                                                .width(28.dp)
                                                                .height(28.dp)
                                                                .margin(left = (countUser * 15).dp)
                                                                .background(drawableRes(R.drawable.bg_avatar_more_vote))
                                                                .onClick {
                                                                    // A tap on the badge goes to the same vote info
                                                                    // callback as the avatars and the arrow.
                                                                    callback.onVoteInfoClick(
                                                                        VoteOptionContentPost(postData.voteData, data, "")
                                                                    )
                                                                }
                                                        )
                                                    )
                                                }
                                            }
                                        )

                                        // The arrow sits 14dp after the avatar group (6dp of
                                        // padding plus 8dp of margin), and neither the arrow nor
                                        // its wrapper can shrink. This keeps the arrow at full
                                        // size when the option text is long.
                                        child(
                                            Row(
                                                style = Style.padding(left = 6.dp)
                                                    .flexShrink(0f)
                                            ) {
                                                child(
                                                    Image(
                                                        drawable = drawableRes(R.drawable.ic_timeline_vote_arrow),
                                                        scaleType = ImageView.ScaleType.FIT_CENTER,
                                                        style = Style.width(24.dp)
                                                            .height(24.dp)
                                                            .margin(left = 8.dp)
                                                            .flexShrink(0f)
                                                            .onClick {
                                                                // Same onVoteInfoClick target as the avatars and the
                                                                // badge, so any of the three opens the details for
                                                                // this option.
                                                                callback.onVoteInfoClick(
                                                                    VoteOptionContentPost(postData.voteData, data, "")
                                                                )
                                                            }
                                                    )
                                                )
                                            }
                                        )
                                    }
                                }
                            )
                        }
                    }
                    // Uses the same more-than-two rule that hides the extra rows on pinned posts.
                    // The link appears exactly when some options were skipped above, and a null
                    // list counts as 0.
                    if (postData.isPinnedPost == true && (postData.voteData?.VoteItems?.size ?: 0) > 2) {
                        child(
                            Text(
                                text = MyApplication.getInstance().getString(R.string.newsfeed_read_more),
                                textSize = 16.sp,
                                textColor = colorAttr(R.attr.colorPrimary),
                                textStyle = Typeface.BOLD,
                                alignment = TextAlignment.CENTER,
                                verticalGravity = VerticalGravity.CENTER,
                                style = Style.padding(vertical = 8.dp)
                                    .flexGrow(1f)
                                    .onClick {
                                        // Passes the post with false as its second argument to
                                        // onReadMoreClick.
                                        callback.onReadMoreClick(postData, false)
                                    }
                            )
                        )
                    }
                }
            )
        }
    }
}
