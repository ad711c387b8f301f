/*
 * Binds iv1, iv2, iv3 and viewSpace of ThreeImageItemBinder.ThreeImageHolder to the views with the
 * matching ids inside source, and resets them in unbind. If an id is missing, findRequiredView
 * throws and the remaining fields stay unset.
 */
package vn.com.cyretro.emisparent.view.newsfeed.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.emisparent.R;

/**
 * Class tự generate
 */
public class ThreeImageItemBinder$ThreeImageHolder$$ViewBinder<T extends ThreeImageItemBinder.ThreeImageHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv1, "field 'iv1'");
        target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'");
        view = finder.findRequiredView(source, R.id.iv2, "field 'iv2'");
        target.iv2 = finder.castView(view, R.id.iv2, "field 'iv2'");
        view = finder.findRequiredView(source, R.id.iv3, "field 'iv3'");
        target.iv3 = finder.castView(view, R.id.iv3, "field 'iv3'");
        // viewSpace takes the raw View with no cast, unlike the three image fields above it.
        view = finder.findRequiredView(source, R.id.viewSpace, "field 'viewSpace'");
        target.viewSpace = view;
    }

    /**
     * Must clear every field that bind sets, so the holder drops its references to the old layout.
     */
    @Override
    public void unbind(T target) {
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.viewSpace = null;
    }
}
