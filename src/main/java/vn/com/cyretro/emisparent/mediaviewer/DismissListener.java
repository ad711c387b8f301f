package vn.com.cyretro.emisparent.mediaviewer;

/**
 * Told when the viewer should close (close button or a long enough vertical swipe).
 */
public interface DismissListener {
    void onDismiss();
}
