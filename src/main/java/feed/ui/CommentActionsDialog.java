/*
 * Shows a small action menu for one feed comment with copy, edit, delete and cancel entries.
 * show() inflates the layout into a separate inner AlertDialog, shows it, decides whether delete
 * and edit are visible for the current user, and only then binds the click handlers. Every handler
 * dismisses that inner dialog, so none can run before show(). Delete sends a request through
 * PostRepository and hands the outcome to DeleteCommentCallback, which reads this object's comment
 * and context. Edit is passed back to the caller through OnCommentActionListener.
 */
package feed.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;

import java.util.List;

import app.newsfeed2.PostRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.emisparent.enties.group.DeleteCommentParam;
import vn.com.cyretro.emisparent.enties.group.GroupDataDetail;
import vn.com.cyretro.emisparent.enties.group.creategroup.MemberParam;
import vn.com.cyretro.emisparent.utils.MISACache;
import vn.com.cyretro.emisparent.utils.MISACommon;

public class CommentActionsDialog extends AlertDialog {
    /**
     * Package-visible together with comment because DeleteCommentCallback reads both after the
     * delete request returns.
     */
    Context context;
    CommentsData comment;
    /**
     * The dialog actually displayed, built in show(); it stays null until then, and every click
     * handler dismisses it.
     */
    private AlertDialog dialog;
    private TextView deleteButton;
    private TextView copyButton;
    private TextView editButton;
    private GroupDataDetail groupDetail;
    private TextView cancelButton;
    private View background;
    /**
     * Receives the comment when the user picks edit; it is called without a null check.
     */
    private OnCommentActionListener listener;


    public CommentActionsDialog(
            Context context,CommentsData comment,
            GroupDataDetail groupDetail,OnCommentActionListener listener
    ) {
        super(context);
        this.context = context;
        this.comment = comment;
        this.groupDetail = groupDetail;

        this.listener = listener;
    }

    /**
     * Runs at the end of show(), after the views have been looked up, so none of these buttons is
     * null here.
     */
    private void bindClickListeners() {
        copyButton.setOnClickListener(this::copyComment);
        deleteButton.setOnClickListener(this::deleteComment);
        editButton.setOnClickListener(this::editComment);
        cancelButton.setOnClickListener(this::onCancelClicked);
        background.setOnClickListener(this::onBackgroundClicked);
    }

    private void copyComment(View view) {
        try {
            MISACommon.disableView(view);
            dialog.dismiss();
            ClipboardManager clipboard = (ClipboardManager) copyButton.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // Turns the stored HTML into plain text and then removes every "\n\n", so text
            // "a\n\nb" is copied as "ab".
            String commentHtml = HtmlCompat.fromHtml(comment.getContent(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString().replace("\n\n","");
            ClipData clip = ClipData.newPlainText("paste", commentHtml);
            // Without a clipboard service nothing is copied and no toast appears; the toast also
            // needs the context to be an Activity.
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
                if (context instanceof Activity) {
                    MISACommon.showToastSuccessful(((Activity) context), copyButton.getContext().getString(R.string.copied_success));
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private void editComment(View view) {
        MISACommon.disableView(view);
        dialog.dismiss();
        listener.onEditComment(comment);
    }

    /**
     * Dismisses the menu first, then sends a request only when the comment and its id are present;
     * the post id is attached only when it is non-empty. The call runs on the io scheduler and its
     * result is delivered on the main thread, so the callback can show toasts.
     */
    private void deleteComment(View view) {
        try {
            MISACommon.disableView(view);
            dialog.dismiss();
            if (comment != null && !MISACommon.isNullOrEmpty(comment.getCommentId())) {
                DeleteCommentParam deleteCommentParam = new DeleteCommentParam();
                deleteCommentParam.setCommentID(comment.getCommentId());
                if (!MISACommon.isNullOrEmpty(comment.getPostId())) {
                    deleteCommentParam.setPostID(comment.getPostId());
                }
                PostRepository.getInstance().deleteComment(deleteCommentParam)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DeleteCommentCallback(this));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }


    private void onCancelClicked(View view) {
        MISACommon.disableView(view);
        dialog.dismiss();
    }

    private void onBackgroundClicked(View view) {
        MISACommon.disableView(view);
        dialog.dismiss();
    }

    @Override
    public void show() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated with no parent; the builder attaches the view to the dialog.
            View dialogView = inflater.inflate(R.layout.dialog_delete_comment, null);

            deleteButton = dialogView.findViewById(R.id.tvDelete);
            copyButton = dialogView.findViewById(R.id.tvCopy);
            editButton = dialogView.findViewById(R.id.tvEditComment);
            cancelButton = dialogView.findViewById(R.id.tvCancel);
            background = dialogView.findViewById(R.id.vBackground);

            builder.setView(dialogView)
                    .setCancelable(true);

            dialog = builder.create();
            if (dialog.getWindow() != null) {
                // A transparent window lets only the layout's own background show around the menu.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            }
            dialog.show();
            // The current user may delete any comment when listed among the group's admins
            boolean checkAdmin = false;
            // An admin whose id equals the cached KEY_SISAPID value, compared without case, sets checkAdmin.
            if (groupDetail != null && groupDetail.getAdmin() != null && groupDetail.getMembers().size() > 0) {
                List<MemberParam> admin = groupDetail.getAdmin();
                for (MemberParam mem: admin
                     ) {
                    if (mem.getMisaId().equalsIgnoreCase(MISACache.getInstance().getStringValue("KEY_SISAPID"))) {
                        checkAdmin = true;
                        break;
                    }
                }
            }
            // Because && binds tighter than ||, checkAdmin alone is enough to show delete even
            // when the author id is empty; otherwise the author id must match the cached id once
            // both are upper-cased, e.g. "ab12" matches "AB12".
            if (!MISACommon.isNullOrEmpty(comment.getByUser().getMisaId()) && comment.getByUser().getMisaId().toUpperCase().equals(MISACache.getInstance().getStringValue("KEY_SISAPID").toUpperCase()) || checkAdmin) {
                deleteButton.setVisibility(View.VISIBLE);
            } else {
                deleteButton.setVisibility(View.GONE);
            }
            String sisapId = MISACache.getInstance().getStringValue("KEY_SISAPID");
            // Edit is offered only to the author, and admins do not get it; both ids are
            // lower-cased before comparing.
            if(comment.getByUser().getMisaId().toLowerCase().equals(sisapId.toLowerCase())){
                editButton.setVisibility(View.VISIBLE);
            }else{
               editButton.setVisibility(View.GONE);
            }
            bindClickListeners();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
    /**
     * Implemented by the caller to start editing; it receives the comment after the menu has been
     * dismissed.
     */
    public interface OnCommentActionListener {
        void onEditComment(CommentsData comment);
    }


}
