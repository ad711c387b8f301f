/*
 * Binds the five views of the attachment list screen to public fields. bind checks every id under
 * the root first and throws NullPointerException naming the first one missing, then looks each
 * view up again and passes them all to the private constructor, so a binding exists only once all
 * five are found. getRoot returns the view bind was given.
 */
package oblevia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.emisparent.R;

/**
 * The views of activity_list_attachment; bind throws when one is missing.
 */
public final class ListAttachmentBinding {
  private final View rootView;

  public final RecyclerView rvAttachment;

  public final AppCompatImageView ivBackAttachment;

  public final LinearLayout btnDownloadIntoDevice;

  public final TextView tvCount;

  public final TextView tvDownloadLabel;

  private ListAttachmentBinding(View rootView, RecyclerView rvAttachment, AppCompatImageView ivBackAttachment,
      LinearLayout btnDownloadIntoDevice, TextView tvCount, TextView tvDownloadLabel) {
    this.rootView = rootView;
    this.rvAttachment = rvAttachment;
    this.ivBackAttachment = ivBackAttachment;
    this.btnDownloadIntoDevice = btnDownloadIntoDevice;
    this.tvCount = tvCount;
    this.tvDownloadLabel = tvDownloadLabel;
  }

  public View getRoot() {
    return rootView;
  }

  public static ListAttachmentBinding bind(View rootView) {
    // The order of this array decides which id is named when several are missing; a view added to
    // the binding needs its id here and in the constructor call below.
    int[] ids = {R.id.rvAttachment, R.id.ivBackAttachment, R.id.btnDownloadIntoDevice, R.id.tvCount, R.id.tvDownloadLabel};
    for (int id : ids) {
      if (rootView.findViewById(id) == null) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
      }
    }
    return new ListAttachmentBinding(rootView, rootView.findViewById(R.id.rvAttachment),
        rootView.findViewById(R.id.ivBackAttachment), rootView.findViewById(R.id.btnDownloadIntoDevice),
        rootView.findViewById(R.id.tvCount), rootView.findViewById(R.id.tvDownloadLabel));
  }
}
