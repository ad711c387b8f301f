/*
 * Renders one newsfeed post as a Litho component: a white card between a top and a bottom image
 * strip, holding a PostItemComponent, an optional title, body text that collapses with a read-more
 * link, a media layout chosen by media count, and optional rows for origin media, tagged children,
 * attachments, votes, a PostComponent3 child and a single comment. User actions go to the
 * PostCallback passed in. The only state this component keeps is the Boolean from useState that
 * decides whether the body is capped at five lines. The private ReadMoreSpan flips that state from
 * inside the ellipsis text, a separate read-less text flips it back, and each change re-runs
 * render.
 */
package app.feed.comments

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import app.gallery.FeaturedMediaComponent
import app.gallery.ImageGridComponent
import app.gallery.ImageGridComponent2
import app.gallery.ImageQuadGridComponent
import app.gallery.MediaRowComponent
import callback.PostCallback
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentScope
import com.facebook.litho.KComponent
import com.facebook.litho.Row
import com.facebook.litho.State
import com.facebook.litho.Style
import com.facebook.litho.core.height
import com.facebook.litho.core.margin
import com.facebook.litho.core.padding
import com.facebook.litho.core.width
import com.facebook.litho.core.widthPercent
import com.facebook.litho.flexbox.flexGrow
import com.facebook.litho.kotlin.widget.Card
import com.facebook.litho.kotlin.widget.Image
import com.facebook.litho.kotlin.widget.Text
import com.facebook.litho.useState
import com.facebook.litho.view.background
import com.facebook.litho.view.backgroundColor
import com.facebook.litho.view.onClick
import com.facebook.litho.widget.VerticalGravity
import com.facebook.rendercore.colorRes
import com.facebook.rendercore.dp
import com.facebook.rendercore.drawableRes
import com.facebook.rendercore.sp
import com.facebook.yoga.YogaAlign
import media.model.NewsfeedPost
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.base.MyApplication
import vn.com.cyretro.emisparent.utils.MISACommonV2

/**
 * Holds the post to show and the callback that receives the clicks. Both are fixed per instance,
 * and nothing here modifies postData.
 */
