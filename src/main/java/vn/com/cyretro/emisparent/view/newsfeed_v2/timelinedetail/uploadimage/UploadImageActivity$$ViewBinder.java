/*
 * Binds the five @Bind fields of UploadImageActivity from the activity's view tree by id, and
 * nulls all five on unbind.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.uploadimage;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.emisparent.R;

public class UploadImageActivity$$ViewBinder<T extends UploadImageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgBack, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.imgBack, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.tvDone, "field 'tvDone'");
    target.tvDone = finder.castView(view, R.id.tvDone, "field 'tvDone'");
    view = finder.findRequiredView(source, R.id.tvMediaPermissionPartial, "field 'tvMediaPermissionPartial'");
    target.tvMediaPermissionPartial = finder.castView(view, R.id.tvMediaPermissionPartial, "field 'tvMediaPermissionPartial'");
    // Both layouts are required here, so the activity's own layout must contain lnGrantMoreMedias
    // and lnChangePermission. The activity separately looks up views with these same ids inside
    // its bottom sheet.
    view = finder.findRequiredView(source, R.id.lnGrantMoreMedias, "field 'lnGrantMoreMedias'");
    target.lnGrantMoreMedias = finder.castView(view, R.id.lnGrantMoreMedias, "field 'lnGrantMoreMedias'");
    view = finder.findRequiredView(source, R.id.lnChangePermission, "field 'lnChangePermission'");
    target.lnChangePermission = finder.castView(view, R.id.lnChangePermission, "field 'lnChangePermission'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the bound views once unbinding
    // happens.
    target.imgBack = null;
    target.tvDone = null;
    target.tvMediaPermissionPartial = null;
    target.lnGrantMoreMedias = null;
    target.lnChangePermission = null;
  }
}
