/*
 * Binds a LinearLayout row holding two TextViews. tvCancel is resolved before tvTitle, so a layout
 * missing both reports tvCancel.
 */
package app.oblevia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewbinding.ViewBinder;

import vn.com.cyretro.emisparent.R;

public final class DialogTitleBinding {
  private final LinearLayout rootView;

  public final TextView cancelText;

  public final TextView titleText;

  private DialogTitleBinding(LinearLayout rootView, TextView cancelText, TextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.titleText = titleText;
  }

  public static DialogTitleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView cancelText = (TextView) ViewBinder.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = (TextView) ViewBinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogTitleBinding((LinearLayout) rootView, cancelText, titleText);
    }
    // Reached only through a break. getResourceName turns the stored int id into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  }
