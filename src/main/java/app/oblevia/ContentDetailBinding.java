/*
 * Binds a LinearLayout view made of the project's CustomToolbar and a WebView, looked up in that
 * order. A missing one stops binding with a NullPointerException naming its id.
 */
package app.oblevia;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import viewbinding.ViewBinder;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.customview.CustomToolbar;

public final class ContentDetailBinding {
  private final LinearLayout rootView;

  public final CustomToolbar toolbar;

  /**
   * The WebView found under id wvContentDetail. This binding only locates it and does not
   * configure it.
   */
  public final WebView wvContentDetail;

  private ContentDetailBinding(LinearLayout rootView, CustomToolbar toolbar,
      WebView wvContentDetail) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.wvContentDetail = wvContentDetail;
  }

  public static ContentDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      CustomToolbar toolbar = (CustomToolbar) ViewBinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wvContentDetail;
      WebView wvContentDetail = (WebView) ViewBinder.findChildViewById(rootView, id);
      if (wvContentDetail == null) {
        break missingId;
      }

      // Reached with both views non-null. Because of the root cast, a root that is not a
      // LinearLayout throws ClassCastException.
      return new ContentDetailBinding((LinearLayout) rootView, toolbar, wvContentDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  }
