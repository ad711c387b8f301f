/*
 * In bind, finds the nine child views of the search screen and fails at once with the name of the
 * first one missing, so a built binding always has every field set. The root itself is stored
 * separately, and getRoot returns it as a LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import im.ene.toro.widget.Container;

import viewbinding.ViewBinder;
import vn.com.cyretro.emisparent.R;

/**
 * Views of activity_search_post_ingroup: the search bar, the result list and the empty state.
 */
public final class ActivitySearchPostIngroupBinding {
  /**
   * Private, unlike the child fields; getRoot is the only way to reach it.
   */
  private final LinearLayout rootView;

  public final ImageView imgBack;

  public final EditText edtSearch;

  public final ImageView imgClear;

  public final View viewOutside;

  public final LinearLayout layoutResult;

  public final Container rvPost;

  public final LinearLayout layoutEmpty;

  public final ImageView imgEmptyState;

  public final TextView tvEmptyDescription;

  private ActivitySearchPostIngroupBinding(LinearLayout rootView, ImageView imgBack,
      EditText edtSearch, ImageView imgClear, View viewOutside, LinearLayout layoutResult,
      Container rvPost, LinearLayout layoutEmpty, ImageView imgEmptyState,
      TextView tvEmptyDescription) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.edtSearch = edtSearch;
    this.imgClear = imgClear;
    this.viewOutside = viewOutside;
    this.layoutResult = layoutResult;
    this.rvPost = rvPost;
    this.layoutEmpty = layoutEmpty;
    this.imgEmptyState = imgEmptyState;
    this.tvEmptyDescription = tvEmptyDescription;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The views are looked up in field order, and id is set before each lookup so that it still
   * holds the failing id after a break.
   */
  public static ActivitySearchPostIngroupBinding bind(View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBinder.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }
      id = R.id.edtSearch;
      EditText edtSearch = (EditText) ViewBinder.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }
      id = R.id.imgClear;
      ImageView imgClear = (ImageView) ViewBinder.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }
      id = R.id.viewOutside;
      // viewOutside is kept as a plain View, so it needs no cast.
      View viewOutside = ViewBinder.findChildViewById(rootView, id);
      if (viewOutside == null) {
        break missingId;
      }
      id = R.id.layoutResult;
      LinearLayout layoutResult = (LinearLayout) ViewBinder.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }
      id = R.id.rvPost;
      Container rvPost = (Container) ViewBinder.findChildViewById(rootView, id);
      if (rvPost == null) {
        break missingId;
      }
      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = (LinearLayout) ViewBinder.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      id = R.id.imgEmptyState;
      ImageView imgEmptyState = (ImageView) ViewBinder.findChildViewById(rootView, id);
      if (imgEmptyState == null) {
        break missingId;
      }
      id = R.id.tvEmptyDescription;
      TextView tvEmptyDescription = (TextView) ViewBinder.findChildViewById(rootView, id);
      if (tvEmptyDescription == null) {
        break missingId;
      }
      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivitySearchPostIngroupBinding((LinearLayout) rootView, imgBack, edtSearch,
          imgClear, viewOutside, layoutResult, rvPost, layoutEmpty, imgEmptyState, tvEmptyDescription);
    }
    // getResourceName gives the full resource name. For example, if imgBack and edtSearch are
    // found but imgClear is not, id still holds R.id.imgClear and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
