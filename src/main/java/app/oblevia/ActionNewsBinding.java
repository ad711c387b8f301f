/*
 * Wraps an inflated view tree whose root is a LinearLayout and exposes five of its descendants as
 * typed final fields. The static bind method is the only way to build an instance: it looks up
 * each child by resource id in a fixed order, and the private constructor just stores the results.
 * A missing child stops binding with a NullPointerException that names its id, so a binding that
 * is returned has every field non-null.
 */
package app.oblevia;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import viewbinding.ViewBinder;

import vn.com.cyretro.emisparent.R;

public final class ActionNewsBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView newCheckIcon;

  public final AppCompatImageView postAgoCheckIcon;

  public final LinearLayout actionNewsLayout;

  public final LinearLayout outsideLayout;

  public final LinearLayout postAgoLayout;

  private ActionNewsBinding(LinearLayout rootView, AppCompatImageView newCheckIcon,
      AppCompatImageView postAgoCheckIcon, LinearLayout actionNewsLayout,
      LinearLayout outsideLayout, LinearLayout postAgoLayout) {
    this.rootView = rootView;
    this.newCheckIcon = newCheckIcon;
    this.postAgoCheckIcon = postAgoCheckIcon;
    this.actionNewsLayout = actionNewsLayout;
    this.outsideLayout = outsideLayout;
    this.postAgoLayout = postAgoLayout;
  }

  public static ActionNewsBinding bind(View rootView) {
    // id always holds the resource id of the lookup in progress, so when a check breaks out of the
    // labeled block, the code after it knows which view was missing.
    int id;
    missingId: {
      id = R.id.ivCheckActionNew;
      AppCompatImageView newCheckIcon = (AppCompatImageView) ViewBinder.findChildViewById(rootView, id);
      if (newCheckIcon == null) {
        break missingId;
      }

      // Lookups run in declaration order, so if both ivCheckActionNew and ivCheckPostAgo are
      // absent, the error names ivCheckActionNew.
      id = R.id.ivCheckPostAgo;
      AppCompatImageView postAgoCheckIcon = (AppCompatImageView) ViewBinder.findChildViewById(rootView, id);
      if (postAgoCheckIcon == null) {
        break missingId;
      }

      id = R.id.lnActionNews;
      LinearLayout actionNewsLayout = (LinearLayout) ViewBinder.findChildViewById(rootView, id);
      if (actionNewsLayout == null) {
        break missingId;
      }

      id = R.id.lnOutside;
      LinearLayout outsideLayout = (LinearLayout) ViewBinder.findChildViewById(rootView, id);
      if (outsideLayout == null) {
        break missingId;
      }

      id = R.id.lnPostAgo;
      LinearLayout postAgoLayout = (LinearLayout) ViewBinder.findChildViewById(rootView, id);
      if (postAgoLayout == null) {
        break missingId;
      }

      // All five lookups succeeded. Casting rootView here means a root that is not a LinearLayout
      // throws ClassCastException even when every child was found.
      return new ActionNewsBinding((LinearLayout) rootView, newCheckIcon, postAgoCheckIcon, actionNewsLayout, outsideLayout, postAgoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  }
