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

    public ShimmerFrameLayout(Context context) {
        this(context, null);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator.setDuration(800);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> setAlpha((float) a.getAnimatedValue()));
    }

    public void startShimmer() {
        if (!animator.isStarted()) animator.start();
    }

    public void stopShimmer() {
        animator.cancel();
        setAlpha(1f);
    }
}
