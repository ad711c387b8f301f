// Test helpers: what a Litho screen drew, read from its view tree.
package newsfeed

import android.view.View
import android.view.ViewGroup
import com.facebook.litho.ComponentHost

/** [view] and every view under it. */
fun allViews(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()

/** The texts Litho drew under [root]. */
fun lithoTexts(root: View): List<String> =
    allViews(root).filterIsInstance<ComponentHost>().flatMap { it.textContentText }.map { it.toString() }

/** The Litho host under [root] that drew [text]. */
fun lithoHostWith(root: View, text: String): ComponentHost =
    allViews(root).filterIsInstance<ComponentHost>().first { h -> h.textContentText.any { it.toString() == text } }
