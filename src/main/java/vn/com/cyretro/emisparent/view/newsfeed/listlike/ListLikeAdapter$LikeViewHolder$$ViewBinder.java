/*
 * Binds a like row holder's ivAvatar and tvName fields to the views with those ids under the
 * source. findRequiredView demands that each view exists. unbind nulls both fields so the holder
 * stops holding the views.
 */
package vn.com.cyretro.emisparent.view.newsfeed.listlike;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.emisparent.R;

public class ListLikeAdapter$LikeViewHolder$$ViewBinder<T extends ListLikeAdapter.LikeViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
  }

  @Override
  public void unbind(T target) {
    target.ivAvatar = null;
    target.tvName = null;
  }

}
