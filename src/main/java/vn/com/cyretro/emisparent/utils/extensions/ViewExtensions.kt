/*
 * Adds View helpers for visibility, hiding the keyboard, guarded click handling and setting the
 * height.
 */
package vn.com.cyretro.emisparent.utils.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import vn.com.cyretro.emisparent.utils.MISACommon

fun View.gone() {
    this.visibility = View.GONE
}

fun View.hide() {
    this.visibility = View.INVISIBLE
}

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}


fun View.onClick(block: (View) -> Unit) {
    setOnClickListener {
        try {
            // Ignore further taps for 300 ms
            this.postDelayed({ isClickable = true }, 300)
            // The re-enable is queued first, so the view becomes clickable again even if block
            // throws.
            isClickable = false
            block.invoke(it)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}
/**
 * Throws if the view has no layout params yet. Setting them again makes the new height take
 * effect.
 */
fun View.setViewHeight(height: Int){
    val layoutParamsView = this.layoutParams
        ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
    layoutParamsView.height = height
    layoutParams = layoutParamsView
}
