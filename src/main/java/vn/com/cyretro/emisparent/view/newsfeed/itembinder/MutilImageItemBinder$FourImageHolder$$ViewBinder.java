/*
 * Binds iv1 to iv4, viewSpace, viewTransaction and tvCountImage of a
 * MutilImageItemBinder.FourImageHolder to the views with the same ids inside source, and sets them
 * back to null in unbind. All seven lookups are required, so a layout that lacks any of these ids
 * makes bind throw, and the fields after that id stay unset.
 */
package vn.com.cyretro.emisparent.view.newsfeed.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.emisparent.R;

/**
 * Class tự generate
 */
public class MutilImageItemBinder$FourImageHolder$$ViewBinder<T extends MutilImageItemBinder.FourImageHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv1, "field 'iv1'");
        target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'");
        view = finder.findRequiredView(source, R.id.iv2, "field 'iv2'");
        target.iv2 = finder.castView(view, R.id.iv2, "field 'iv2'");
        view = finder.findRequiredView(source, R.id.iv3, "field 'iv3'");
        target.iv3 = finder.castView(view, R.id.iv3, "field 'iv3'");
        view = finder.findRequiredView(source, R.id.iv4, "field 'iv4'");
        target.iv4 = finder.castView(view, R.id.iv4, "field 'iv4'");
        // viewSpace keeps the raw View, while every other field here goes through castView and is
        // checked against its declared type.
        view = finder.findRequiredView(source, R.id.viewSpace, "field 'viewSpace'");
        target.viewSpace = view;
        view = finder.findRequiredView(source, R.id.viewTransaction, "field 'viewTransaction'");
        target.viewTransaction = finder.castView(view, R.id.viewTransaction, "field 'viewTransaction'");
        view = finder.findRequiredView(source, R.id.tvCountImage, "field 'tvCountImage'");
        target.tvCountImage = finder.castView(view, R.id.tvCountImage, "field 'tvCountImage'");
    }

    /**
     * Clears exactly the seven fields that bind assigns, so none of them still references a
     * detached view.
     */
    @Override
    public void unbind(T target) {
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.iv4 = null;
        target.viewSpace = null;
        target.viewTransaction = null;
        target.tvCountImage = null;
    }
}
