/*
 * Shows one of two caller-built views, chosen by the LoadingState held in a LoadingController, and
 * re-renders whenever that LiveData changes. HideLoading falls to the empty branch.
 */
package newsfeed

import com.facebook.litho.Component
import com.facebook.litho.ComponentScope
import com.facebook.litho.EmptyComponent
import com.facebook.litho.KComponent
import com.facebook.litho.ResourcesScope
import com.facebook.litho.livedata.useLiveData

class LoadingComponent(
	private val controller: LoadingController,
	private val loadingStateBuilder: (ResourcesScope) -> Component,
	private val messageStateBuilder: (ResourcesScope, Any) -> Component,
) : KComponent() {

	override fun ComponentScope.render(): Component {
		val groupLiveData = controller.liveData
		// The controller's LiveData starts at ShowLoading, so this is not null at first; a later
		// null value throws.
		val state = useLiveData(groupLiveData)
			?: throw IllegalStateException("listGroupLiveData không được null")
		return when (state) {
			LoadingState.ShowLoading -> loadingStateBuilder.invoke(this@render)
			is LoadingState.ShowMessage -> messageStateBuilder.invoke(this@render, (state as LoadingState.ShowMessage).message)
			else -> EmptyComponent()
		}
	}
}
