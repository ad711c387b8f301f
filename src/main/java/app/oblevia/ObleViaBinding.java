/*
 * Wraps an inflated FrameLayout root and exposes its tvObleVia TextView, which bind finds once, as
 * a public field.
 */
package app.oblevia;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import viewbinding.ViewBinder;

import vn.com.cyretro.emisparent.R;

public final class ObleViaBinding {
  private final FrameLayout rootView;

  public final TextView obleViaText;

  private ObleViaBinding(FrameLayout rootView, TextView obleViaText) {
    this.rootView = rootView;
    this.obleViaText = obleViaText;
  }

  public static ObleViaBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to a single error path, which reports the
    // resource name of the missing ID.
    missingId: {
      id = R.id.tvObleVia;
      TextView obleViaText = (TextView) ViewBinder.findChildViewById(rootView, id);
      if (obleViaText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check, so any other root type throws
      // ClassCastException.
      return new ObleViaBinding((FrameLayout) rootView, obleViaText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
