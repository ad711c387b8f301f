/*
 * Lets the user pick a feed sort order. The current order arrives in the arguments set by init and
 * decides which of the two check icons shows. Each row's tap reports through the listener whether
 * the order changed. With no listener set, a row tap only dismisses the dialog; with one, the
 * dialog stays open after reporting.
 */
package nl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.oblevia.ActionNewsBinding
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.utils.CommonEnum

/**
 * Sort order of a group's feed: newest activity first, or by post time
 * ([CommonEnum.ESortFeed.byCreated]). The current order is checked; tapping outside the rows closes it.
 */
class FilterStatusDialog : DialogFragment() {

    interface FilterStatusListener {
        /** The order already in use was tapped again. */
        fun onFilterSelected(i: Int)

        /** Another order was chosen. */
        fun onFilterChanged(i: Int)
    }

    private var listener: FilterStatusListener? = null

    fun setListener(listener: FilterStatusListener?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.group_action_news, container, false)
        val binding = ActionNewsBinding.bind(view)
        // Missing arguments and a missing key both fall back to byCreated, so a dialog built
        // without init checks the post-time row.
        val current = arguments?.getInt(KEY_SORT, CommonEnum.ESortFeed.byCreated.value) ?: CommonEnum.ESortFeed.byCreated.value
        // INVISIBLE, unlike GONE, keeps the hidden icon's space in the layout.
        binding.newCheckIcon.visibility = if (current == SORT_ACTION_NEW) View.VISIBLE else View.INVISIBLE
        binding.postAgoCheckIcon.visibility = if (current == CommonEnum.ESortFeed.byCreated.value) View.VISIBLE else View.INVISIBLE
        binding.actionNewsLayout.setOnClickListener { choose(current, SORT_ACTION_NEW) }
        binding.postAgoLayout.setOnClickListener { choose(current, CommonEnum.ESortFeed.byCreated.value) }
        binding.outsideLayout.setOnClickListener { dismiss() }
        return view
    }

    private fun choose(current: Int, chosen: Int) {
        // Returning dismiss() ends choose with no callback when no listener is set.
        val l = listener ?: return dismiss()
        if (chosen == current) l.onFilterSelected(chosen) else l.onFilterChanged(chosen)
    }

    companion object {
        private const val KEY_SORT = "KEY_SORT"

        /** Newest activity (posts, comments) first. */
        const val SORT_ACTION_NEW = 0

        /**
         * Passes the sort through arguments, which the fragment keeps when it is recreated, for
         * example after rotation.
         */
        @JvmStatic
        fun init(currentSort: Int): FilterStatusDialog {
            return FilterStatusDialog().apply {
                arguments = Bundle().apply { putInt(KEY_SORT, currentSort) }
            }
        }
    }
}
