/*
 * Shows the first three media items as one full-width thumbnail above a row of two equal-width
 * thumbnails, inside a Column that takes the caller's style. Tapping a thumbnail passes its index
 * in listImages to callBack, so the caller can map the tap back to the list.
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
import com.facebook.litho.core.widthPercent
import com.facebook.litho.flexbox.flexGrow
import com.facebook.litho.view.onClick
import com.facebook.rendercore.dp
import media.model.NewsfeedPostMedia

/**
 * listImages must hold at least three items, or render throws IndexOutOfBoundsException; items
 * after index 2 are not shown.
 */
class ImageGridComponent(
  private val listImages: List<NewsfeedPostMedia>,
  private val style: Style,
  private val callBack: (Int) -> Unit,
): KComponent(){
  override fun ComponentScope.render(): Component? {
    return Column(
      style = style
    ){


      child(MediaThumbnail(
        media = listImages[0],
        aspectRatio = 2.05031446540880503145f,
        size = 1080,
        style = Style
          .margin(right = 4.dp)
          .widthPercent(100f)
          .flexGrow(1f)
          .onClick { callBack(0) },
      ))

      //second row
      child(Row(style = Style.margin(top = 8.dp)) {
        // Both thumbnails start at zero width and grow equally, so they split the row evenly, and
        // their 4dp inner margins add up to an 8dp gap that matches the margin above the row.
        child(MediaThumbnail(
          media = listImages[1],
          size = 1080,
          style = Style
            .margin(right = 4.dp)
            .flexGrow(1f)
            .width(0.dp)
            .onClick { callBack(1) },
        ))

        child(MediaThumbnail(
          media = listImages[2],
          size = 1080,
          style = Style
            .margin(left = 4.dp)
            .flexGrow(1f)
            .width(0.dp)
            .onClick { callBack(2) },
        ))
      })
    }
  }
}
