/*
 * Shows the news feed's sort dialog with a single by-created option. The type given to newInstance
 * is stored in the fragment arguments and read back in onCreateDialog. The listener lives only in
 * a field, so a re-created dialog has none until setListener is called again. Button clicks
 * without a listener just close the dialog.
 */
package app.archive;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.utils.CommonEnum;

/**
 * The news feed's sort choice, opened from the feed header. Both buttons hand the chosen type to
 * the listener; the dialog starts on the type it was created with.
 */
public class ArchivePolicyDialog extends DialogFragment {
    /**
     * Argument key for the sort type the dialog opens with.
     */
    private static final String KEY_TYPE = "KEY_TYPE";
    private Listener listener;

    public interface Listener {
        void onPositiveClick(int type);

        void onNegativeClick(int type);
    }

    public static ArchivePolicyDialog newInstance(int type) {
        ArchivePolicyDialog dialog = new ArchivePolicyDialog();
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int type = requireArguments().getInt(KEY_TYPE);
        int byCreated = CommonEnum.ESortFeed.byCreated.getValue();
        String[] items = {getString(R.string.archive_policy_by_created)};
        // The only item is pre-checked when the type equals byCreated, and otherwise nothing is
        // checked (-1). The item click listener is null, so the selection does not affect what the
        // buttons report.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.archive_policy_title)
                .setSingleChoiceItems(items, type == byCreated ? 0 : -1, null)
                .setPositiveButton(R.string.archive_policy_ok, (d, which) -> {
                    // OK always reports byCreated, whatever the incoming type or selection.
                    if (listener != null) listener.onPositiveClick(byCreated);
                })
                .setNegativeButton(R.string.archive_policy_cancel, (d, which) -> {
                    // Cancel reports the type the dialog was created with, unchanged.
                    if (listener != null) listener.onNegativeClick(type);
                })
                .create();
    }
}
