/*
 * Confirmation dialog built as an AlertDialog inside a DialogFragment; newInstance stores the
 * action, and the positive button runs it. The action lives in a plain field rather than in the
 * fragment's arguments. A dialog recreated by the system therefore has no action, and its positive
 * button then does nothing because of the safe call.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.view_list_attachment.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import vn.com.cyretro.emisparent.R

/**
 * Asks before every image of a post is downloaded; onConfirm runs when the user agrees.
 */
class ConfirmDownloadImagesDialog : DialogFragment() {
    private var onConfirm: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.media_confirm_download_images)
            .setPositiveButton(R.string.media_confirm) { _, _ -> onConfirm?.invoke() }
            .setNegativeButton(R.string.media_cancel) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    companion object {
        fun newInstance(onConfirm: () -> Unit): ConfirmDownloadImagesDialog {
            return ConfirmDownloadImagesDialog().also { it.onConfirm = onConfirm }
        }
    }
}
