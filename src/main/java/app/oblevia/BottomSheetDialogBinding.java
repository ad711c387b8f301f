/*
 * Binds a LinearLayout-rooted view to a FrameLayout container and an image at its top. The
 * container is resolved first and the image second, and the first one missing is reported by name
 * in a NullPointerException.
 */
package app.oblevia;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import viewbinding.ViewBinder;

import vn.com.cyretro.emisparent.R;

public final class BottomSheetDialogBinding {
  private final LinearLayout rootView;

  /**
   * Exposed as FrameLayout, so the view with id flBaseDialogBottomSheet must be a FrameLayout or a
   * subclass, or the cast in bind throws.
   */
  public final FrameLayout bottomSheetContainer;

  public final AppCompatImageView topImage;

  private BottomSheetDialogBinding(LinearLayout rootView, FrameLayout bottomSheetContainer,
      AppCompatImageView topImage) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.topImage = topImage;
  }

  public static BottomSheetDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.flBaseDialogBottomSheet;
      FrameLayout bottomSheetContainer = (FrameLayout) ViewBinder.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.ivTop;
      AppCompatImageView topImage = (AppCompatImageView) ViewBinder.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      return new BottomSheetDialogBinding((LinearLayout) rootView, bottomSheetContainer, topImage);
    }
    // Converts whichever id was current at the break into its resource name; for example, it gives
    // ivTop if the container was found but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  }
