/*
 * Shows an action menu for one feed post with delete, edit and cancel entries. show() inflates the
 * layout into a separate inner AlertDialog, shows it and then binds the handlers, and those
 * handlers dismiss that inner dialog rather than this object. Delete asks PostRepository to remove
 * the post by its feed id, off the main thread, and DeletePostCallback turns the result into
 * sticky EventBus events. Unlike the comment menu, this one changes no button visibility.
 */
package feed.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.newsfeed2.PostRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedDetail;
import vn.com.cyretro.emisparent.utils.MISACommon;

public class DeletePostDialog extends AlertDialog {
    private Context context;
    /**
     * Package-visible because DeletePostCallback reads it to check the pin state and to report
     * which post was deleted.
     */
    NewsFeedDetail post;

    /**
     * Built in show(); the cancel and delete handlers dismiss it, so they depend on show() having
     * run.
     */
    private AlertDialog dialog;
    private TextView deleteButton;
    private TextView editButton;
    private TextView cancelButton;

    public DeletePostDialog(
            Context context,
            NewsFeedDetail post
    ) {
        super(context);
        this.context = context;
        this.post = post;
    }

    private void bindClickListeners() {
        deleteButton.setOnClickListener(this::deletePost);
        editButton.setOnClickListener(this::onEditClicked);
        cancelButton.setOnClickListener(this::onCancelClicked);
    }

    /**
     * The menu always closes, but a request goes out only when the post, its feed entry and a
     * non-empty id all exist; otherwise nothing else happens. The result arrives on the main
     * thread.
     */
    private void deletePost(View view) {
        try {
            MISACommon.disableView(view);
            dialog.dismiss();
            if (post != null && post.getNewFeed() != null && !MISACommon.isNullOrEmpty(post.getNewFeed().getId())) {
                PostRepository.getInstance().deletePostById(post.getNewFeed().getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DeletePostCallback(this));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private void onEditClicked(View view) {
        MISACommon.disableView(view);
        Toast.makeText(context, context.getString(R.string.skill_improving), Toast.LENGTH_SHORT).show();
    }

    private void onCancelClicked(View view) {
        MISACommon.disableView(view);
        dialog.dismiss();
    }

    @Override
    public void show() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            LayoutInflater inflater = LayoutInflater.from(context);
            View dialogView = inflater.inflate(R.layout.dialog_delete_post, null);

            deleteButton = dialogView.findViewById(R.id.tvDelete);
            editButton = dialogView.findViewById(R.id.tvEdit);
            cancelButton = dialogView.findViewById(R.id.tvCancel);

            builder.setView(dialogView)
                    .setCancelable(true);

            // The window background is made transparent so only the inflated layout's own drawing
            // is visible.
            dialog = builder.create();
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            dialog.show();

            // Handlers are bound after the views are found and the dialog is shown, so the buttons
            // are never null here.
            bindClickListeners();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
}
