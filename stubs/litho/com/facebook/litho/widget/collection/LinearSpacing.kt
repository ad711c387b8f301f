// Stand-in for litho's LinearSpacing item decoration (com.facebook.litho.widget.collection, not
// served for litho 0.50.1): space before the first item, between items and after the last one.
package com.facebook.litho.widget.collection

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.rendercore.Dimen
import com.facebook.rendercore.ResourceCache
import com.facebook.rendercore.ResourceResolver

/**
 * Unlike litho's LinearSpacing, there is no all parameter here; a first positional argument sets
 * only the space before the first item.
 */
class LinearSpacing(
    private val start: Dimen? = null,
    private val between: Dimen? = null,
    private val end: Dimen? = null,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val resolver = ResourceResolver(parent.context, ResourceCache.getLatest(parent.resources.configuration))
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        val lead = if (position == 0) start else between
        val leading = lead?.toPixels(resolver) ?: 0
        val trailing = if (position == last) end?.toPixels(resolver) ?: 0 else 0
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) outRect.set(leading, 0, trailing, 0) else outRect.set(0, leading, 0, trailing)
    }
}