class PostComponent2(private val postData: NewsfeedPost, private val callBack: PostCallback) :
    KComponent() {
    /**
     * Builds the tree top to bottom, and children appear in the order their child(...) calls run.
     * Conditional blocks just skip a child, so an empty post yields only the two image strips and
     * a card containing PostItemComponent, the body text row and PostComponent3.
     */
    override fun ComponentScope.render(): Component {
        // Starts as true, which here means collapsed: the body is limited to five lines. The value
        // survives re-renders of this component, and State.update schedules a new render with the
        // flipped value.
        val isShowFullPost = useState { true }
        // Rebuilt on every render from postData.content and passed to
        // MISACommonV2.removeUnderlineLink with the Android context before it is shown. Whatever
        // that call changes is therefore applied again on each render.
        val spannableStringBuilder = SpannableStringBuilder().append(postData.content)
        MISACommonV2.removeUnderlineLink(spannableStringBuilder, androidContext)
        return Column {
            // Full-width 8dp strip drawn above the card and paired with the bottom strip. The card
            // itself is given zero elevation and a zero bottom shadow override.
            child(
                Image(
                    drawable = drawableRes(R.drawable.bg_card_elevation_top),
                    style = Style.widthPercent(100f).height(8.dp),
                    scaleType = ImageView.ScaleType.FIT_CENTER
                )
            )
            // A tap on the card sends the whole post to onPostClick. Padding is set only on the
            // top and sides, so the bottom edge of the content comes from its last child.
            child(
                Card(
                    cardBackgroundColor = Color.WHITE,
                    cornerRadius = 2.dp,
                    elevation = 0.dp,
                    clippingColor = Color.TRANSPARENT,
                    shadowStartColor = colorRes(R.color.post_shadow_color),
                    shadowEndColor = Color.TRANSPARENT,
                    shadowBottomOverride = 0.dp,
                    transparencyEnabled = true,
                    style = Style.padding(top = 16.dp, left = 16.dp, right = 16.dp)
                        .margin(vertical = 1.dp)
                        .onClick { callBack.onPostClick(postData) },
                    content = Column(style = Style.backgroundColor(Color.WHITE)) {
                        // Always the first child of the card, and it receives the same post and
                        // callback.
                        child(PostItemComponent(postData, callBack))
                        // The ?. together with == true treats a null title the same as an empty
                        // one, so no title row is added in either case.
                        if (postData.title?.isNotEmpty() == true) {
                            child(Row {
                                child(Text(
                                    text = postData.title ?: "",
                                    textColor = colorRes(R.color.post_primary_text_color),
                                    textSize = 14f.sp,
                                    textStyle = Typeface.BOLD,
                                    style = Style.padding(top = 8.dp)
                                        .onClick { }
                                ))
                            })
                        }

                        child(Row {
                            // moreText is the ellipsis shown only when the body is cut at five
                            // lines: three dots, a space, then the localized read-more label.
                            val moreText: SpannableStringBuilder =
                                SpannableStringBuilder().append("... ")
                            // colorStart and readMoreStart are both read after the four characters
                            // of "... " have been appended, so both equal 4. The blue color and
                            // the click area therefore cover only the label, not the dots.
                            val colorStart = moreText.length
                            val mSpan: ReadMoreSpan = ReadMoreSpan(isShowFullPost)
                            val readMoreStart = moreText.length
                            moreText.append(
                                MyApplication.getInstance().getString(R.string.newsfeed_read_more)
                            )
                            // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the span's start join
                            // it, while text added at its end does not. moreText is not edited
                            // after this, so the span simply runs from 4 to the end of the label.
                            moreText.setSpan(
                                mSpan,
                                readMoreStart,
                                moreText.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            moreText.setSpan(
                                ForegroundColorSpan(Color.BLUE),
                                colorStart,
                                moreText.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            // maxLines is 5 while isShowFullPost is true and unbounded otherwise.
                            // With ellipsize END, a body longer than five lines ends in moreText
                            // instead of a plain ellipsis, and tapping the label inside it fires
                            // ReadMoreSpan. Top padding is 8dp when there is no title and 4dp
                            // below a title.
                            child(
                                Text(
                                    text = spannableStringBuilder,
                                    maxLines = if (isShowFullPost.value) 5 else Int.MAX_VALUE,
                                    textColor = colorRes(R.color.post_primary_text_color),
                                    textSize = 14f.sp,
                                    ellipsize = TextUtils.TruncateAt.END,
                                    textStyle = Typeface.NORMAL,
                                    style = Style.padding(
                                        top = (if (postData.title.isNullOrEmpty()) 8 else 4).dp
                                    ).onClick { },
                                    customEllipsisText = moreText
                                )
                            )
                        })
                        // Shown only after expansion, when the value is false. Its click flips the
                        // state back to true, which caps the body at five lines again and removes
                        // this row on the next render.
                        if (!isShowFullPost.value) {
                            child(
                                Text(
                                    text = MyApplication.getInstance()
                                        .getString(R.string.read_less),
                                    textColor = Color.BLUE,
                                    textSize = 14f.sp,
                                    style = Style.padding(
                                        top = (if (postData.title.isNullOrEmpty()) 8 else 4).dp
                                    ).onClick { isShowFullPost.update { !it } }
                                )
                            )
                        }
                        // Picks one layout per media count. In every branch but the last, a tap
                        // reports the full list and the tapped index through onMediaClick.
                        if (postData.listMedias.isNotEmpty()) {
                            when (postData.listMedias.size) {
                                1 ->
                                    child(
                                        FeaturedMediaComponent(
                                            postData.listMedias,
                                            style = Style.margin(top = 8.dp)
                                        ) {
                                            callBack.onMediaClick(postData.listMedias, it)
                                        }
                                    )

                                2 ->
                                    child(
                                        MediaRowComponent(
                                            postData.listMedias,
                                            style = Style.margin(top = 8.dp)
                                        ) {
                                            callBack.onMediaClick(postData.listMedias, it)
                                        }
                                    )

                                3 ->
                                    child(
                                        ImageGridComponent(
                                            postData.listMedias,
                                            style = Style.margin(top = 8.dp)
                                        ) {
                                            callBack.onMediaClick(postData.listMedias, it)
                                        }
                                    )

                                4 ->

                                    child(
                                        ImageQuadGridComponent(
                                            postData.listMedias,
                                            style = Style.margin(top = 8.dp)
                                        ) {
                                            callBack.onMediaClick(postData.listMedias, it)
                                        }
                                    )

                                else ->
                                    child(
                                        ImageGridComponent2(
                                            postData.listMedias,
                                            style = Style.margin(top = 8.dp)
                                        ) {
                                            // For five or more items, indices 0 to 3 open that
                                            // media directly. Index 4 opens directly only when
                                            // there are exactly five items; otherwise, and for any
                                            // higher index, onMoreMediaClick receives the whole
                                            // post. Example: with 7 items a tap at index 4 calls
                                            // onMoreMediaClick, while with 5 items it calls
                                            // onMediaClick with index 4.
                                            if (it > 3) {
                                                if (it == 4 && postData.listMedias.size == 5) {
                                                    callBack.onMediaClick(postData.listMedias, it)
                                                } else {
                                                    callBack.onMoreMediaClick(postData)
                                                }
                                            } else {
                                                callBack.onMediaClick(postData.listMedias, it)
                                            }
                                        }
                                    )

                            }
                        }

                        // Added only when listOriginMedia has items but listMedias is empty, so it
                        // never appears alongside any of the media layouts above. Its label comes
                        // from R.string.no_tag_description.
                        if (postData.listOriginMedia.isNotEmpty() && postData.listMedias.isEmpty()) {
                            child(
                                Row(
                                    alignContent = YogaAlign.CENTER,
                                    alignItems = YogaAlign.CENTER,
                                    style = Style.padding(
                                        top = 10.dp,
                                        bottom = 10.dp,
                                        left = 12.dp,
                                        right = 12.dp
                                    )
                                        .margin(top = 16.dp, bottom = 8.dp)
                                        .background(
                                            drawableRes(
                                                R.drawable.radius_12_bg_light_gray
                                            )
                                        )
                                        .onClick { }

                                ) {
                                    child(
                                        Image(
                                            drawable = drawableRes(R.drawable.ic_image_children),
                                            style = Style.width(32.dp).height(32.dp),
                                            scaleType = ImageView.ScaleType.FIT_CENTER
                                        )
                                    )
                                    child(
                                        Text(
                                            text = MyApplication.getInstance()
                                                .getString(R.string.no_tag_description),
                                            textColor = colorRes(R.color.post_primary_text_color),
                                            textSize = 14f.sp,
                                            style = Style.padding(start = 4.dp).flexGrow(1f)
                                        )
                                    )
                                }
                            )
                        }

                        // isImageChildsInPost is compared with == true, so null counts as false.
                        // The row also needs at least one tagged image or video, and a tap
                        // anywhere on it calls onTaggedChildrenClick with the post.
                        if (postData.isImageChildsInPost == true && (postData.numberVideoTag > 0 || postData.numberImageTag > 0)) {
                            child(
                                Row(
                                    style = Style.padding(
                                        top = 8.dp,
                                        bottom = 8.dp,
                                        left = 16.dp,
                                        right = 16.dp
                                    ).margin(top = 16.dp, bottom = 8.dp)
                                        .background(
                                            drawableRes(
                                                R.drawable.radius_bg_light_primary_12dp
                                            )
                                        )
                                        .onClick { callBack.onTaggedChildrenClick(postData) }
                                ) {
                                    child(
                                        Image(
                                            drawable = drawableRes(R.drawable.ic_avatar_22),
                                            style = Style.width(24.dp).height(24.dp),
                                            scaleType = ImageView.ScaleType.FIT_CENTER
                                        )
                                    )
                                    // The text comes from MISACommonV2.buildNewsfeedTagContent,
                                    // with the image count passed first and the video count
                                    // second. flexGrow lets this text take the free width, which
                                    // pushes the arrow icon to the right end of the row.
                                    child(
                                        Text(
                                            text = MISACommonV2.buildNewsfeedTagContent(
                                                postData.numberImageTag,
                                                postData.numberVideoTag
                                            ),

                                            textColor = colorRes(R.color.post_color_primary),
                                            textSize = 14f.sp,
                                            verticalGravity = VerticalGravity.CENTER,
                                            style = Style.padding(start = 8.dp).flexGrow(1f)
                                        )
                                    )
                                    child(
                                        Image(
                                            drawable = drawableRes(R.drawable.ic_arrow_circle_blue),
                                            style = Style.width(24.dp).height(24.dp),
                                            scaleType = ImageView.ScaleType.FIT_CENTER
                                        )
                                    )
                                }
                            )
                        }
                        // Added when there is at least one file or a non-empty link; a null link
                        // counts as empty.
                        if (postData.listFile.isNotEmpty() || postData.link?.isNotEmpty() == true) {
                            child(PostAttachmentsComponent(postData, callBack))
                        }
                        // Vote options appear only when voteData is present, after any
                        // attachments.
                        if (postData.voteData != null) {
                            child(VoteOptionsComponent(postData, callBack))
                        }
                        // Added for every post, after attachments and votes and before the
                        // optional comment.
                        child(PostComponent3(postData, callBack))

                        // Only a non-null comment is rendered, as the last child of the card, and
                        // CommentItemComponent receives the post, that comment and the callback.
                        postData.comment?.let { comment ->
                            child(
                                CommentItemComponent(
                                    postData,
                                    comment,
                                    callBack
                                )
                            )
                        }
                    }
                )
            )
            // Mirrors the top strip below the card, at the same full width and 8dp height.
            child(
                Image(
                    drawable = drawableRes(R.drawable.bg_card_elevation_bottom),
                    style = Style.widthPercent(100f).height(8.dp),
                    scaleType = ImageView.ScaleType.FIT_CENTER
                )
            )
        }
    }

    /**
     * Click target for the read-more label. It holds the same State object that render created, so
     * a tap flips isShowFullPost to false and expands the body. A new span is built on every
     * render around that render's state.
     */
    private class ReadMoreSpan(val show: State<Boolean>) : ClickableSpan() {
        override fun onClick(view: View) {
            show.update { !it }
        }

        /**
         * super first applies the paint's link color and turns the underline on. Clearing the
         * underline afterwards keeps the label colored but not underlined.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
}
