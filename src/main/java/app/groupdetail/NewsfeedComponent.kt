/*
 * Renders a group's feed screen from a GroupDetailViewModel plus callbacks supplied by the caller.
 * The view model is the shared state: its feed controller drives the post list, its pinned-post
 * and total-count data feed the list header, and its loading state toggles an overlay. Taps,
 * pull-to-refresh, near-end scrolling and post actions are handed straight to the constructor's
 * callbacks. Children are stacked in order, so the filter row sits at the top and the absolutely
 * positioned loading overlay, added last, covers the list.
 */
package app.groupdetail

import android.graphics.Color
import android.widget.ImageView
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentScope
import com.facebook.litho.KComponent
import com.facebook.litho.Row
import com.facebook.litho.Style
import com.facebook.litho.core.height
import com.facebook.litho.core.heightPercent
import com.facebook.litho.core.margin
import com.facebook.litho.core.width
import com.facebook.litho.core.widthPercent
import com.facebook.litho.drawable.ComparableColorDrawable
import com.facebook.litho.flexbox.flex
import com.facebook.litho.flexbox.positionType
import com.facebook.litho.kotlin.widget.Image
import com.facebook.litho.kotlin.widget.VerticalScroll
import com.facebook.litho.view.background
import com.facebook.litho.view.onClick
import com.facebook.litho.widget.collection.LazyCollectionController
import com.facebook.litho.widget.collection.OnNearCallback
import com.facebook.rendercore.dp
import com.facebook.rendercore.drawableRes
import com.facebook.yoga.YogaJustify
import com.facebook.yoga.YogaPositionType
import app.feed.comments.PostComponent2
import app.feed.comments.ShadowCardViewFactory
import callback.PostCallback
import media.model.NewsfeedPost
import newsfeed.LoadingComponent
import newsfeed.NewsfeedComponent2
import newsfeed.PinnedPostsComponent
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.base.MyApplication
import vn.com.cyretro.emisparent.utils.MISACache
import vn.com.cyretro.emisparent.utils.MISACommon

/**
 * The group's feed: a row with the sort/filter icon, then the posts list led by the group's pinned
 * posts, with a loading overlay of placeholder cards while the view model loads.
 */
class NewsfeedComponent(
    private val viewModel: GroupDetailViewModel,
    private val onRefresh: (LazyCollectionController) -> Unit,
    private val onNearCallback: OnNearCallback,
    private val postCallback: PostCallback,
    private val onFilterClick: () -> Unit,
) : KComponent() {
    /**
     * Each render calls the view model's getters afresh and stores nothing, so anything shown
     * comes from the view model or the callbacks.
     */
    override fun ComponentScope.render(): Component {
        // The full-size column gives the list room to grow under the header, and gives the
        // overlay's percent sizes something to resolve against.
        return Column(style = Style.widthPercent(100f).heightPercent(100f)) {
            // FLEX_END pushes the single icon to the right edge, and its 16dp right margin keeps
            // it off the border.
            child(
                Row(justifyContent = YogaJustify.FLEX_END, style = Style.widthPercent(100f)) {
                    // A tap only calls onFilterClick; the sort or filter UI itself belongs to the
                    // caller.
                    child(
                        Image(
                            drawable = drawableRes(R.drawable.ic_filter_sort),
                            style = Style.width(36.dp).height(36.dp)
                                .margin(top = 4.dp, right = 16.dp)
                                .onClick { onFilterClick() },
                            scaleType = ImageView.ScaleType.FIT_CENTER
                        )
                    )
                }
            )
            // Growing with flex 1 lets the list take all height left below the 36dp icon and its
            // 4dp top margin. In the header, a cached SCREEN_WIDTH of 1080 px gives 918 px, which
            // is converted to dp and truncated by toInt; a missing key gives width 0.
            child(
                NewsfeedComponent2(
                    controller = viewModel.getFeedController(),
                    style = Style.widthPercent(100f).flex(grow = 1f),
                    onPullToRefresh = onRefresh,
                    nearCallback = onNearCallback,
                    listBuilder = {
                        it.child(
                            PinnedPostsComponent(
                                listPinnedPostLiveData = viewModel.getPostListObservable(),
                                totalPinnedPostLiveData = viewModel.getTotalCountState(),
                                callback = postCallback,
                                // 85% of the screen width, in dp, as on the newsfeed
                                width = MISACommon.convertPxToDp(
                                    MISACache.getInstance().getIntValue("SCREEN_WIDTH", 0) * 85 / 100f,
                                    MyApplication.getContext()
                                ).toInt(),
                                showSeeAll = false
                            ),
                            "GroupPinnedPost"
                        )
                    },
                    itemBuilder = { scope, post ->
                        if (post is NewsfeedPost) {
                            // Items that are not a NewsfeedPost add no child, and post.id is
                            // passed as each card's id.
                            scope.child(PostComponent2(postData = post, callBack = postCallback), post.id)
                        }
                    }
                )
            )
            // Placeholder cards over the list while loading.
            child(
                LoadingComponent(
                    controller = viewModel.getLoadingState(),
                    loadingStateBuilder = {
                        VerticalScroll(
                            style = Style.positionType(YogaPositionType.ABSOLUTE)
                                .background(ComparableColorDrawable.create(Color.WHITE))
                                .widthPercent(100f)
                                .heightPercent(100f)
                        ) {
                            // The overlay always shows five placeholder cards, however many posts
                            // are coming. The message state draws an empty column, so nothing is
                            // shown there.
                            Column { repeat(5) { child(ShadowCardViewFactory()) } }
                        }
                    },
                    messageStateBuilder = { _, _ -> Column {} }
                )
            )
        }
    }
}
