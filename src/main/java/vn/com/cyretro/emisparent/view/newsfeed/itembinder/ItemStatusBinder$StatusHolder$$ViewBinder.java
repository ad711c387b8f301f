/*
 * Looks up each view field of an ItemStatusBinder.StatusHolder by its resource id inside source,
 * and later clears those fields again. bind must run before the holder reads any of these fields.
 * unbind sets each of the seventeen fields that bind assigned back to null, so the holder no
 * longer points into the old view tree. Every lookup is required, so the layout given as source
 * must contain all seventeen ids.
 */
package vn.com.cyretro.emisparent.view.newsfeed.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.emisparent.R;

/**
 * Class tự generate
 */
public class ItemStatusBinder$StatusHolder$$ViewBinder<T extends ItemStatusBinder.StatusHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each step asks finder to find the id within source, so the same code serves whatever kind of
     * source the finder handles. When an id is missing, findRequiredView throws and the quoted
     * field text names the field in the error. Binding stops at that point, and the fields
     * assigned before it stay set.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // vLike, viewDivider2, viewLike, viewComment and viewShare are stored as the raw View with
        // no cast, so whatever widget carries these ids is accepted.
        view = finder.findRequiredView(source, R.id.vLike, "field 'vLike'");
        target.vLike = view;
        view = finder.findRequiredView(source, R.id.ivLikeCount, "field 'ivLikeCount'");
        // castView casts to the type the field declares; if the widget under this id has another
        // type it throws instead of storing a mismatched object.
        target.ivLikeCount = finder.castView(view, R.id.ivLikeCount, "field 'ivLikeCount'");
        view = finder.findRequiredView(source, R.id.tvCountLike, "field 'tvCountLike'");
        target.tvCountLike = finder.castView(view, R.id.tvCountLike, "field 'tvCountLike'");
        view = finder.findRequiredView(source, R.id.tvCountComment, "field 'tvCountComment'");
        target.tvCountComment = finder.castView(view, R.id.tvCountComment, "field 'tvCountComment'");
        view = finder.findRequiredView(source, R.id.tvCountShare, "field 'tvCountShare'");
        target.tvCountShare = finder.castView(view, R.id.tvCountShare, "field 'tvCountShare'");
        view = finder.findRequiredView(source, R.id.viewCountStatus, "field 'viewCountStatus'");
        target.viewCountStatus = finder.castView(view, R.id.viewCountStatus, "field 'viewCountStatus'");
        view = finder.findRequiredView(source, R.id.viewDivider2, "field 'viewDivider2'");
        target.viewDivider2 = view;
        view = finder.findRequiredView(source, R.id.viewLike, "field 'viewLike'");
        target.viewLike = view;
        view = finder.findRequiredView(source, R.id.viewComment, "field 'viewComment'");
        target.viewComment = view;
        view = finder.findRequiredView(source, R.id.viewShare, "field 'viewShare'");
        target.viewShare = view;
        view = finder.findRequiredView(source, R.id.ivLike, "field 'ivLike'");
        target.ivLike = finder.castView(view, R.id.ivLike, "field 'ivLike'");
        view = finder.findRequiredView(source, R.id.tvLike, "field 'tvLike'");
        target.tvLike = finder.castView(view, R.id.tvLike, "field 'tvLike'");
        view = finder.findRequiredView(source, R.id.ivComment, "field 'ivComment'");
        target.ivComment = finder.castView(view, R.id.ivComment, "field 'ivComment'");
        view = finder.findRequiredView(source, R.id.tvComment, "field 'tvComment'");
        target.tvComment = finder.castView(view, R.id.tvComment, "field 'tvComment'");
        view = finder.findRequiredView(source, R.id.ivShare, "field 'ivShare'");
        target.ivShare = finder.castView(view, R.id.ivShare, "field 'ivShare'");
        view = finder.findRequiredView(source, R.id.tvShare, "field 'tvShare'");
        target.tvShare = finder.castView(view, R.id.tvShare, "field 'tvShare'");
        view = finder.findRequiredView(source, R.id.lnViewListImage, "field 'lnViewListImage'");
        target.lnViewListImage = finder.castView(view, R.id.lnViewListImage, "field 'lnViewListImage'");
    }

    /**
     * Clears the same seventeen fields that bind sets, in the same order. A field added to bind
     * must also be nulled here, or the holder keeps a reference to the old view.
     */
    @Override
    public void unbind(T target) {
        target.vLike = null;
        target.ivLikeCount = null;
        target.tvCountLike = null;
        target.tvCountComment = null;
        target.tvCountShare = null;
        target.viewCountStatus = null;
        target.viewDivider2 = null;
        target.viewLike = null;
        target.viewComment = null;
        target.viewShare = null;
        target.ivLike = null;
        target.tvLike = null;
        target.ivComment = null;
        target.tvComment = null;
        target.ivShare = null;
        target.tvShare = null;
        target.lnViewListImage = null;
    }
}
