/*
 * Renders a post's attachments as a Litho column: one row holding a tappable pill per entry in
 * postData.listFile, then an optional link pill when postData.link is non-empty. Taps are not
 * handled here; each pill forwards to the injected PostCallback, passing the file for attachments
 * and the whole post for the link. Nothing is kept between renders, so the output depends only on
 * the two constructor arguments.
 */
package app.feed.comments

import android.text.TextUtils
import android.widget.ImageView
import callback.PostCallback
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
import com.facebook.litho.flexbox.flex
import com.facebook.litho.kotlin.widget.Image
import com.facebook.litho.kotlin.widget.Text
import com.facebook.litho.view.background
import com.facebook.litho.view.onClick
import com.facebook.rendercore.colorRes
import com.facebook.rendercore.dp
import com.facebook.rendercore.drawableRes
import com.facebook.rendercore.sp
import com.facebook.yoga.YogaAlign
import media.model.NewsfeedPost
import vn.com.cyretro.emisparent.R

class PostAttachmentsComponent(
    private val postData: NewsfeedPost,
    private val callback: PostCallback
) : KComponent() {

    override fun ComponentScope.render(): Component {
        return Column(
            style = Style
                .margin(top = 16.dp)
        ) {
            // Every file pill goes into this one horizontal Row, and each has flex grow 1, so
            // spare width is split evenly among them; an empty listFile leaves the row with no
            // children.
            child(
                Row {
                    postData.listFile.forEachIndexed { index, file ->
                        child(
                            Row(
                                alignItems = YogaAlign.CENTER,
                                style = Style
                                    .padding(left = 12.dp, right = 12.dp)
                                    .margin(bottom = 8.dp)
                                    .height(44.dp)
                                    .flex(grow = 1f)
                                    .background(drawableRes(R.drawable.radius_bg_light_primary_12dp))
                                    .onClick {
                                        // The tapped file itself, not its index, is handed to the
                                        // callback.
                                        callback.onFileClick(file)
                                    }
                            ) {
                                child(
                                    Image(
                                        drawable = drawableRes(R.drawable.ic_attachment_feed_v2),
                                        style = Style.width(24.dp).height(24.dp),
                                        scaleType = ImageView.ScaleType.FIT_CENTER
                                    )
                                )
                                // The label falls back from fileName to link to an empty string,
                                // so a file with a null fileName shows its link. It is cut to one
                                // line with a trailing ellipsis, and grow 1 lets it fill the width
                                // left after the 24dp icon.
                                child(
                                    Text(
                                        text = file.fileName ?: file.link ?: "",
                                        ellipsize = TextUtils.TruncateAt.END,
                                        maxLines = 1,
                                        textSize = 14.sp,
                                        textColor = colorRes(R.color.post_color_primary),
                                        style = Style.padding(start = 4.dp)
                                            .flex(grow = 1f)
                                    )
                                )
                            }
                        )
                        // horizontal gap between attachments, skipped after the last one
                        if (index != postData.listFile.lastIndex) {
                            child(Row(style = Style.width(8.dp)))
                        }
                    }
                }
            )

            // takeIf drops both a null and an empty link, so the link pill appears only when
            // postData.link has text; the lambda parameter goes unused and postData.link is read
            // again below.
            postData.link?.takeIf { it.isNotEmpty() }?.let {
                child(
                    Row(
                        style = Style
                            .padding(top = 8.dp, bottom = 8.dp, left = 20.dp, right = 16.dp)
                            .background(drawableRes(R.drawable.radius_bg_light_primary_12dp))
                            .onClick {
                                // Unlike the file pills, a link tap passes the whole post rather
                                // than a single value.
                                callback.onLinkClick(postData)
                            }
                    ) {
                        child(
                            Image(
                                drawable = drawableRes(R.drawable.ic_attachment_link_feed),
                                style = Style.width(24.dp).height(24.dp),
                                scaleType = ImageView.ScaleType.FIT_CENTER
                            )
                        )
                        // linkTitle is preferred; when it is null the raw link is passed instead,
                        // and the check above guarantees that link is non-empty.
                        child(LinkTitleComponent(postData.linkTitle ?: postData.link))
                    }
                )
            }
        }
    }
}
