/*
 * Connects the vote question holder to its layout: bind finds tvVoteContent under the source,
 * casts it to the holder's field type and stores it, and unbind clears that field to null.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.emisparent.R;

public class VoteContentPostBinder$VoteContentPostHolder$$ViewBinder<T extends VoteContentPostBinder.VoteContentPostHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvVoteContent = finder.castView((View) finder.findRequiredView(source, R.id.tvVoteContent, "field 'tvVoteContent'"), R.id.tvVoteContent, "field 'tvVoteContent'");
    }

    @Override
    public void unbind(T target) {
        target.tvVoteContent = null;
    }
}
