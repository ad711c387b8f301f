package ui.inflate

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** Creates a view for a tag name, or null when it can't. */
interface ViewFactory {
    fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet?): View?
}
