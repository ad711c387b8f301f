/*
 * Binds the view with id tvSeeMore inside a CommentParentHolder's item view to its tvSeeMore
 * field, and clears that field again on unbind.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.itembinder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.emisparent.R;

public class ItemViewMoreBinder$CommentParentHolder$$ViewBinder<T extends ItemViewMoreBinder.CommentParentHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the view lacks tvSeeMore, so
    // item_view_more must contain that id.
    view = finder.findRequiredView(source, R.id.tvSeeMore, "field 'tvSeeMore'");
    target.tvSeeMore = finder.castView(view, R.id.tvSeeMore, "field 'tvSeeMore'");
  }

  @Override
  public void unbind(T target) {
    target.tvSeeMore = null;
  }
}
