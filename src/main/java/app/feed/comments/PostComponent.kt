/*
 * Renders one newsfeed post as a Litho card: a header item, an optional bold title, body text cut
 * to five lines with a tappable "read more" ellipsis, a media layout picked by how many media
 * items there are, and optional rows for untagged media, tagged children, attachments and a vote.
 * One `useState` boolean drives expanding and collapsing: the `ReadMoreSpan` inside the ellipsis
 * and the "read less" text both flip it, and each flip re-renders with a different `maxLines`.
 * Every tap is passed to the supplied `PostCallback`, and tapping the card itself opens the post
 * detail. `createLithoView` builds a fresh instance on the main thread and blocks the caller until
 * the view exists.
 */
package app.feed.comments

import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import callback.PostCallback
import app.gallery.FeaturedMediaComponent
import app.gallery.ImageGridComponent
import app.gallery.ImageGridComponent2
import app.gallery.ImageQuadGridComponent
import app.gallery.MediaRowComponent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.ComponentScope
import com.facebook.litho.KComponent
import com.facebook.litho.LithoView
import com.facebook.litho.Row
import com.facebook.litho.State
import com.facebook.litho.Style
import com.facebook.litho.core.height
import com.facebook.litho.core.heightPercent
import com.facebook.litho.core.margin
import com.facebook.litho.core.padding
import com.facebook.litho.core.width
import com.facebook.litho.drawable.ComparableColorDrawable
import com.facebook.litho.flexbox.flexGrow
import com.facebook.litho.kotlin.widget.Card
import com.facebook.litho.kotlin.widget.Image
import com.facebook.litho.kotlin.widget.Text
import com.facebook.litho.useState
import com.facebook.litho.view.background
import com.facebook.litho.view.onClick
import com.facebook.litho.widget.VerticalGravity
import com.facebook.rendercore.colorRes
import com.facebook.rendercore.dp
import com.facebook.rendercore.drawableRes
import com.facebook.rendercore.sp
import com.facebook.yoga.YogaAlign
import java.util.concurrent.CountDownLatch
import media.model.NewsfeedPost
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.base.MyApplication
import vn.com.cyretro.emisparent.utils.MISACommonV2

/**
 * Draws a single post; `width` is read as dp by the card style, and `callBack` receives every user
 * action raised inside the card.
 */
