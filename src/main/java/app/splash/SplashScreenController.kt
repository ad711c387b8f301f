/*
 * Installs the system splash screen, lays a custom overlay over the activity content, and hands
 * over to the Flutter UI in stages. The system splash stays up until onFlutterUiDisplayed sets
 * resumed. Its exit listener then stores the provider and schedules the exit, and a second trigger
 * fires two seconds after display. runExitAnimation runs once: it fades the system splash view
 * out, removes it, fades csContent in, then hides csContainer one second later. The Flutter
 * callbacks only arrive if this object is registered as the display listener.
 */
package app.splash

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener
import java.time.LocalDate
import vn.com.cyretro.emisparent.R

/**
 * Controls Splash Screen:
 * - installSplashScreen()
 * - system bars + insets
 * - Splash -> App UI transition
 * - exit transition 2 seconds after the Flutter UI is displayed
 */
class SplashScreenController(private val activity: Activity) : FlutterUiDisplayListener {

    /**
     * Set when the system splash hands over for its exit animation, and removed at the end of the
     * fade-out.
     */
    private var splashProvider: SplashScreenViewProvider? = null
    /**
     * True while the Flutter UI is displayed; it releases the system splash and gates the exit
     * animation.
     */
    private var resumed: Boolean = false
    /**
     * Set only by the two-second timeout, so the exit can run even when no provider ever arrived.
     */
    private var contentShown: Boolean = false
    /**
     * Makes the exit one-shot, since both the provider callback and the timeout schedule it.
     */
    private var exitStarted: Boolean = false

    /* ----------------------------------------------------------
     * Public API
     * ---------------------------------------------------------- */

    /** Show custom Splash UI with animation + system bar setup. */
    @SuppressLint("SetTextI18n")
    fun showSplash() {
        val splashScreen = activity.installSplashScreen()
        val window = activity.window
        val content = activity.findViewById<FrameLayout>(android.R.id.content)!!

        // Order matters: the insets and splash setup look up csContainer, so the layout must be
        // inflated first or findViewById!! throws.
        enableEdgeToEdge(window)
        inflateSplashUI(content)
        setupInsets()
        setupSplashView(splashScreen)
    }

    /* ----------------------------------------------------------
     * Setup
     * ---------------------------------------------------------- */

