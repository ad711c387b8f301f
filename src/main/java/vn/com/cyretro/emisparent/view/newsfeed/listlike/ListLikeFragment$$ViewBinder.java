/*
 * Fills ListLikeFragment's rvData and tvNumberLike from the inflated layout by id, and unbind
 * clears both again. The fragment calls bind before touching either view and calls unbind in
 * onDestroyView.
 */
package vn.com.cyretro.emisparent.view.newsfeed.listlike;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.emisparent.R;

public class ListLikeFragment$$ViewBinder<T extends ListLikeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.tvNumberLike, "field 'tvNumberLike'");
    target.tvNumberLike = finder.castView(view, R.id.tvNumberLike, "field 'tvNumberLike'");
  }

  @Override
  public void unbind(T target) {
    target.rvData = null;
    target.tvNumberLike = null;
  }

}
