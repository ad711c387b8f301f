/*
 * Connects the vote-total holder to its layout: bind finds the view with id tvTotal under the
 * source, casts it to the holder's field type and stores it, and unbind clears the field to null.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.emisparent.R;

public class VoteActionContentPostBinder$VoteActionContentPostHolder$$ViewBinder<T extends VoteActionContentPostBinder.VoteActionContentPostHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTotal = finder.castView((View) finder.findRequiredView(source, R.id.tvTotal, "field 'tvTotal'"), R.id.tvTotal, "field 'tvTotal'");
    }

    @Override
    public void unbind(T target) {
        target.tvTotal = null;
    }
}
