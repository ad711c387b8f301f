/*
 * Connects each widget field of ReplyCommentFragment to the view with the matching id in the
 * layout it is bound to, and clears those fields again. The fragment's initViews calls
 * ButterKnife.bind(this, root), which reaches bind here with root as the source, and its onDestroy
 * calls ButterKnife.unbind, which reaches unbind. Each field is filled in two steps:
 * findRequiredView looks the id up through the Finder, then castView checks the view against the
 * field's type. The quoted field text only names the field in the error raised when a lookup or a
 * cast fails.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.replycomment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.flipboard.bottomsheet.BottomSheetLayout;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.customview.CustomToolbar;
import vn.com.cyretro.emisparent.customview.TextViewClickSpannable;

/**
 * Typed on T, so it also serves subclasses of ReplyCommentFragment. The fragment's bound fields
 * are package-private because bind and unbind assign them directly from this class in the same
 * package.
 */
public class ReplyCommentFragment$$ViewBinder<T extends ReplyCommentFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required. If any of the 28 ids is missing from the layout, or a view's type
     * does not fit its field, binding stops with an exception at that field and the fields after
     * it stay unset. Lookups run in the fields' declaration order.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T t, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        t.toolbar = (CustomToolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
        t.rvData = (RecyclerView) finder.castView(view, R.id.rvData, "field 'rvData'");
        view = (View) finder.findRequiredView(source, R.id.vLine, "field 'vLine'");
        // vLine is declared as a plain View, so no castView check is needed and a view of any type
        // with this id is accepted.
        t.vLine = view;
        view = (View) finder.findRequiredView(source, R.id.tvReplyComment, "field 'tvReplyComment'");
        t.tvReplyComment = (TextView) finder.castView(view, R.id.tvReplyComment, "field 'tvReplyComment'");
        view = (View) finder.findRequiredView(source, R.id.tvCancelReply, "field 'tvCancelReply'");
        t.tvCancelReply = (TextView) finder.castView(view, R.id.tvCancelReply, "field 'tvCancelReply'");
        view = (View) finder.findRequiredView(source, R.id.llReplyComment, "field 'llReplyComment'");
        t.llReplyComment = (LinearLayout) finder.castView(view, R.id.llReplyComment, "field 'llReplyComment'");
        view = (View) finder.findRequiredView(source, R.id.ivImageUpload, "field 'ivImageUpload'");
        t.ivImageUpload = (ImageView) finder.castView(view, R.id.ivImageUpload, "field 'ivImageUpload'");
        view = (View) finder.findRequiredView(source, R.id.cvImage, "field 'cvImage'");
        t.cvImage = (CardView) finder.castView(view, R.id.cvImage, "field 'cvImage'");
        view = (View) finder.findRequiredView(source, R.id.ivCancel, "field 'ivCancel'");
        t.ivCancel = (AppCompatImageView) finder.castView(view, R.id.ivCancel, "field 'ivCancel'");
        view = (View) finder.findRequiredView(source, R.id.ivCamera, "field 'ivCamera'");
        t.ivCamera = (ImageView) finder.castView(view, R.id.ivCamera, "field 'ivCamera'");
        view = (View) finder.findRequiredView(source, R.id.messageEditText, "field 'messageEditText'");
        t.messageEditText = (EditText) finder.castView(view, R.id.messageEditText, "field 'messageEditText'");
        view = (View) finder.findRequiredView(source, R.id.sendMessageButton, "field 'sendMessageButton'");
        t.sendMessageButton = (ImageView) finder.castView(view, R.id.sendMessageButton, "field 'sendMessageButton'");
        view = (View) finder.findRequiredView(source, R.id.bottomLayout, "field 'bottomLayout'");
        t.bottomLayout = (ConstraintLayout) finder.castView(view, R.id.bottomLayout, "field 'bottomLayout'");
        view = (View) finder.findRequiredView(source, R.id.bottomsheet, "field 'bottomsheet'");
        t.bottomsheet = (BottomSheetLayout) finder.castView(view, R.id.bottomsheet, "field 'bottomsheet'");
        view = (View) finder.findRequiredView(source, R.id.ivAvatarUser, "field 'ivAvatarUser'");
        t.ivAvatarUser = (ImageView) finder.castView(view, R.id.ivAvatarUser, "field 'ivAvatarUser'");
        view = (View) finder.findRequiredView(source, R.id.tvUsername, "field 'tvUsername'");
        t.tvUsername = (TextView) finder.castView(view, R.id.tvUsername, "field 'tvUsername'");
        view = (View) finder.findRequiredView(source, R.id.tvHasTagContent, "field 'tvHasTagContent'");
        t.tvHasTagContent = (TextView) finder.castView(view, R.id.tvHasTagContent, "field 'tvHasTagContent'");
        view = (View) finder.findRequiredView(source, R.id.viewContentComment, "field 'viewContentComment'");
        t.viewContentComment = (LinearLayout) finder.castView(view, R.id.viewContentComment, "field 'viewContentComment'");
        view = (View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        t.ivImage = (ImageView) finder.castView(view, R.id.ivImage, "field 'ivImage'");
        view = (View) finder.findRequiredView(source, R.id.cvImageComment, "field 'cvImageComment'");
        t.cvImageComment = (CardView) finder.castView(view, R.id.cvImageComment, "field 'cvImageComment'");
        view = (View) finder.findRequiredView(source, R.id.tvTimeComment, "field 'tvTimeComment'");
        t.tvTimeComment = (TextView) finder.castView(view, R.id.tvTimeComment, "field 'tvTimeComment'");
        view = (View) finder.findRequiredView(source, R.id.tvLikeComment, "field 'tvLikeComment'");
        t.tvLikeComment = (TextView) finder.castView(view, R.id.tvLikeComment, "field 'tvLikeComment'");
        view = (View) finder.findRequiredView(source, R.id.tvReply, "field 'tvReply'");
        t.tvReply = (TextView) finder.castView(view, R.id.tvReply, "field 'tvReply'");
        view = (View) finder.findRequiredView(source, R.id.tvNumberLike, "field 'tvNumberLike'");
        t.tvNumberLike = (TextView) finder.castView(view, R.id.tvNumberLike, "field 'tvNumberLike'");
        view = (View) finder.findRequiredView(source, R.id.ivLikeComment, "field 'ivLikeComment'");
        t.ivLikeComment = (ImageView) finder.castView(view, R.id.ivLikeComment, "field 'ivLikeComment'");
        view = (View) finder.findRequiredView(source, R.id.tvTitleNotify, "field 'tvTitleNotify'");
        // The field must be the app's TextViewClickSpannable rather than a plain TextView, because
        // bindCommentData builds the notice line through its setText, appendClickable and build
        // chain.
        t.tvTitleNotify = (TextViewClickSpannable) finder.castView(view, R.id.tvTitleNotify, "field 'tvTitleNotify'");
        view = (View) finder.findRequiredView(source, R.id.ncvView, "field 'ncvView'");
        t.ncvView = (NestedScrollView) finder.castView(view, R.id.ncvView, "field 'ncvView'");
        view = (View) finder.findRequiredView(source, R.id.lnVideo, "field 'lnVideo'");
        t.lnVideo = (LinearLayout) finder.castView(view, R.id.lnVideo, "field 'lnVideo'");
    }
    /**
     * Sets each of the 28 fields that bind filled back to null, in the same order, so the fragment
     * no longer holds views of the layout it was bound to. Until the next bind, every one of these
     * fields reads as null.
     */
    @Override
    public void unbind(T t) {
        t.toolbar = null;
        t.rvData = null;
        t.vLine = null;
        t.tvReplyComment = null;
        t.tvCancelReply = null;
        t.llReplyComment = null;
        t.ivImageUpload = null;
        t.cvImage = null;
        t.ivCancel = null;
        t.ivCamera = null;
        t.messageEditText = null;
        t.sendMessageButton = null;
        t.bottomLayout = null;
        t.bottomsheet = null;
        t.ivAvatarUser = null;
        t.tvUsername = null;
        t.tvHasTagContent = null;
        t.viewContentComment = null;
        t.ivImage = null;
        t.cvImageComment = null;
        t.tvTimeComment = null;
        t.tvLikeComment = null;
        t.tvReply = null;
        t.tvNumberLike = null;
        t.ivLikeComment = null;
        t.tvTitleNotify = null;
        t.ncvView = null;
        t.lnVideo = null;
    }
}
