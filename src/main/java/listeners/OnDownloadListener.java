package listeners;

import android.widget.ProgressBar;

/**
 * Called when the viewer's download button is tapped for the item at position; loadingView is
 * the spinner the viewer has just shown.
 */
public interface OnDownloadListener {
    void onDownload(ProgressBar loadingView, int position);
}
