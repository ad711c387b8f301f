/*
 * Lays out the first five media as a column with two rows. Each cell grows from zero width, so
 * cells in a row share the width equally. Every tap calls callBack with the media's index in
 * listImages. The list must hold at least five items, since indices 0 to 4 are read directly.
 */
package app.gallery

import android.graphics.Color
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentScope
import com.facebook.litho.KComponent
import com.facebook.litho.Row
import com.facebook.litho.Style
import com.facebook.litho.core.margin
import com.facebook.litho.core.width
import com.facebook.litho.flexbox.flexGrow
import com.facebook.litho.flexbox.position
import com.facebook.litho.flexbox.positionType
import com.facebook.litho.kotlin.widget.Text
import com.facebook.litho.view.backgroundColor
import com.facebook.litho.view.onClick
import com.facebook.litho.widget.TextAlignment
import com.facebook.litho.widget.VerticalGravity
import com.facebook.rendercore.dp
import com.facebook.rendercore.sp
import com.facebook.yoga.YogaPositionType
import media.model.NewsfeedPostMedia

/**
 * Five or more items: two on the first row, three on the second. With more than five, the fifth
 * shows how many are left over. Taps report the index into listImages.
 */
class ImageGridComponent2(
    private val listImages: List<NewsfeedPostMedia>,
    private val style: Style,
    private val callBack: (Int) -> Unit,
) : KComponent() {
    override fun ComponentScope.render(): Component {
        return Column(style = style) {
            child(Row {
                // Index 0 gets a right margin and index 1 a left margin, so the gap between them
                // is 4 + 4 = 8 dp.
                for (index in 0..1) child(thumbnail(index, if (index == 0) Style.margin(right = 4.dp) else Style.margin(left = 4.dp)))
            })
            child(Row(style = Style.margin(top = 8.dp)) {
                child(thumbnail(2, Style.margin(right = 4.dp)))
                child(thumbnail(3, Style.margin(horizontal = 4.dp)))
                // Example: 8 items give more = 3, shown as "+3". Exactly 5 items give 0, and no
                // overlay is drawn.
                val more = listImages.size - 5
                // The fifth cell is a wrapper Column, so the overlay can be placed absolutely over
                // the thumbnail. The click sits on the wrapper and reports index 4, even when the
                // overlay is showing.
                child(Column(style = Style.margin(left = 4.dp).flexGrow(1f).width(0.dp).onClick { callBack(4) }) {
                    // The thumbnail gets a bare Style because the wrapper supplies the margin,
                    // sizing and click.
                    child(MediaThumbnail(media = listImages[4], size = 1080, style = Style))
                    if (more > 0) {
                        // Absolute position with all edges at 0 makes the count cover the whole
                        // cell over a half-transparent black background.
                        child(Text(
                            text = "+$more",
                            textSize = 20.sp,
                            textColor = Color.WHITE,
                            alignment = TextAlignment.CENTER,
                            verticalGravity = VerticalGravity.CENTER,
                            style = Style.positionType(YogaPositionType.ABSOLUTE)
                                .position(all = 0.dp)
                                .backgroundColor(0x80000000.toInt()),
                        ))
                    }
                })
            })
        }
    }

    /**
     * The caller's margin is extended with grow and zero width, so sibling cells share the row
     * equally.
     */
    private fun thumbnail(index: Int, margin: Style): Component =
        MediaThumbnail(
            media = listImages[index],
            size = 1080,
            style = margin.flexGrow(1f).width(0.dp).onClick { callBack(index) },
        )
}
