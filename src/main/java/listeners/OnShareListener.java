package listeners;

/**
 * Called when the viewer's share button is tapped while the item at position is shown.
 */
public interface OnShareListener {
    void onShare(int position);
}
