/*
 * Builds the empty-state view for the newsfeed list: a column centring a no-data illustration
 * above a 16dp-padded message in the primary post text colour. It is a function value with a
 * ResourcesScope receiver, so drawableRes and colorRes resolve against whatever scope invokes it.
 */
package vn.com.cyretro.sisapteacher.newsfeed_litho.component.pinnedpost

import android.widget.ImageView
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ResourcesScope
import com.facebook.litho.Style
import com.facebook.litho.core.padding
import com.facebook.litho.kotlin.widget.Image
import com.facebook.litho.kotlin.widget.Text
import com.facebook.rendercore.colorRes
import com.facebook.rendercore.dp
import com.facebook.rendercore.drawableRes
import com.facebook.rendercore.sp
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaJustify
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.base.MyApplication

internal val EmptyFeedRenderer: ResourcesScope.() -> Component = {
    Column(
        alignItems = YogaAlign.CENTER,
        justifyContent = YogaJustify.CENTER,
    ) {
        child(
            Image(
                drawable = drawableRes(R.drawable.ic_no_data_new_feed),
                scaleType = ImageView.ScaleType.FIT_CENTER,
            )
        )
        child(
            Text(
                style = Style.padding(all = 16.dp),
                text = MyApplication.getInstance().getString(R.string.no_data_new_feed),
                textSize = 16.0f
                    .sp,
                textColor = colorRes(R.color.post_primary_text_color),
            )
        )
    }
}
