/*
 * Connects SelectChildToVoteBinder.ChildHolder to its layout: bind finds each of the six required
 * ids in source, casts the view to its declared field type (a ConstraintLayout, image views or
 * text views) and stores it on the target.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.emisparent.R;

public class SelectChildToVoteBinder$ChildHolder$$ViewBinder<T extends SelectChildToVoteBinder.ChildHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.containerChild, "field 'containerChild'");
    target.containerChild = finder.castView(view, R.id.containerChild, "field 'containerChild'");
    view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvNickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tvNickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.tvClassAndSchool, "field 'tvClassAndSchool'");
    target.tvClassAndSchool = finder.castView(view, R.id.tvClassAndSchool, "field 'tvClassAndSchool'");
    view = finder.findRequiredView(source, R.id.icVoted, "field 'icVoted'");
    target.icVoted = finder.castView(view, R.id.icVoted, "field 'icVoted'");
  }

  /**
   * Setting all six fields to null drops the holder's references to its views, including
   * containerChild, whose click listener the holder constructor attaches.
   */
  @Override
  public void unbind(T target) {
    target.containerChild = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvNickname = null;
    target.tvClassAndSchool = null;
    target.icVoted = null;
  }
}
