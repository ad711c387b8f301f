/*
 * Wires the four views of a voted-user row with a reason into a ListVotedOtherHolder. bind finds
 * each required id in the source view and casts it to the field's type, and unbind nulls the same
 * fields. It looks up the same ivAvatar, tvName and tvNickname ids as the plain voted row, plus
 * tvReason.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.listvoted.binder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.customview.CircleImageView;

public class ListVotedOtherBinder$ListVotedOtherHolder$$ViewBinder<T extends ListVotedOtherBinder.ListVotedOtherHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings({"UnnecessaryLocalVariable", "unchecked"})
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    target.ivAvatar = finder.<CircleImageView>castView(view, R.id.ivAvatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.<TextView>castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvNickname, "field 'tvNickname'");
    target.tvNickname = finder.<TextView>castView(view, R.id.tvNickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.tvReason, "field 'tvReason'");
    target.tvReason = finder.<TextView>castView(view, R.id.tvReason, "field 'tvReason'");
  }

  @Override
  public void unbind(T target) {
    // Keep this in step with bind: every field set there is cleared here.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvNickname = null;
    target.tvReason = null;
  }
}
