/*
 * Connects a two-image share holder to its layout: bind finds iv1 and iv2 under the source, casts
 * them to the holder's field type and stores them, and unbind sets both fields back to null.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.emisparent.R;

public class TwoImageBinder$ImageShareHolder$$ViewBinder<T extends TwoImageBinder.ImageShareHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.iv1 = finder.castView((View) finder.findRequiredView(source, R.id.iv1, "field 'iv1'"), R.id.iv1, "field 'iv1'");
        target.iv2 = finder.castView((View) finder.findRequiredView(source, R.id.iv2, "field 'iv2'"), R.id.iv2, "field 'iv2'");
    }

    @Override
    public void unbind(T target) {
        target.iv1 = null;
        target.iv2 = null;
    }
}
