/*
 * Finds the poll RecyclerView rvVote in a text post row by its id and stores it on the holder,
 * then clears that field again when unbind runs.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.itembinder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.emisparent.R;

public class ItemNewsFeedTextBinder$NewsFeedTextHolder$$ViewBinder<T extends ItemNewsFeedTextBinder.NewsFeedTextHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.rvVote, "field 'rvVote'");
    target.rvVote = (RecyclerView) finder.castView(view, R.id.rvVote, "field 'rvVote'");
  }

  @Override
  public void unbind(T target) {
    target.rvVote = null;
  }
}
