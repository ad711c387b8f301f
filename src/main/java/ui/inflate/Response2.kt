package ui.inflate

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The inflated view (or null) with the name, context and attributes it was made for. */
data class Response2(
    val view: View?,
    val name: String,
    val context: Context,
    val attrs: AttributeSet?
)
