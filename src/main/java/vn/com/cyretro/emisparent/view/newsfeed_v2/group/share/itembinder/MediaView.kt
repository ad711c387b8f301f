/*
 * Shows a rounded, center-cropped image with an optional play overlay, inflating its own layout at
 * construction. Callers load either a local file through setImageFilePath or a remote address
 * through setImageUrl, and toggle the overlay separately.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.itembinder

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import vn.com.cyretro.emisparent.R
import java.io.File

class MediaView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    /**
     * Looked up on first use, which works because init has already inflated the layout; the !!
     * throws if the id is missing.
     */
    private val imageView: ImageView by lazy { findViewById<ImageView>(R.id.imageView)!! }
    private val ivPlay: View by lazy { findViewById<View>(R.id.ivPlay)!! }

    init {
        initView()
    }

    private fun initView() {
        View.inflate(context, R.layout.item_media, this)
    }

    fun setPlayVisible(visible: Boolean) {
        ivPlay.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setImageFilePath(path: String) {
        val context = context.applicationContext
        // The radius is a dimension resource in pixels; RESOURCE caching stores the decoded,
        // transformed image.
        val options = RequestOptions().centerCrop()
            .transform(RoundedCorners(context.resources.getDimensionPixelSize(R.dimen.radius_normal)))
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        // The application context binds the request to the app lifecycle, not an activity;
        // thumbnail(0.1f) shows a tenth-size load first.
        Glide.with(context)
            .asDrawable()
            .load(File(path))
            .apply(options)
            .thumbnail(0.1f)
            .into(imageView)
    }

    fun setImageUrl(url: String) {
        val context = context.applicationContext
        val options = RequestOptions().centerCrop()
            .transform(RoundedCorners(context.resources.getDimensionPixelSize(R.dimen.radius_normal)))
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        Glide.with(context)
            .asDrawable()
            .load(url)
            .apply(options)
            .thumbnail(0.1f)
            .into(imageView)
    }
}
