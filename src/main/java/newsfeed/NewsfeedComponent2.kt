/*
 * Renders a paginated, pull-to-refresh Litho LazyList driven by FeedAction values from the
 * FeedController's LiveData. An effect attaches an observer that turns each action into a state
 * update or a call on the retained LazyCollectionController. Those states choose between the items
 * and the empty view, show or hide the load-more footer, and gate the near-end callback.
 */
package newsfeed

import android.graphics.Color
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.facebook.litho.AOSPLifecycleOwnerProvider
import com.facebook.litho.CleanupFunc
import com.facebook.litho.Component
import com.facebook.litho.ComponentScope
import com.facebook.litho.ComponentTree
import com.facebook.litho.EmptyComponent
import com.facebook.litho.KComponent
import com.facebook.litho.ResourcesScope
import com.facebook.litho.Style
import com.facebook.litho.useEffect
import com.facebook.litho.useState
import com.facebook.litho.view.backgroundColor
import com.facebook.litho.widget.collection.LazyCollectionController
import com.facebook.litho.widget.collection.LazyList
import com.facebook.litho.widget.collection.LazyListScope
import com.facebook.litho.widget.collection.OnNearCallback
import com.facebook.rendercore.colorRes
import com.facebook.rendercore.dp
import app.feed.comments.PostShadowComponent
import java.util.UUID
import vn.com.cyretro.emisparent.R

class NewsfeedComponent2(
	private val controller: FeedController,
	private val initialItems: List<Any> = listOf(),
	private val style: Style = Style,
	private val topSpacing: Int = 8,
	private val bottomSpacing: Int = 8,
	private val onPullToRefresh: (LazyCollectionController) -> Unit,
	private val nearCallback: OnNearCallback?,
	private val emptyStateBuilder: ((ResourcesScope) -> Component)? = null,

	private val listBuilder: ((LazyListScope) -> Unit)? = null,
	private val itemBuilder: ((LazyListScope, Any) -> Unit)? = null,
) : KComponent() {

	override fun ComponentScope.render(): Component {
		// Kept in state so one controller survives re-renders; pull-to-refresh and the observer
		// both use it.
		val collectionController = useState { LazyCollectionController() }.value
		// The initializer runs only on the first render, so later initialItems are ignored; only
		// SetItems replaces the list.
		val itemsState = useState { initialItems }
		// Its value is never shown; each new random string only forces a re-render.
		val updateUiState = useState { "" }
		// Starts false, so the footer and near-end callback stay off until a load-more outcome
		// arrives.
		val hasNextPageState = useState { false }
		// Litho 0.50 has no class-keyed LifecycleOwner tree prop: the tree's controller, else the host.
		val lifecycleOwner = (ComponentTree.getLithoVisibilityEventsController(context) as? AOSPLifecycleOwnerProvider)?.lifecycleOwner
			?: context.androidContext as? LifecycleOwner
			?: throw IllegalStateException("There is no lifecycle owner. Make you created your LithoView with an AOSPLithoLifecycleProvider.")

		// Re-runs only when the lifecycle owner changes, with the cleanup detaching the old
		// observer first. LiveData keeps its last value, so a new observer receives the latest
		// action again.
		useEffect(lifecycleOwner, null) {
			val observer: Observer<FeedAction> = Observer { action ->
				Log.d("NewsfeedPost", "observer: $action")
				// Both load-more outcomes re-enable paging, so after a failure the next near-end
				// event retries; only StopLoadMore turns it off.
				when (action) {
					is FeedAction.RefreshCompleted -> collectionController.setRefreshing(false)
					is FeedAction.LoadMoreComplete -> hasNextPageState.update { true }
					is FeedAction.LoadMoreFailed -> hasNextPageState.update { true }
					is FeedAction.StopLoadMore -> hasNextPageState.update { false }
					is FeedAction.SetItems -> itemsState.update { action.items }
					is FeedAction.ScrollToIndex -> collectionController.smoothScrollToIndex(action.index)
					is FeedAction.UpdateUI -> updateUiState.update { UUID.randomUUID().toString() }
				}
			}
			controller.liveData.observe(lifecycleOwner, observer)
			CleanupFunc {
				Log.d("NewsfeedPost", "removeObserver")
				controller.liveData.removeObserver(observer)
			}
		}

		val topSpacingDimen = topSpacing.dp
		val bottomSpacingDimen = bottomSpacing.dp

		val newsfeedStyle = Style.backgroundColor(Color.WHITE).plus(style)


		return LazyList(
			clipToPadding = false,
			topPadding = topSpacingDimen,
			bottomPadding = bottomSpacingDimen,
			refreshProgressBarBackgroundColor = colorRes(R.color.post_green_color),
			style = newsfeedStyle,
			onPullToRefresh = { onPullToRefresh.invoke(collectionController) },
			onNearEnd = OnNearCallback(nearCallback?.offset ?: 0) {
				Log.d("NewsfeedPost", "onNearEnd")
				// With no nearCallback the offset is 0 and nothing is invoked.
				if (hasNextPageState.value) {
					Log.d("NewsfeedPost", "onNearEndCallBack")
					nearCallback?.callback?.invoke()
				}
			},
			lazyCollectionController = collectionController,
		) {
			// Runs before the items on every render, so its rows appear even when the list is
			// empty.
			listBuilder?.invoke(this)
			if (itemsState.value.isEmpty()) {
				child(emptyStateBuilder?.invoke(this@render) ?: EmptyComponent(), null, false, null, 100f, 80f)
			} else {
				itemsState.value.forEach {
					itemBuilder?.invoke(this, it)
				}
				if (hasNextPageState.value) {
					// Both branches share one id, so the footer row keeps its identity while
					// switching between the placeholder and an empty component.
					child(id = "NewsfeedLoadMore", component = PostShadowComponent())
				} else {
					child(id = "NewsfeedLoadMore", component = EmptyComponent())
				}
			}
		}
	}
}
