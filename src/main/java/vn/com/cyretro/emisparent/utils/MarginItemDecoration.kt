/*
 * Gives every RecyclerView item spaceSize pixels of left, right and bottom margin, and gives only
 * the item at adapter position 0 a top margin. This leaves one spaceSize gap between neighbouring
 * items and at both ends of the list.
 */
package vn.com.cyretro.emisparent.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MarginItemDecoration(private val spaceSize: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = spaceSize
        }

        outRect.left = spaceSize
        outRect.right = spaceSize
        outRect.bottom = spaceSize
    }
}
