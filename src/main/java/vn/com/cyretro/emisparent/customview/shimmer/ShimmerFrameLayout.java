/*
 * Fades the alpha of the whole frame from 1 to 0.4 and back in an endless loop while shimmering is
 * on. shimmerStarted records that request, so the loop is cancelled when the view leaves the
 * window and restarted when it returns. stopShimmer clears the flag and restores full opacity.
 */
package vn.com.cyretro.emisparent.customview.shimmer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Loading placeholder frame: while started, its content pulses in alpha.
 */
public class ShimmerFrameLayout extends FrameLayout {
    private final ValueAnimator animator = ValueAnimator.ofFloat(1f, 0.4f);
    private boolean shimmerStarted;

    public ShimmerFrameLayout(Context context) {
        this(context, null);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator.setDuration(800);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // Each frame sets the frame's own alpha, which fades every child with it.
        animator.addUpdateListener(a -> setAlpha((float) a.getAnimatedValue()));
    }

    public void startShimmer() {
        shimmerStarted = true;
        if (!animator.isStarted()) animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (shimmerStarted && !animator.isStarted()) animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling leaves the alpha at its last frame value until the next start or stopShimmer.
        animator.cancel();
        super.onDetachedFromWindow();
    }

    public void stopShimmer() {
        shimmerStarted = false;
        animator.cancel();
        setAlpha(1f);
    }
}
