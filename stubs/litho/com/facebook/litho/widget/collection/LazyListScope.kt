// Stand-in for litho's LazyListScope (com.facebook.litho.widget.collection, not served for litho
// 0.50.1): collects the children a LazyList's builder adds as litho-widget RenderInfos.
package com.facebook.litho.widget.collection

import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.EmptyComponent
import com.facebook.litho.widget.ComponentRenderInfo
import com.facebook.litho.widget.RenderInfo

class LazyListScope(val context: ComponentContext) {
    internal val renderInfos = ArrayList<RenderInfo>()

    /**
     * Here id and onNearViewport go unused; litho's LazyList keys children by id and calls
     * onNearViewport when a child nears the viewport.
     */
    fun child(
        component: Component?,
        id: Any? = null,
        isSticky: Boolean = false,
        onNearViewport: OnNearCallback? = null,
        parentWidthPercent: Float = -1f,
        parentHeightPercent: Float = -1f,
    ) {
        val builder = ComponentRenderInfo.create()
            .component(component ?: EmptyComponent())
            .isSticky(isSticky)
        if (parentWidthPercent >= 0) builder.parentWidthPercent(parentWidthPercent)
        if (parentHeightPercent >= 0) builder.parentHeightPercent(parentHeightPercent)
        renderInfos.add(builder.build())
    }

    fun child(id: Any? = null, component: Component?) = child(component, id)

    fun <T> children(items: Iterable<T>, id: (T) -> Any?, component: (T) -> Component?) {
        for (item in items) child(component(item), id(item))
    }
}
