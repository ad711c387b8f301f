/*
 * Handles the boolean outcome of a comment-delete request started by CommentActionsDialog, and its
 * methods run on the main thread. When the outcome is true it posts OnDeleteCommentSuccess with
 * the comment id on the default EventBus. A false outcome or an error shows an error toast, which
 * requires the dialog's context to be an Activity.
 */
package feed.ui;

import android.app.Activity;

import observer.BaseObserver;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.group.OnDeleteCommentSuccess;
import vn.com.cyretro.emisparent.utils.MISACommon;

class DeleteCommentCallback extends BaseObserver<Boolean> {
    final CommentActionsDialog dialog;

    DeleteCommentCallback(CommentActionsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(Boolean result) {
        try {
            // A false result here means the server answered but did not delete the comment, and it
            // gets the same toast as onError.
            if (result) {
                EventBus.getDefault().post(new OnDeleteCommentSuccess(dialog.comment.getCommentId()));
            } else {
                MISACommon.showToastError(((Activity) dialog.context), dialog.context.getString(R.string.error_exception));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " SchoolFeePresenter onNext");
        }
    }

    @Override
    public void onError(Throwable e) {
        MISACommon.showToastError(((Activity) dialog.context), dialog.context.getString(R.string.error_exception));
    }

    @Override
    public void onComplete() {
    }
}
