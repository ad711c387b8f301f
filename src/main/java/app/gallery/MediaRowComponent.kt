/*
 * Lays out the first two media items side by side as equal-width thumbnails, each reporting its
 * own index (0 or 1) to the callback when tapped.
 */
package app.gallery

import com.facebook.litho.Component
import com.facebook.litho.ComponentScope
import com.facebook.litho.KComponent
import com.facebook.litho.Row
import com.facebook.litho.Style
import com.facebook.litho.core.margin
import com.facebook.litho.core.width
import com.facebook.litho.flexbox.flexGrow
import com.facebook.litho.view.onClick
import com.facebook.rendercore.dp
import media.model.NewsfeedPostMedia

class MediaRowComponent(
    private val listImages: List<NewsfeedPostMedia>,
    private val style: Style,
    private val callBack: (Int) -> Unit
) : KComponent() {
    override fun ComponentScope.render(): Component {
        return Row(style = style) {
            // Width 0 with flexGrow 1 on both children splits the row's width evenly, and the two
            // 4dp inner margins leave an 8dp gap between them.
            child(
                MediaThumbnail(
                    media = listImages[0],
                    style = Style.margin(right = 4f.dp).flexGrow(1f).width(0f.dp).onClick { callBack(0) },
                    size = 1080
                )
            )
            // Reads index 1, so the list needs at least two items.
            child(
                MediaThumbnail(
                    media = listImages[1],
                    style = Style.margin(left = 4f.dp).flexGrow(1f).width(0f.dp).onClick { callBack(1) },
                    size = 1080
                )
            )
        }
    }
}
