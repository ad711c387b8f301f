/*
 * Binds a LinearLayout holding one TextView with id tvTitle, exposed as titleText. Without that
 * view, bind throws a NullPointerException carrying the id's resource name.
 */
package app.oblevia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewbinding.ViewBinder;

import vn.com.cyretro.emisparent.R;

public final class TitleBinding {
  private final LinearLayout rootView;

  public final TextView titleText;

  private TitleBinding(LinearLayout rootView, TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  public static TitleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView titleText = (TextView) ViewBinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The single lookup succeeded. A root that is not a LinearLayout throws ClassCastException
      // on this cast.
      return new TitleBinding((LinearLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  }
