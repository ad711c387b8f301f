/*
 * Connects OneImageBinder.ImageShareHolder to its layout: bind finds the required iv1 view in
 * source, casts it to the field's type and stores it, and unbind clears that field.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.emisparent.R;

public class OneImageBinder$ImageShareHolder$$ViewBinder<T extends OneImageBinder.ImageShareHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv1, "field 'iv1'");
    target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'");
  }

  @Override
  public void unbind(T target) {
    target.iv1 = null;
  }
}
