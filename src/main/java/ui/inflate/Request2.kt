package ui.inflate

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** One view to inflate, and the factory that makes it. */
data class Request2(
    val name: String,
    val context: Context,
    val attrs: AttributeSet?,
    val parent: View?,
    val factory: ViewFactory
)
