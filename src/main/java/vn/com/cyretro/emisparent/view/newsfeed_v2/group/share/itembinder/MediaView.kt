package vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.itembinder

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.b_2
import d6.i_2
import n5.j_2
import u5.z_2
import vn.com.cyretro.emisparent.R
import java.io.File

class MediaView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    /**
     * The lookup is deferred until first use, which falls after init has inflated item_media into
     * this view.
     */
    private val imageView: ImageView by lazy { findViewById(R.id.imageView) }
    private val ivPlay: View by lazy { findViewById(R.id.ivPlay) }

    init {
        initView()
    }

    private fun initView() {
        View.inflate(context, R.layout.item_media, this)
    }

    fun setPlayVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden play icon takes no space.
        ivPlay.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setImageFilePath(path: String) {
        // The loader gets the application context, not the view's own context.
        val context = context.applicationContext
        // The same options are built in setImageUrl, so file and URL images get the same corner
        // radius from radius_normal.
        val options = i_2().c()
            .m0(z_2(context.resources.getDimensionPixelSize(R.dimen.radius_normal)))
            .g(j_2.d)
        b_2.u(context)
            .d()
            .G0(File(path))
            .a(options)
            .P0(0.1f)
            .D0(imageView)
    }

    fun setImageUrl(url: String) {
        val context = context.applicationContext
        val options = i_2().c()
            .m0(z_2(context.resources.getDimensionPixelSize(R.dimen.radius_normal)))
            .g(j_2.d)
        b_2.u(context)
            .d()
            .J0(url)
            .a(options)
            .P0(0.1f)
            .D0(imageView)
    }
}
