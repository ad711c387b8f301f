/*
 * A dialog fragment showing a cancel-edit message with confirm and keep buttons. newInstance hands
 * the listener over, and it is kept only in a field, not in the arguments bundle. A dialog the
 * system recreates after a configuration change therefore has a null listener, and confirming it
 * then does nothing.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.editpost;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import vn.com.cyretro.emisparent.R;

/**
 * Asks before leaving the edit-post screen; the callback runs only when the user confirms.
 */
public class ConfirmCancelEditPostDialog extends DialogFragment {

    public interface OnConfirmListener {
        void onConfirm();
    }

    private OnConfirmListener listener;

    public static ConfirmCancelEditPostDialog newInstance(OnConfirmListener listener) {
        ConfirmCancelEditPostDialog dialog = new ConfirmCancelEditPostDialog();
        dialog.listener = listener;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Keep is given no handler, so it only dismisses the dialog and never calls the listener.
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.writing_cancel_edit_post_message)
                .setPositiveButton(R.string.writing_cancel_edit_post_confirm, (d, which) -> {
                    if (listener != null) listener.onConfirm();
                })
                .setNegativeButton(R.string.writing_cancel_edit_post_keep, null)
                .create();
    }

    public void show(FragmentManager manager) {
        // A fixed tag is used, so this fragment can be found in the manager under that name.
        show(manager, "ConfirmCancelEditPostDialog");
    }
}