class PostComponent(
    private val postData: NewsfeedPost,
    private val callBack: PostCallback,
    private val width: Int
) : KComponent() {

    /**
     * Clickable span for the ellipsis text that flips the state it was given, so tapping the "read
     * more" word changes the same state as the "read less" row.
     */
    class ReadMoreSpan(
        private val state: State<Boolean>
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            // Updating from the current value, rather than setting a fixed one, lets the same span
            // either expand or collapse depending on the state at tap time.
            state.update { !it }
        }
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Removes the default link underline; the blue colour comes from the separate
            // `ForegroundColorSpan` applied in render.
            ds.isUnderlineText = false
        }
    }

    // Creates the view on the main thread and blocks until it is ready.
    fun createLithoView(context: ComponentContext): LithoView {
        val handler = Handler(Looper.getMainLooper())
        // A one-slot array carries the view built inside the posted block back to this thread,
        // where it is read after the latch opens.
        val lithoView = arrayOfNulls<LithoView>(1)
        val latch = CountDownLatch(1)
        handler.post {
            // A new `PostComponent` is built from the same three values, so the returned view does
            // not share hook state with this instance.
            lithoView[0] = LithoView.create(context, PostComponent(postData, callBack, width))
            latch.countDown()
        }
        // The caller must be on a thread other than the main thread: the posted block runs on the
        // main looper, so waiting there would stop it from ever running.
        latch.await()
        // The `!!` holds because `countDown` runs only after the slot is filled, and
        // `CountDownLatch` makes that write visible once `await` returns.
        return lithoView[0]!!
    }

    override fun ComponentScope.render(): Component {
        // `true` means collapsed, capped at five lines; that is the starting value, and each
        // toggle inverts it.
        val showMore = useState { true }
        // The content is copied into a mutable spannable on every render so that
        // `removeUnderlineLink` can change its spans without touching the post data.
        val contentText = SpannableStringBuilder().append(postData.content)
        MISACommonV2.removeUnderlineLink(contentText, androidContext)

        return Column {
            child(
                Card(
                    style = Style
                        .width(width.dp)
                        .heightPercent(100f)
                        .padding(all = 12.dp)
                        .margin(vertical = 1.dp)
                        .onClick { callBack.showDetail(postData) },
                    cardBackgroundColor = Color.WHITE,
                    cornerRadius = 16.dp,
                    elevation = 8.dp,
                    clippingColor = Color.TRANSPARENT,
                    shadowStartColor = colorRes(R.color.post_shadow_color),
                    shadowEndColor = Color.TRANSPARENT,
                    shadowBottomOverride = 8.dp,
                    disableClipTopLeft = false,
                    disableClipTopRight = false,
                    disableClipBottomLeft = false,
                    disableClipBottomRight = false,
                    transparencyEnabled = true
                ) {
                    // The inner white column holds every section in a fixed order: header, title,
                    // body, read-less, media, placeholder, tag row, attachments, vote.
                    Column(
                        style = Style
                            .background(ComparableColorDrawable.create(Color.WHITE))
                    ) {
                        child(PostItemComponent(postData, callBack))
                        // The title row appears only for a non-null, non-empty title; the body's
                        // top padding follows the same test, 8dp with no title and 4dp under one.
                        if (!postData.title.isNullOrEmpty()) {
                            child(
                                Row {
                                    child(
                                        Text(
                                            text = postData.title,
                                            textSize = 14.sp,
                                            textColor = colorRes(R.color.post_primary_text_color),
                                            textStyle = Typeface.BOLD,
                                            style = Style.padding(top = 8.dp).onClick { }
                                        )
                                    )
                                }
                            )
                        }
                        child(
                            Row {
                                // If the body runs past `maxLines`, its end is cut and replaced
                                // with `customEllipsisText`, which puts the "read more" link
                                // inside the text itself.
                                child(
                                    Text(
                                        text = contentText,
                                        textSize = 14.sp,
                                        textColor = colorRes(R.color.post_primary_text_color),
                                        style = Style
                                            .padding(top = if (postData.title.isNullOrEmpty()) 8.dp else 4.dp)
                                            .onClick { },
                                        ellipsize = TextUtils.TruncateAt.END,
                                        customEllipsisText = SpannableStringBuilder().apply {
                                            append("... ")
                                            val spanColor = ForegroundColorSpan(Color.BLUE)
                                            // `spanStart` and `readMoreStart` both hold the length
                                            // after "... " (4), so the colour and click spans run
                                            // from 4 to the end and cover only the read-more word,
                                            // not the dots.
                                            val spanStart = length
                                            val readMoreStart = length
                                            append(MyApplication.getInstance().getString(R.string.newsfeed_read_more))
                                            // `SPAN_INCLUSIVE_EXCLUSIVE` is used for both spans;
                                            // each already ends at the final length because they
                                            // are set after the word is appended.
                                            setSpan(
                                                ReadMoreSpan(showMore),
                                                readMoreStart,
                                                length,
                                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                            )
                                            setSpan(
                                                spanColor,
                                                spanStart,
                                                length,
                                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                            )
                                        },
                                        maxLines = if (showMore.value) 5 else Int.MAX_VALUE,
                                    )
                                )
                            }
                        )
                        // The "read less" row appears only while the body is expanded; tapping it
                        // sets the state back to `true`, which caps the body at five lines again.
                        if (!showMore.value) {
                            child(
                                Text(
                                    text = MyApplication.getInstance().getString(R.string.read_less),
                                    textSize = 14.sp,
                                    textColor = Color.BLUE,
                                    style = Style
                                        .padding(top = if (postData.title.isNullOrEmpty()) 8.dp else 4.dp)
                                        .onClick { showMore.update { !it } }
                                )
                            )
                        }
                        // With no media this whole block is skipped; otherwise one of five layouts
                        // is chosen by count, each with an 8dp top margin.
                        if (postData.listMedias.isNotEmpty()) {
                            val size = postData.listMedias.size
                            // For example, 3 items give `ImageGridComponent` and 4 give
                            // `ImageQuadGridComponent`; 5 or more go to `ImageGridComponent2`,
                            // whose taps get the extra handling below.
                            when (size) {
                                1 -> child(
                                    FeaturedMediaComponent(postData.listMedias, style = Style.margin(top = 8.dp), callBack = { index ->
                                        callBack.onMediaClick(postData.listMedias, index)
                                    })
                                )
                                2 -> child(
                                    MediaRowComponent(postData.listMedias, style = Style.margin(top = 8.dp), callBack = { index ->
                                        callBack.onMediaClick(postData.listMedias, index)
                                    })
                                )
                                3 -> child(
                                    ImageGridComponent(postData.listMedias, style = Style.margin(top = 8.dp), callBack = { index ->
                                        callBack.onMediaClick(postData.listMedias, index)
                                    })
                                )
                                4 -> child(
                                    ImageQuadGridComponent(postData.listMedias, style = Style.margin(top = 8.dp), callBack = { index ->
                                        callBack.onMediaClick(postData.listMedias, index)
                                    })
                                )
                                else -> child(
                                    ImageGridComponent2(postData.listMedias, style = Style.margin(top = 8.dp), callBack = { index ->
                                        if (index > 3) {
                                            // Indexes 0–3 always open that item. With exactly 5
                                            // items, index 4 opens the fifth item. With 6 or more,
                                            // a tap at index 4 or above calls `onShowAllMedia`;
                                            // for example, with 7 items a tap at index 4 shows all
                                            // media.
                                            if (index == 4 && postData.listMedias.size == 5) callBack.onMediaClick(postData.listMedias, index) else {
                                                callBack.onShowAllMedia(postData)
                                            }
                                        } else {
                                            callBack.onMediaClick(postData.listMedias, index)
                                        }
                                    })
                                )
                            }
                        }
                        // The placeholder row appears only when original media exist but none are
                        // in the display list, so it never shows together with a media layout
                        // above.
                        if (postData.listOriginMedia.isNotEmpty() && postData.listMedias.isEmpty()) {
                            child(
                                Row(
                                    alignContent = YogaAlign.CENTER,
                                    alignItems = YogaAlign.CENTER,
                                    style = Style
                                        .padding(top = 10.dp, bottom = 10.dp, left = 12.dp, right = 12.dp)
                                        .margin(top = 16.dp, bottom = 8.dp)
                                        .background(drawableRes(R.drawable.radius_12_bg_light_gray))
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
                                            text = MyApplication.getInstance().getString(R.string.no_tag_description),
                                            textSize = 14.sp,
                                            textColor = colorRes(R.color.post_primary_text_color),
                                            style = Style.padding(start = 4.dp).flexGrow(1f),
                                        )
                                    )
                                }
                            )
                        }
                        // Comparing with `== true` treats a null flag as false; the row also needs
                        // at least one image or video tag, and tapping it hands the whole post to
                        // `onTaggedChildrenClick`.
                        if (postData.isImageChildsInPost == true && (postData.numberVideoTag > 0 || postData.numberImageTag > 0)) {
                            child(
                                Row(
                                    style = Style.padding(top = 8.dp, bottom = 8.dp, left = 16.dp, right = 16.dp)
                                        .margin(top = 16.dp, bottom = 8.dp)
                                        .background(drawableRes(R.drawable.radius_bg_light_primary_12dp))
                                        .onClick { callBack.onTaggedChildrenClick(postData) }
                                ) {
                                    child(
                                        Image(
                                            drawable = drawableRes(R.drawable.ic_avatar_22),
                                            style = Style.width(24.dp).height(24.dp),
                                            scaleType = ImageView.ScaleType.FIT_CENTER
                                        )
                                    )
                                    // The label text is built from both tag counts; `flexGrow`
                                    // makes it fill the space between the avatar and arrow icons.
                                    child(
                                        Text(
                                            text = MISACommonV2.buildNewsfeedTagContent(postData.numberImageTag, postData.numberVideoTag),
                                            textSize = 14.sp,
                                            textColor = colorRes(R.color.post_color_primary),
                                            style = Style.padding(start = 8.dp).flexGrow(1f),
                                            verticalGravity = VerticalGravity.CENTER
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
                        // Attachments are shown if there is any file or a non-empty link;
                        // `PostAttachmentsComponent` gets the whole post and decides what to draw.
                        if (postData.listFile.isNotEmpty() || !postData.link.isNullOrEmpty()) {
                            child(
                                PostAttachmentsComponent(postData, callBack)
                            )
                        }
                        // The vote section is added only when vote data exists, and it is always
                        // the last child of the card.
                        if (postData.voteData != null) {
                            child(
                                VoteOptionsComponent(postData, callBack)
                            )
                        }
                    }
                }
            )
        }
    }
}
