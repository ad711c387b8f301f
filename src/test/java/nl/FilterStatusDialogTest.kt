/*
 * Robolectric test of FilterStatusDialog, the group feed's sort-order dialog. open builds the
 * dialog with the current sort value and attaches a listener that logs each callback as text. It
 * then shows the dialog in a fresh FragmentActivity and runs pending transactions and the main
 * looper, so the dialog's view exists. The test checks which check mark is visible, then that
 * tapping the other order reports changed with SORT_ACTION_NEW and tapping the current one reports
 * selected with its value.
 */
package nl

import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.utils.CommonEnum

/** The group feed's sort-order dialog: the current order is checked, a tap reports the choice. */
@RunWith(RobolectricTestRunner::class)
class FilterStatusDialogTest {

    private fun open(current: Int, calls: MutableList<String>): FilterStatusDialog {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = FilterStatusDialog.init(current)
        dialog.setListener(object : FilterStatusDialog.FilterStatusListener {
            override fun onFilterSelected(i: Int) { calls.add("selected $i") }
            override fun onFilterChanged(i: Int) { calls.add("changed $i") }
        })
        dialog.show(activity.supportFragmentManager, "FilterStatusDialog")
        // Makes show take effect now, so requireView does not throw.
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        return dialog
    }

    @Test
    fun currentOrderIsCheckedAndAnotherIsReportedAsChange() {
        val calls = mutableListOf<String>()
        val dialog = open(CommonEnum.ESortFeed.byCreated.value, calls)
        val root = dialog.requireView()
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.ivCheckPostAgo)!!.visibility)
        assertEquals(View.INVISIBLE, root.findViewById<View>(R.id.ivCheckActionNew)!!.visibility)

        // The taps are recorded in order, and the list assert checks both the callback kind and
        // the value of each.
        root.findViewById<View>(R.id.lnActionNews)!!.performClick()
        root.findViewById<View>(R.id.lnPostAgo)!!.performClick()
        assertEquals(listOf("changed ${FilterStatusDialog.SORT_ACTION_NEW}",
            "selected ${CommonEnum.ESortFeed.byCreated.value}"), calls)
    }
}
