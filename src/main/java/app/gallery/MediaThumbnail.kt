/*
 * Builds a rounded, center-cropped Fresco image for one media item and adds the requested size to
 * its URL when the URL already has a query string. An item without a video URL returns the styled
 * image directly. An item with one wraps the image in a Column that takes the style and puts a
 * play icon over it.
 */
package app.gallery

import android.widget.ImageView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentScope
import com.facebook.litho.KComponent
import com.facebook.litho.Style
import com.facebook.litho.flexbox.alignSelf
import com.facebook.litho.flexbox.aspectRatio
import com.facebook.litho.flexbox.positionType
import com.facebook.litho.fresco.FrescoImage
import com.facebook.litho.kotlinStyle
import com.facebook.litho.widget.Image
import com.facebook.rendercore.dp
import com.facebook.rendercore.drawableRes
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaJustify
import com.facebook.yoga.YogaPositionType
import media.model.NewsfeedPostMedia
import vn.com.cyretro.emisparent.R

class MediaThumbnail(
    private val media: NewsfeedPostMedia,
    private val style: Style,
    private val aspectRatio: Float = 1f,
    private val size: Int
) :
    KComponent() {

    override fun ComponentScope.render(): Component {
        // The size goes in as both width and height only when the URL already contains '?'; a URL
        // without one, or a null URL, is used unchanged. For example, size 1080 on a.jpg?x=1 gives
        // a.jpg?x=1&width=1080&height=1080.
        val controller = Fresco.newDraweeControllerBuilder()
            .setUri(if (media.imageUrl?.contains("?") == true) media.imageUrl + "&width=$size&height=$size" else media.imageUrl)
            .build()

        val imageBuilder = FrescoImage.create(context)
            .controller(controller)
            .roundingParams(RoundingParams.fromCornersRadius(8f.dp.toPixels().toFloat()))
            .aspectRatio(aspectRatio)
            .fadeDuration(200)
            .backgroundRes(R.drawable.bg_post_image)
            .actualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)

        val videoUrl = media.videoUrl
        // A null or empty video URL counts as a plain image.
        return if (videoUrl.isNullOrEmpty()) {
            imageBuilder.kotlinStyle(style).build()
        } else {
            // Video: image with a centered play icon on top.
            Column(
                justifyContent = YogaJustify.CENTER,
                style = style.aspectRatio(aspectRatio)
            ) {
                child(imageBuilder.build())
                // Absolute positioning takes the icon out of the column's flow, so it lies over
                // the image instead of stacking below it. alignSelf centers it across the column,
                // and the column's CENTER justification centers it along it.
                val playIcon =
                    Image.create(context)
                        .drawable(drawableRes(R.drawable.ic_exo_play))
                        .scaleType(ImageView.ScaleType.FIT_CENTER)
                        .kotlinStyle(
                            Style.positionType(YogaPositionType.ABSOLUTE)
                                .alignSelf(YogaAlign.CENTER)
                        )
                        .build()
                child(playIcon)
            }
        }
    }
}
