/*
 * Connects a three-image share holder to its inflated layout: bind finds the views with ids iv1,
 * iv2, iv3 and viewSpace under the source and stores them in the holder's fields, and unbind sets
 * each field back to null.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.emisparent.R;

public class ThreeImageBinder$ImageShareHolder$$ViewBinder<T extends ThreeImageBinder.ImageShareHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.iv1 = finder.castView((View) finder.findRequiredView(source, R.id.iv1, "field 'iv1'"), R.id.iv1, "field 'iv1'");
        target.iv2 = finder.castView((View) finder.findRequiredView(source, R.id.iv2, "field 'iv2'"), R.id.iv2, "field 'iv2'");
        target.iv3 = finder.castView((View) finder.findRequiredView(source, R.id.iv3, "field 'iv3'"), R.id.iv3, "field 'iv3'");
        // viewSpace is declared as a plain View, so it is assigned without a castView step.
        target.viewSpace = (View) finder.findRequiredView(source, R.id.viewSpace, "field 'viewSpace'");
    }

    @Override
    public void unbind(T target) {
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.viewSpace = null;
    }
}
