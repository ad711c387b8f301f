package databinding;

import android.view.LayoutInflater;
import android.view.View;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.mediaviewer.MediaViewerView;

/**
 * The media viewer screen: a single MediaViewerView that fills the window and is its own root.
 */
public final class MediaViewerBinding {
  private final MediaViewerView rootView;

  public final MediaViewerView viewer;

  private MediaViewerBinding(MediaViewerView rootView, MediaViewerView viewer) {
    this.rootView = rootView;
    this.viewer = viewer;
  }

  public View getRoot() {
    return rootView;
  }

  public static MediaViewerBinding inflate(LayoutInflater inflater) {
    MediaViewerView viewer = new MediaViewerView(inflater.getContext());
    viewer.setId(R.id.viewer);
    return new MediaViewerBinding(viewer, viewer);
  }
}
