/*
 * Renders the first media item of a list as one full-width thumbnail whose tap reports index 0 to
 * the callback.
 */
package app.gallery

import com.facebook.litho.Component
import com.facebook.litho.ComponentScope
import com.facebook.litho.KComponent
import com.facebook.litho.Style
import com.facebook.litho.core.widthPercent
import com.facebook.litho.view.onClick
import media.model.NewsfeedPostMedia

class FeaturedMediaComponent(
    private val listImages: List<NewsfeedPostMedia>,
    private val style: Style,
    private val callBack: (Int) -> Unit
) : KComponent() {

    override fun ComponentScope.render(): Component {
        // Needs a non-empty list: only item 0 is read, and an empty list throws
        // IndexOutOfBoundsException.
        return MediaThumbnail(
            media = listImages[0],
            style = style.widthPercent(100f).onClick { callBack(0) },
            size = 1080
        )
    }
}
