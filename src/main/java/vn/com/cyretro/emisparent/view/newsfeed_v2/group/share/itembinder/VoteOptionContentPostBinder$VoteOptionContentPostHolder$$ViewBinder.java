/*
 * Wires the eight views of one poll option row into a VoteOptionContentPostHolder and releases
 * them again. bind looks up each resource id under the given source, casts the found view to the
 * field's type and stores it on the target. unbind sets every one of those fields back to null, so
 * bind must run before the holder touches any view.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.itembinder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.customview.CircleImageView;

public class VoteOptionContentPostBinder$VoteOptionContentPostHolder$$ViewBinder<T extends VoteOptionContentPostBinder.VoteOptionContentPostHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is missing from the
    // inflated layout, so every id here must exist in the row layout.
    view = (View) finder.findRequiredView(source, R.id.containerContent, "field 'containerContent'");
    target.containerContent = (ConstraintLayout) finder.castView(view, R.id.containerContent, "field 'containerContent'");
    view = (View) finder.findRequiredView(source, R.id.tvOption, "field 'tvOption'");
    target.tvOption = (TextView) finder.castView(view, R.id.tvOption, "field 'tvOption'");
    view = (View) finder.findRequiredView(source, R.id.ivAvatar1, "field 'ivAvatar1'");
    target.ivAvatar1 = (CircleImageView) finder.castView(view, R.id.ivAvatar1, "field 'ivAvatar1'");
    view = (View) finder.findRequiredView(source, R.id.ivAvatar2, "field 'ivAvatar2'");
    target.ivAvatar2 = (CircleImageView) finder.castView(view, R.id.ivAvatar2, "field 'ivAvatar2'");
    view = (View) finder.findRequiredView(source, R.id.ivAvatar3, "field 'ivAvatar3'");
    target.ivAvatar3 = (CircleImageView) finder.castView(view, R.id.ivAvatar3, "field 'ivAvatar3'");
    // tvAvatar4 is a TextView rather than an image, because it shows the "+N" count of voters
    // beyond the three avatars.
    view = (View) finder.findRequiredView(source, R.id.tvAvatar4, "field 'tvAvatar4'");
    target.tvAvatar4 = (TextView) finder.castView(view, R.id.tvAvatar4, "field 'tvAvatar4'");
    view = (View) finder.findRequiredView(source, R.id.ivVoteArrow, "field 'ivVoteArrow'");
    target.ivVoteArrow = (AppCompatImageView) finder.castView(view, R.id.ivVoteArrow, "field 'ivVoteArrow'");
    view = (View) finder.findRequiredView(source, R.id.ivCheckbox, "field 'ivCheckbox'");
    target.ivCheckbox = (AppCompatImageView) finder.castView(view, R.id.ivCheckbox, "field 'ivCheckbox'");
  }

  @Override
  public void unbind(T target) {
    // Clearing all eight fields stops the holder from keeping references to its views after
    // unbinding.
    target.containerContent = null;
    target.tvOption = null;
    target.ivAvatar1 = null;
    target.ivAvatar2 = null;
    target.ivAvatar3 = null;
    target.tvAvatar4 = null;
    target.ivVoteArrow = null;
    target.ivCheckbox = null;
  }
}
