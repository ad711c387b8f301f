/*
 * Binds the single iv1 field of OneImageItemBinder.OneImageHolder, whose constructor triggers this
 * through ButterKnife.bind(this, itemView). That call finds this class by its $$ViewBinder name,
 * so renaming either class breaks binding.
 */
package vn.com.cyretro.emisparent.view.newsfeed.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.emisparent.R;

/**
 * Class tự generate
 */
public class OneImageItemBinder$OneImageHolder$$ViewBinder<T extends OneImageItemBinder.OneImageHolder> implements ButterKnife.ViewBinder<T> {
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
