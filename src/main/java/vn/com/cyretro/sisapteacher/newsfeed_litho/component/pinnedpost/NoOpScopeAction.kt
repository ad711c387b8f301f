/*
 * An empty LazyListScope action, passed as listBuilder so the feed adds no extra list children.
 */
package vn.com.cyretro.sisapteacher.newsfeed_litho.component.pinnedpost

import com.facebook.litho.widget.collection.LazyListScope

internal val NoOpScopeAction: LazyListScope.() -> Unit = {}
