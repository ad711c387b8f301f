// Stand-in for litho's LazyCollectionController (com.facebook.litho.widget.collection, not served
// for litho 0.50.1): the calls the project makes, handed on to litho-widget's
// RecyclerEventsController that LazyList gives its Recycler.
package com.facebook.litho.widget.collection

import com.facebook.litho.widget.RecyclerEventsController

class LazyCollectionController {
    internal val recyclerEventsController = RecyclerEventsController()

    fun setRefreshing(refreshing: Boolean) {
        if (refreshing) recyclerEventsController.showRefreshing() else recyclerEventsController.clearRefreshing()
    }

    fun smoothScrollToIndex(index: Int) = recyclerEventsController.requestScrollToPosition(index, true)
}
