/*
 * Renders a link title as a single line of Litho text in the post colour, cut with an ellipsis at
 * the end.
 */
package app.feed.comments

import android.text.TextUtils
import com.facebook.litho.Component
import com.facebook.litho.ComponentScope
import com.facebook.litho.KComponent
import com.facebook.litho.Style
import com.facebook.litho.core.margin
import com.facebook.litho.flexbox.flexShrink
import com.facebook.litho.kotlin.widget.Text
import com.facebook.litho.widget.VerticalGravity
import com.facebook.rendercore.colorRes
import com.facebook.rendercore.dp
import com.facebook.rendercore.sp
import vn.com.cyretro.emisparent.R

/**
 * The title (or the link itself) on a post's link chip: one line, cut at the end.
 */
class LinkTitleComponent(private val title: String?) : KComponent() {
    /**
     * A null title renders as empty text. flexShrink(1) lets the text narrow inside its row, so a
     * long title is ellipsized instead of overflowing. The 8 dp left margin separates it from its
     * left neighbour.
     */
    override fun ComponentScope.render(): Component =
        Text(
            text = title ?: "",
            style = Style.margin(left = 8.dp).flexShrink(1f),
            textSize = 14.sp,
            textColor = colorRes(R.color.post_color_primary),
            verticalGravity = VerticalGravity.CENTER,
            maxLines = 1,
            ellipsize = TextUtils.TruncateAt.END,
        )
}
