/*
 * Renders one news-feed comment as a Litho component from the post, comment and callback passed to
 * the constructor, and keeps no other state, so every render rebuilds the layout from those
 * values. The layout is a divider line and then a row holding the avatar and a column with the
 * name-and-text bubble, an optional image thumbnail and the creation time. Tapping the column
 * calls back with the owning post. Tapping the thumbnail turns all of the comment's image URLs
 * into a media list and calls back with the first index.
 */
package app.feed.comments

import android.graphics.Typeface
import android.text.SpannableStringBuilder

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentScope
import com.facebook.litho.KComponent
import com.facebook.litho.Row
import com.facebook.litho.Style
import com.facebook.litho.core.height
import com.facebook.litho.core.margin
import com.facebook.litho.core.padding
import com.facebook.litho.core.widthPercent
import com.facebook.litho.fresco.FrescoImage
import com.facebook.litho.kotlin.widget.Text
import com.facebook.litho.kotlinStyle
import com.facebook.litho.view.onClick
import com.facebook.litho.widget.SolidColor
import com.facebook.rendercore.colorRes
import com.facebook.rendercore.dp
import com.facebook.rendercore.sp
import com.facebook.yoga.YogaEdge

import java.util.UUID

import callback.PostCallback
import media.model.NewsfeedComment
import media.model.NewsfeedPost
import media.model.NewsfeedPostMedia

import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.utils.CommonEnumV2
import vn.com.cyretro.emisparent.utils.MISACommonV2

class CommentItemComponent(
    private val postData: NewsfeedPost,
    private val commentData: NewsfeedComment,
    private val callback: PostCallback
) : KComponent() {
    override fun ComponentScope.render(): Component {
        // The comment text is copied into a mutable builder because the next call works on that
        // builder rather than on the model's value.
        val content = SpannableStringBuilder().append(commentData.content)
        // The call's return value is discarded, so any change it makes reaches the screen only by
        // editing content in place, and it has to run before the Text child below captures
        // content.
        MISACommonV2.removeUnderlineLink(content, androidContext)
        return Column {
            // A 1dp full-width bar drawn above each comment separates it from the item before it.
            child(
                SolidColor.create(context)
                    .color(colorRes(R.color.post_divider_color))
                    .kotlinStyle(Style.height(1.dp).widthPercent(100f))
                    .build()
            )
            child(
                Row(
                    style = Style.padding(top = 12.dp, bottom = 8.dp)
                ) {
                    // The avatar is a fixed 40x40dp circle, centre-cropped from
                    // commentData.avatar, with bg_avatar drawn behind the image.
                    child(
                        FrescoImage.create(context)
                            .controller(
                                Fresco.newDraweeControllerBuilder()
                                    .setUri(commentData.avatar).build()
                            )
                            .widthDip(40f)
                            .heightDip(40f)
                            .roundingParams(RoundingParams.asCircle())
                            .backgroundRes(R.drawable.bg_avatar)
                            .actualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                            .build()
                    )
                    // The click handler sits on the whole column, so taps on the bubble or the
                    // time open the post; the thumbnail has its own click handler.
                    child(
                        Column(
                            style = Style.padding(left = 8.dp).onClick(PostClickListener())
                        ) {
                            // The bubble pads its content by 12dp left and right and by 8dp top
                            // and bottom, and shows the bold name above the prepared text.
                            child(
                                Column.create(context)
                                    .paddingDip(YogaEdge.HORIZONTAL, 12f)
                                    .paddingDip(YogaEdge.VERTICAL, 8f)
                                    .backgroundRes(R.drawable.bg_post_comment)
                                    .child(
                                        Text(
                                            text = commentData.fullName,
                                            textColor = colorRes(R.color.post_primary_text_color),
                                            textSize = 16.sp,
                                            textStyle = Typeface.BOLD,
                                        )
                                    )
                                    .child(
                                        Text(
                                            text = content,
                                            textColor = colorRes(R.color.post_primary_text_color),
                                            textSize = 16.sp,
                                        )
                                    )
                                    .build()
                            )
                            // Only listImages[0] is shown, and a comment with an empty list gets
                            // no thumbnail at all. With a height of 100dp and an aspect ratio of 1
                            // it is always a 100x100dp square. RoundingParams takes pixels, so the
                            // 8dp radius is converted first.
                            if (commentData.listImages.isNotEmpty())
                                child(
                                    FrescoImage.create(context)
                                        .marginDip(YogaEdge.TOP, 4f)
                                        .controller(
                                            Fresco.newDraweeControllerBuilder().setUri(commentData.listImages[0]).build()
                                        )
                                        .heightDip(100f)
                                        .aspectRatio(1f)
                                        .roundingParams(RoundingParams.fromCornersRadius(8.dp.toPixels().toFloat()))
                                        .backgroundRes(R.drawable.bg_post_image)
                                        .kotlinStyle(Style.onClick(ImageClickListener()))
                                        .actualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                                        .build()
                                )
                            // createdTime is shown as given, with no formatting, in smaller
                            // secondary-coloured text 2dp below.
                            child(
                                Text(
                                    text = SpannableStringBuilder().append(commentData.createdTime),
                                    textColor = colorRes(R.color.post_secondary_text_color),
                                    textSize = 13.sp,
                                    style = Style.margin(top = 2.dp)
                                )
                            )
                        }
                    )
                }
            )
        }
    }

    /**
     * image click
     */
    private inner class ImageClickListener : (ClickEvent) -> Unit {
        /**
         * Every URL in listImages becomes one media entry, not just the thumbnailed one, so 3
         * images give a list of 3 that opens at index 0, the image shown. Both file names are
         * random UUIDs ending in ".jpg", so each click makes new names.
         */
        override fun invoke(it: ClickEvent) {
            callback.onMediaClick(
                commentData.listImages.map { imageUrl ->
                    NewsfeedPostMedia(
                        imageUrl, UUID.randomUUID().toString() + ".jpg", null,
                        null, UUID.randomUUID().toString() + ".jpg",
                        arrayListOf(), CommonEnumV2.EMediaQuality.HD
                    )
                },
                0
            )
        }
    }

    /**
     * post click
     */
    private inner class PostClickListener : (ClickEvent) -> Unit {
        /**
         * The owning post is passed, not the comment, so any tap on the comment body leads to the
         * post.
         */
        override fun invoke(it: ClickEvent) {
            callback.onPostClick(postData)
        }
    }
}
