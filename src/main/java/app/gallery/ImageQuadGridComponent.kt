/*
 * Shows the first four media items as a two-by-two grid: a Column holding two Rows, each with two
 * thumbnails of equal width. Tapping a thumbnail passes its index in listImages to callBack,
 * counting row by row, so 0 and 1 are on top and 2 and 3 are below.
 */
package app.gallery

import com.facebook.litho.Column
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

/**
 * listImages needs at least four items, or render throws IndexOutOfBoundsException; any later
 * items are ignored.
 */
class ImageQuadGridComponent(
  private val listImages: List<NewsfeedPostMedia>,
  private val style: Style,
  private val callBack: (Int) -> Unit,
): KComponent(){
  override fun ComponentScope.render(): Component? {
    return Column(
      style = style
    ){
      child(Row {
        // A zero base width plus equal flexGrow makes the two cells share the row's width evenly,
        // and the right and left 4dp margins leave an 8dp gutter between them.
        child(MediaThumbnail(
          media = listImages[0],
          size = 1080,
          style = Style
            .margin(right = 4.dp)
            .flexGrow(1f)
            .width(0.dp)
            .onClick { callBack(0) },
        ))

        child(MediaThumbnail(
          media = listImages[1],
          size = 1080,
          style = Style
            .margin(left = 4.dp)
            .flexGrow(1f)
            .width(0.dp)
            .onClick { callBack(1) },
        ))
      })

      // The 8dp top margin matches the 8dp horizontal gutter, so the gaps between rows and between
      // columns are equal.
      child(Row(style = Style.margin(top = 8.dp)) {
        child(MediaThumbnail(
          media = listImages[2],
          size = 1080,
          style = Style
            .margin(right = 4.dp)
            .flexGrow(1f)
            .width(0.dp)
            .onClick { callBack(2) },
        ))

        child(MediaThumbnail(
          media = listImages[3],
          size = 1080,
          style = Style
            .margin(left = 4.dp)
            .flexGrow(1f)
            .width(0.dp)
            .onClick { callBack(3) },
        ))
      })

    }
  }
}
