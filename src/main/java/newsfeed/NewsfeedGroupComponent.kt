/*
 * Shows the presenter's group list and asks the post callback to refresh posts for a selected
 * group.
 */
package newsfeed

import com.facebook.litho.Component
import com.facebook.litho.ComponentScope
import com.facebook.litho.KComponent
import com.facebook.litho.livedata.useLiveData
import callback.PostCallback
import media.model.NewsfeedGroup
import newsfeed.platform.NewsFeedPresenter

internal class NewsfeedGroupComponent(
    private val viewModel: NewsFeedPresenter,
    private val callback: PostCallback,
) : KComponent() {

    override fun ComponentScope.render(): Component {
        // useLiveData re-renders on each new value; a null value throws, so the LiveData must hold
        // a list before the first render.
        val list = useLiveData(viewModel.getDisplayGroupsLiveData())
            ?: throw IllegalStateException("listGroupLiveData không được null")
        return GroupListComponent(list, { group: NewsfeedGroup ->
            if (!group.isUnknownType()) {
                callback.refreshPost(group.id)
            }
        })
    }
}
