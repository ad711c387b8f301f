package app.feed.comments

import android.graphics.Color

import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentScope
import com.facebook.litho.KComponent
import com.facebook.litho.Style
import com.facebook.litho.core.margin
import com.facebook.litho.core.padding
import com.facebook.litho.kotlin.widget.Card
import com.facebook.rendercore.colorRes
import com.facebook.rendercore.dp

import app.ui.litho.ShimmerComponent

import vn.com.cyretro.emisparent.R

/**
 * Loading placeholder: a shimmer inside a shadowed white card. The card settings match those in
 * ShadowCardViewFactory's render.
 */
class PostShadowComponent: KComponent() {
    override fun ComponentScope.render(): Component {
        return Column {
            // shadowEndColor 0 is fully transparent ARGB, so the shadow fades from
            // post_shadow_color to nothing.
            child(
                Card(
                    // 1. Cho phép nội dung trong suốt (có độ mờ alpha)
                    transparencyEnabled = true,
                    // 2. Màu nền của thẻ
                    cardBackgroundColor = Color.WHITE,
                    // 3. Bo góc
                    cornerRadius = 16.dp,
                    // 4. Độ nổi (Elevation) - Tạo cảm giác bóng đổ
                    elevation = 8.dp,
                    // 5. Màu đổ bóng (Vùng mờ lập lờ xung quanh)
                    shadowBottomOverride = 8.dp,
                    shadowStartColor = colorRes(R.color.post_shadow_color),
                    shadowEndColor = 0,
                    // 6. Màu clip trong suốt
                    clippingColor = Color.TRANSPARENT,
                    style = Style.padding(all = 16.dp).margin(horizontal = 8.dp, vertical = 1.dp),
                ) { ShimmerComponent() })
        }
    }

}
