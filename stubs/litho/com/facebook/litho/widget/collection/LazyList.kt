// Stand-in for litho's LazyList (com.facebook.litho.widget.collection, not served for litho
// 0.50.1): the parameters the project passes, handed on to litho-widget's served Recycler with a
// RecyclerBinder over a LinearLayoutInfo.
package com.facebook.litho.widget.collection

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.litho.Component
import com.facebook.litho.ComponentScope
import com.facebook.litho.KComponent
import com.facebook.litho.EventDispatchInfo
import com.facebook.litho.EventDispatcher
import com.facebook.litho.EventHandler
import com.facebook.litho.HasEventDispatcher
import com.facebook.litho.Style
import com.facebook.litho.annotations.EventHandlerRebindMode
import com.facebook.litho.kotlinStyle
import com.facebook.litho.useCached
import com.facebook.litho.widget.LinearLayoutInfo
import com.facebook.litho.widget.Recycler
import com.facebook.litho.widget.RecyclerBinder
import com.facebook.rendercore.Dimen
import com.facebook.rendercore.dp

class LazyList(
    private val orientation: Int = RecyclerView.VERTICAL,
    private val clipToPadding: Boolean = true,
    private val topPadding: Dimen = 0.dp,
    private val bottomPadding: Dimen = 0.dp,
    private val refreshProgressBarBackgroundColor: Int? = null,
    private val itemDecoration: RecyclerView.ItemDecoration? = null,
    private val itemAnimator: RecyclerView.ItemAnimator? = null,
    private val onPullToRefresh: (() -> Unit)? = null,
    private val onNearEnd: OnNearCallback? = null,
    private val lazyCollectionController: LazyCollectionController? = null,
    private val style: Style? = null,
    private val init: LazyListScope.() -> Unit,
) : KComponent() {

    override fun ComponentScope.render(): Component {
        val binder = useCached(orientation) {
            RecyclerBinder.Builder().layoutInfo(LinearLayoutInfo(context, orientation, false)).build(context)
        }
        val renderInfos = LazyListScope(context).apply(init).renderInfos
        // Every render hands replaceAll the full list, so children are not matched up by id;
        // litho's own LazyList compares ids between renders and updates only the children that
        // changed.
        if (Looper.myLooper() == Looper.getMainLooper()) binder.replaceAll(renderInfos)
        else Handler(Looper.getMainLooper()).post { binder.replaceAll(renderInfos) }
        val builder = Recycler.create(context)
            .binder(binder)
            .clipToPadding(clipToPadding)
            .topPadding(topPadding.toPixels())
            .bottomPadding(bottomPadding.toPixels())
            .itemAnimator(itemAnimator)
            .pullToRefresh(onPullToRefresh != null)
        if (refreshProgressBarBackgroundColor != null) builder.refreshProgressBarBackgroundColor(refreshProgressBarBackgroundColor)
        if (itemDecoration != null) builder.itemDecoration(itemDecoration)
        if (onPullToRefresh != null) builder.refreshHandler(refreshHandler(onPullToRefresh))
        if (lazyCollectionController != null) builder.recyclerEventsController(lazyCollectionController.recyclerEventsController)
        if (onNearEnd != null) {
            builder.onScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val last = (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: return
                    if (last >= binder.itemCount - 1 - onNearEnd.offset) onNearEnd.callback()
                }
            })
        }
        return builder.kotlinStyle(style).build()
    }

    private fun refreshHandler(onRefresh: () -> Unit): EventHandler<Any> {
        val dispatcher = object : HasEventDispatcher, EventDispatcher {
            override fun getEventDispatcher(): EventDispatcher = this
            override fun dispatchOnEvent(eventHandler: EventHandler<*>, eventState: Any): Any? {
                onRefresh()
                return null
            }
        }
        return EventHandler(-1, EventHandlerRebindMode.NONE, EventDispatchInfo(dispatcher, null), null)
    }
}
