package app.util.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.inputmethodservice.InputMethodService

object UiContextHelper {
    /**
     * Walks the [ContextWrapper] base-context chain and returns the first [Activity] or
     * [InputMethodService], or the last wrapper whose base context is null.
     * Throws [IllegalArgumentException] when the chain ends in a non-wrapper context.
     */
    fun findUiContext(context: Context): Context {
        var ctx: Context? = context
        while (ctx is ContextWrapper) {
            // Checked before descending, so the outermost Activity in the chain is returned.
            if (ctx is Activity) {
                return ctx
            }
            if (ctx is InputMethodService) {
                return ctx
            }
            // A null base context ends the walk, returning the current wrapper instead of
            // throwing.
            ctx = (ctx as ContextWrapper).baseContext ?: return ctx
        }
        throw IllegalArgumentException("Context $context is not a UiContext")
    }
}
