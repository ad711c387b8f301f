package app.feed.comments

import android.graphics.Color
import android.os.Handler
import android.os.Looper

import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.ComponentScope
import com.facebook.litho.KComponent
import com.facebook.litho.LithoView
import com.facebook.litho.Style
import com.facebook.litho.core.margin
import com.facebook.litho.core.padding
import com.facebook.litho.kotlin.widget.Card
import com.facebook.rendercore.colorRes
import com.facebook.rendercore.dp

import java.util.concurrent.CountDownLatch

import app.ui.litho.ShimmerComponent

import vn.com.cyretro.emisparent.R

class ShadowCardViewFactory : KComponent() {

    // Tạo LithoView trên main thread và chờ đến khi tạo xong
    @Throws(InterruptedException::class)
    fun createView(context: ComponentContext): LithoView {
        // Blocks the caller until the main thread has built the view. Calling this from the main
        // thread deadlocks, because await() holds the looper that the posted task needs. If the
        // thread is interrupted while waiting, InterruptedException is thrown.
        val handler = Handler(Looper.getMainLooper())
        // A one-slot array lets the lambda hand back its result. The latch makes that write
        // visible here, and holder[0] is always set before countDown().
        val holder = arrayOfNulls<LithoView>(1)
        val latch = CountDownLatch(1)
        handler.post {
            // The view renders a new instance, not this one.
            holder[0] = LithoView.create(context, ShadowCardViewFactory())
            latch.countDown()
        }
        latch.await()
        return holder[0]!!
    }

    override fun ComponentScope.render(): Component? {
        return Column() {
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
