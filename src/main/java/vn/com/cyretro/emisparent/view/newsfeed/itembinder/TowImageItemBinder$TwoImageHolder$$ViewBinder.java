/*
 * Binds iv1 and iv2 of TowImageItemBinder.TwoImageHolder to the views with those ids inside
 * source, casting each one to its field's declared type, and resets both to null in unbind.
 */
package vn.com.cyretro.emisparent.view.newsfeed.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.emisparent.R;

/**
 * Class tự generate
 *
 */
public class TowImageItemBinder$TwoImageHolder$$ViewBinder<T extends TowImageItemBinder.TwoImageHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Both ids are required: if the layout lacks iv1, bind throws before iv2 is looked up.
        view = finder.findRequiredView(source, R.id.iv1, "field 'iv1'");
        target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'");
        view = finder.findRequiredView(source, R.id.iv2, "field 'iv2'");
        target.iv2 = finder.castView(view, R.id.iv2, "field 'iv2'");
    }

    @Override
    public void unbind(T target) {
        target.iv1 = null;
        target.iv2 = null;
    }
}
