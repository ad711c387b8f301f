/*
 * Connects the post-actions sheet's layout to SeeMoreFragment's fields. bind resolves each of the
 * eleven ids with findRequiredView, which throws if the inflated layout lacks one, and casts the
 * view to the declared type. viewEdit, viewPin and viewSave are declared as plain View, so they
 * are assigned without a cast. unbind sets every one of those fields back to null, and the
 * fragment triggers it from onDestroyView.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.seemore;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.emisparent.R;

public class SeeMoreFragment$$ViewBinder<T extends SeeMoreFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings({"UnnecessaryLocalVariable", "unchecked"})
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries the found view to the cast on the next
    // line.
    View view;
    view = finder.findRequiredView(source, R.id.lnOutside, "field 'lnOutside'");
    target.lnOutside = finder.<LinearLayout>castView(view, R.id.lnOutside, "field 'lnOutside'");
    view = finder.findRequiredView(source, R.id.ivBackground, "field 'ivBackground'");
    target.ivBackground = finder.<ImageView>castView(view, R.id.ivBackground, "field 'ivBackground'");
    view = finder.findRequiredView(source, R.id.lnSavePost, "field 'lnSavePost'");
    target.lnSavePost = finder.<LinearLayout>castView(view, R.id.lnSavePost, "field 'lnSavePost'");
    view = finder.findRequiredView(source, R.id.lnEditPost, "field 'lnEditPost'");
    target.lnEditPost = finder.<LinearLayout>castView(view, R.id.lnEditPost, "field 'lnEditPost'");
    view = finder.findRequiredView(source, R.id.viewEdit, "field 'viewEdit'");
    target.viewEdit = view;
    view = finder.findRequiredView(source, R.id.lnDeletePost, "field 'lnDeletePost'");
    target.lnDeletePost = finder.<LinearLayout>castView(view, R.id.lnDeletePost, "field 'lnDeletePost'");
    view = finder.findRequiredView(source, R.id.lnPin, "field 'lnPin'");
    target.lnPin = finder.<LinearLayout>castView(view, R.id.lnPin, "field 'lnPin'");
    view = finder.findRequiredView(source, R.id.viewPin, "field 'viewPin'");
    target.viewPin = view;
    view = finder.findRequiredView(source, R.id.tvPin, "field 'tvPin'");
    target.tvPin = finder.<TextView>castView(view, R.id.tvPin, "field 'tvPin'");
    view = finder.findRequiredView(source, R.id.viewSave, "field 'viewSave'");
    target.viewSave = view;
    view = finder.findRequiredView(source, R.id.tvSavePost, "field 'tvSavePost'");
    target.tvSavePost = finder.<TextView>castView(view, R.id.tvSavePost, "field 'tvSavePost'");
  }

  /**
   * After this runs, code touching these fields before the next bind would hit null. The fragment
   * unbinds only in onDestroyView.
   */
  @Override
  public void unbind(T target) {
    target.lnOutside = null;
    target.ivBackground = null;
    target.lnSavePost = null;
    target.lnEditPost = null;
    target.viewEdit = null;
    target.lnDeletePost = null;
    target.lnPin = null;
    target.viewPin = null;
    target.tvPin = null;
    target.viewSave = null;
    target.tvSavePost = null;
  }
}
