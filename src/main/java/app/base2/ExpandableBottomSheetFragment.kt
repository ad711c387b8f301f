/*
 * Bottom sheet base that opens fully expanded: once the dialog is shown, it finds the Material
 * sheet frame and forces the expanded state.
 */
package app.base2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import vn.com.cyretro.emisparent.R

abstract class ExpandableBottomSheetFragment: BaseBottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because the BottomSheetDialogFragment parent builds a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            expandBottomSheet(dialog, it)
        }
        return dialog
    }

    companion object {
        private fun expandBottomSheet(bottomSheetDialog: BottomSheetDialog, dialogInterface: DialogInterface) {
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // If design_bottom_sheet is absent, the sheet keeps its default state.
            if (bottomSheet != null) {
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                // skipCollapsed makes a downward drag hide the sheet instead of stopping at the
                // peek height.
                bottomSheetBehavior.skipCollapsed = true
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
