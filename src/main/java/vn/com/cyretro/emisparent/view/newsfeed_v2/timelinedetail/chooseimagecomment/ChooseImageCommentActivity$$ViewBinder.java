/*
 * Connects the activity's view fields to views in its inflated layout by id, and clears them again
 * on teardown. bind looks up each required view and casts it to the field's type. unbind sets the
 * same five fields to null.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.chooseimagecomment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.emisparent.R;

public class ChooseImageCommentActivity$$ViewBinder<T extends ChooseImageCommentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when the id is absent from source, so
   * every id used here must exist in the layout being bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgBack, "field 'imgBack'");
      target.imgBack = finder.castView(view, R.id.imgBack, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.tvDone, "field 'tvDone'");
      target.tvDone = finder.castView(view, R.id.tvDone, "field 'tvDone'");
      view = finder.findRequiredView(source, R.id.tvMediaPermissionPartial, "field 'tvMediaPermissionPartial'");
      target.tvMediaPermissionPartial = finder.castView(view, R.id.tvMediaPermissionPartial, "field 'tvMediaPermissionPartial'");

      view = finder.findRequiredView(source, R.id.lnGrantMoreMedias, "field 'lnGrantMoreMedias'");
      target.lnGrantMoreMedias = finder.castView(view, R.id.lnGrantMoreMedias, "field 'lnGrantMoreMedias'");

      view = finder.findRequiredView(source, R.id.lnChangePermission, "field 'lnChangePermission'");
      target.lnChangePermission = finder.castView(view, R.id.lnChangePermission, "field 'lnChangePermission'");
  }

  /**
   * Nulls exactly the fields assigned in bind, so a field added there needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.imgBack = null;
    target.tvDone = null;
    target.tvMediaPermissionPartial = null;
    target.lnGrantMoreMedias = null;
    target.lnChangePermission = null;
  }
}