    private fun enableEdgeToEdge(window: Window) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.isAppearanceLightStatusBars = true
        controller.isAppearanceLightNavigationBars = true
    }

    private fun inflateSplashUI(content: FrameLayout) {
        View.inflate(activity, R.layout.tet_splash, content)
        val csContainer = activity.findViewById<View>(R.id.csContainer)!!
        // The empty listener makes the overlay clickable, so taps don't reach views beneath it.
        csContainer.setOnClickListener { /* eat click */ }

        val tvCopyRight = activity.findViewById<TextView>(R.id.tvCopyRight)!!
        // LocalDate needs API 26, so older devices show a fixed year.
        tvCopyRight.text = "Copyright © ${ 
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) LocalDate.now().year else 2025 
        } Example Co."
    }

    private fun setupInsets() {
        val container = activity.findViewById<View>(R.id.csContainer)!!
        // Returns the insets reduced by the system-bar amounts; no padding is applied to the view
        // itself.
        ViewCompat.setOnApplyWindowInsetsListener(container) { v, insets ->
            val sb = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            insets.inset(sb)
        }
    }

    private fun setupSplashView(splashScreen: SplashScreen) {
        // Storing the provider lets runExitAnimation fade and remove the system splash view.
        splashScreen.setOnExitAnimationListener { provider ->
            splashProvider = provider
            scheduleExitAnimation()
        }
        // The system splash stays on screen while this returns true, that is, until
        // onFlutterUiDisplayed runs.
        splashScreen.setKeepOnScreenCondition { !resumed }
    }

    /* ----------------------------------------------------------
     * FlutterUiDisplayListener callbacks
     * ---------------------------------------------------------- */

    override fun onFlutterUiDisplayed() {
        resumed = true
        val root = activity.findViewById<FrameLayout>(android.R.id.content)!!
        // Example: if the UI is displayed at t=0, the timeout check runs at t=2000 ms.
        root.postDelayed({ onContentTimeout(root) }, 2000L)
    }

    private fun onContentTimeout(root: FrameLayout) {
        val container = root.findViewById<ConstraintLayout>(R.id.csContainer)!!
        // The container is GONE only after a finished handoff, so a late timeout does nothing.
        if (container.visibility == View.GONE) return
        contentShown = true
        scheduleExitAnimation()
    }

    override fun onFlutterUiNoLongerDisplayed() {
        // An exit still queued then returns early without setting exitStarted, so a later trigger
        // can still run it.
        resumed = false
    }

    /* ----------------------------------------------------------
     * Animations
     * ---------------------------------------------------------- */

    private fun scheduleExitAnimation() {
        val content = activity.findViewById<FrameLayout>(android.R.id.content)!!
        // Posting defers the check until the current callback has returned.
        content.post { runExitAnimation(content) }
    }

    private fun runExitAnimation(content: FrameLayout) {
        // Example: the provider arrives while resumed is false, so this returns and the timeout
        // can retry. If the timeout fires with no provider, the fade runs on a null view and only
        // delays the fade-in.
        if (exitStarted || !resumed || (!contentShown && splashProvider == null)) return
        exitStarted = true

        // If reading the view throws, null is used, and the fade still drives the rest of the
        // handoff.
        val splashView = try { splashProvider?.view } catch (e: Exception) { null }

        try {
            val fadeOut = ValueAnimator.ofFloat(1f, 0f).apply {
                duration = 300L
                interpolator = AccelerateInterpolator()
                addUpdateListener(FadeUpdateListener(splashView))
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        splashProvider?.remove()
                        // Posted so the content fade-in starts after this end callback returns.
                        content.post(ShowContentRunnable(content))
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
            fadeOut.start()
        } catch (e: Exception) {
            // exitStarted is already true here, so a failure is only printed and nothing retries
            // the exit.
            e.printStackTrace()
        }
    }

    private inner class ShowContentRunnable(private val frameLayout: FrameLayout) : Runnable {
        override fun run() {
            val csc = activity.findViewById<ConstraintLayout>(R.id.csContainer)!!
            val csContent = activity.findViewById<ConstraintLayout>(R.id.csContent)!!

            // Resetting both alphas gives the fade-in a known start: the container is opaque and
            // csContent is transparent.
            csc.alpha = 1f
            csContent.alpha = 0f

            val fadeIn = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 300L
                interpolator = AccelerateInterpolator()
                addUpdateListener(ContentFadeListener(csContent))
                addListener(ContentFadeEndListener(frameLayout, csc))
            }
            fadeIn.start()
        }

        /** Fade in Content view. */
        private inner class ContentFadeListener(
            private val content: ConstraintLayout
        ) : ValueAnimator.AnimatorUpdateListener {

            override fun onAnimationUpdate(animation: ValueAnimator) {
                val alpha = animation.animatedValue as Float
                content.alpha = alpha
            }
        }

        /** Wrapper listener to start delayed "hide container". */
        private inner class ContentFadeEndListener(
            private val frameLayout: FrameLayout,
            private val csc: ConstraintLayout
        ) : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // With two 300 ms fades and this 1000 ms delay, the container disappears about 1.6
                // s after the exit starts.
                frameLayout.postDelayed(HideContainerRunnable(csc), 1000L)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        }

        /** At the end — hide CSContainer container. */
        private inner class HideContainerRunnable(
            private val csc: ConstraintLayout
        ) : Runnable {

            override fun run() {
                // GONE also removes the overlay from layout and touch handling.
                csc.visibility = View.GONE
            }
        }
    }
}
