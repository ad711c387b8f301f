/*
 * Binds a ConstraintLayout-rooted tree holding a SquareImageView and an AppCompatImageView, and
 * fails fast with a NullPointerException naming the first child id that is not found.
 */
package app.oblevia;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.ViewBinder;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.customview.SquareImageView;

public final class AttachmentImageBinding {
  private final ConstraintLayout rootView;

  /**
   * Declared as the project's SquareImageView type, so the cast in bind requires the ivAttachment
   * view to be that class or a subclass.
   */
  public final SquareImageView attachmentImage;

  public final AppCompatImageView playIcon;

  private AttachmentImageBinding(ConstraintLayout rootView, SquareImageView attachmentImage,
      AppCompatImageView playIcon) {
    this.rootView = rootView;
    this.attachmentImage = attachmentImage;
    this.playIcon = playIcon;
  }

  public static AttachmentImageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivAttachment;
      SquareImageView attachmentImage = (SquareImageView) ViewBinder.findChildViewById(rootView, id);
      if (attachmentImage == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView playIcon = (AppCompatImageView) ViewBinder.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      // Both children are present. The root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new AttachmentImageBinding((ConstraintLayout) rootView, attachmentImage, playIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  }
