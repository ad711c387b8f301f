/*
 * Sets each animation frame's Float value as the view's alpha, and does nothing when the view is
 * null.
 */
package app.splash

import android.animation.ValueAnimator
import android.view.View

/** Fade out Splash view. */
class FadeUpdateListener(
    private val view: View?
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val alpha = animation.animatedValue as Float
        view?.alpha = alpha
    }
}
