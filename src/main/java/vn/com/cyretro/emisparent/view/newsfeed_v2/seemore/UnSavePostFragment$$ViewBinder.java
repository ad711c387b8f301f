/*
 * Connects UnSavePostFragment's three views to their layout ids. bind finds each required id in
 * the source, throwing if one is missing, and casts it to the field's type. unbind nulls the same
 * three fields when the fragment destroys its view.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.seemore;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import vn.com.cyretro.emisparent.R;

public class UnSavePostFragment$$ViewBinder<T extends UnSavePostFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings({"UnnecessaryLocalVariable", "unchecked"})
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lnOutside, "field 'lnOutside'");
    target.lnOutside = finder.<LinearLayout>castView(view, R.id.lnOutside, "field 'lnOutside'");
    view = finder.findRequiredView(source, R.id.ivBackground, "field 'ivBackground'");
    target.ivBackground = finder.<ImageView>castView(view, R.id.ivBackground, "field 'ivBackground'");
    view = finder.findRequiredView(source, R.id.lnUnSavePost, "field 'lnUnSavePost'");
    target.lnUnSavePost = finder.<LinearLayout>castView(view, R.id.lnUnSavePost, "field 'lnUnSavePost'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bind set, so a field added to one method needs the other too.
    target.lnOutside = null;
    target.ivBackground = null;
    target.lnUnSavePost = null;
  }
}
