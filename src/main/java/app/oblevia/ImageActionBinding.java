/*
 * Binds a ConstraintLayout holding two ImageViews, exposed as deleteImageButton and
 * viewImageButton. They are looked up by ivDeleteImage and then ivViewImage, and the first absent
 * id is reported in a NullPointerException.
 */
package app.oblevia;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.ViewBinder;

import vn.com.cyretro.emisparent.R;

public final class ImageActionBinding {
  private final ConstraintLayout rootView;

  public final ImageView deleteImageButton;

  public final ImageView viewImageButton;

  private ImageActionBinding(ConstraintLayout rootView, ImageView deleteImageButton,
      ImageView viewImageButton) {
    this.rootView = rootView;
    this.deleteImageButton = deleteImageButton;
    this.viewImageButton = viewImageButton;
  }

  public static ImageActionBinding bind(View rootView) {
    // Set before each lookup. If ivDeleteImage is missing, the second lookup never runs and the
    // error names ivDeleteImage.
    int id;
    missingId: {
      id = R.id.ivDeleteImage;
      ImageView deleteImageButton = (ImageView) ViewBinder.findChildViewById(rootView, id);
      if (deleteImageButton == null) {
        break missingId;
      }

      id = R.id.ivViewImage;
      ImageView viewImageButton = (ImageView) ViewBinder.findChildViewById(rootView, id);
      if (viewImageButton == null) {
        break missingId;
      }

      // Both views exist, so the root cast to ConstraintLayout is the last check that can fail.
      return new ImageActionBinding((ConstraintLayout) rootView, deleteImageButton, viewImageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  }
