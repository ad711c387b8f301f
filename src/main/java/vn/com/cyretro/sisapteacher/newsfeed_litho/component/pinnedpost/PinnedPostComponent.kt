/*
 * Renders a screen of pinned posts as a Litho component: a white header row with a back arrow and
 * title, above a newsfeed list, with a loading or error overlay drawn on top. The presenter
 * supplies two sources: newFeedView for the list items and loadingIndicator for the overlay state.
 * The host supplies the refresh, near-end and post callbacks. Feed items become PostComponent2
 * cards or shimmer placeholders keyed by id, while EmptyFeedRenderer fills an empty list and
 * NoOpScopeAction adds no extra list children.
 */
package vn.com.cyretro.sisapteacher.newsfeed_litho.component.pinnedpost

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.widget.ImageView
import callback.PostCallback
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentScope
import com.facebook.litho.KComponent
import com.facebook.litho.Row
import com.facebook.litho.Style
import com.facebook.litho.core.height
import com.facebook.litho.core.heightPercent
import com.facebook.litho.core.margin
import com.facebook.litho.core.padding
import com.facebook.litho.core.width
import com.facebook.litho.core.widthPercent
import com.facebook.litho.drawable.ComparableColorDrawable
import com.facebook.litho.flexbox.flex
import com.facebook.litho.flexbox.positionType
import com.facebook.litho.kotlin.widget.Image
import com.facebook.litho.kotlin.widget.Text
import com.facebook.litho.kotlin.widget.VerticalScroll
import com.facebook.litho.view.background
import com.facebook.litho.view.onClick
import com.facebook.litho.widget.VerticalGravity
import com.facebook.litho.widget.collection.LazyCollectionController
import com.facebook.litho.widget.collection.OnNearCallback
import com.facebook.rendercore.colorRes
import com.facebook.rendercore.dp
import com.facebook.rendercore.drawableRes
import com.facebook.rendercore.sp
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaJustify
import com.facebook.yoga.YogaPositionType
import app.feed.comments.PostComponent2
import app.feed.comments.ShadowCardViewFactory
import media.model.NewsfeedPost
import media.model.NewsfeedPostShimmer
import newsfeed.LoadingComponent
import newsfeed.NewsfeedComponent2
import newsfeed.presenter.NewFeedPresenter
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.base.MyApplication

/**
 * The activity is used only to close the screen from the back arrow. style is the base style that
 * the list and both overlay columns extend, and it defaults to the empty Style.
 */
internal class PinnedPostComponent(
    private val activity: Activity,
    private val viewModel: NewFeedPresenter,
    private val style: Style = Style,
    private val onPullToRefresh: (LazyCollectionController) -> Unit,
    private val onNearEnd: OnNearCallback,
    private val callback: PostCallback
) : KComponent() {

    /**
     * Children are laid out in declaration order, so the header sits above the list and the
     * overlay, added last, is drawn over both.
     */
    override fun ComponentScope.render(): Component {
        return Column {
            child(
                Row(
                    alignItems = YogaAlign.CENTER,
                    style = Style.background(ComparableColorDrawable.create(Color.WHITE))
                ) {

                    // A fixed 24dp icon with the same 8dp top margin as the title, so both line up
                    // under the row's centre alignment.
                    child(
                        Image(
                            style = Style
                                .width(24.dp)
                                .height(24.dp)
                                .margin(top = 8.dp, left = 16.dp)
                                .onClick {
                                    // Finishes the whole activity rather than changing any list
                                    // state.
                                    activity.finish()
                                },
                            drawable = drawableRes(R.drawable.ic_arrow_back_black),
                            scaleType = ImageView.ScaleType.FIT_CENTER
                        )
                    )

                    // Growing with flex 1 lets the title take whatever row width remains after the
                    // 24dp arrow and the margins. The fixed 50dp height with centred gravity sets
                    // the header's height.
                    child(
                        Text(
                            style = Style
                                .margin(
                                    top = 8.dp,
                                    left = 8.dp,
                                    right = 16.dp
                                )
                                .height(50.dp)
                                .flex(grow = 1f),
                            text = MyApplication.getInstance().getString(R.string.list_post_pinned_label_title),
                            textSize = 20.sp,
                            textStyle = Typeface.BOLD,
                            textColor = colorRes(R.color.colorTextBlack),
                            verticalGravity = VerticalGravity.CENTER,
                        )
                    )
                }
            )

            // Full width and height are added to the base style. Pull-to-refresh and the near-end
            // callback are forwarded unchanged, so refreshing and paging are handled by the host's
            // functions.
            child(
                NewsfeedComponent2(
                    viewModel.newFeedView,
                    style = style.widthPercent(100f).heightPercent(100f),
                    bottomSpacing = 80,
                    onPullToRefresh = onPullToRefresh,
                    nearCallback = onNearEnd,
                    emptyStateBuilder = EmptyFeedRenderer,
                    listBuilder = NoOpScopeAction,
                    itemBuilder = { scope, item ->
                        // Posts and their shimmer placeholders are keyed by their own id
                        if (item is NewsfeedPost) {
                            // Each real post becomes a card wired to the shared callback. Any item
                            // that is neither a post nor a shimmer adds no child at all.
                            scope.child(PostComponent2(item, callback), id = item.id)
                        } else if (item is NewsfeedPostShimmer) {
                            // Shimmer items reuse the same card placeholder that fills the loading
                            // overlay below.
                            scope.child(ShadowCardViewFactory(), id = item.id)
                        }
                    }
                )
            )

            // Both overlay builders are positioned absolutely at full width and height with a
            // white background. Whichever one is shown therefore hides the list beneath instead of
            // taking space in the column.
            child(
                LoadingComponent(
                    viewModel.loadingIndicator,
                    {
                        // Loading state: a column of shimmer placeholders over the list
                        VerticalScroll(
                            style = Style
                                .positionType(YogaPositionType.ABSOLUTE)
                                .background(ComparableColorDrawable.create(Color.WHITE))
                                .widthPercent(100f)
                                .heightPercent(100f)
                        ) {
                            // The top padding is appended to the component's base style, so any
                            // styling passed in by the caller also applies to this column. Five
                            // fixed placeholder cards fill the scrollable area.
                            Column(style = style.padding(top = 12.dp)) {
                                child(ShadowCardViewFactory())
                                child(ShadowCardViewFactory())
                                child(ShadowCardViewFactory())
                                child(ShadowCardViewFactory())
                                child(ShadowCardViewFactory())
                            }
                        }
                    },
                    { _, message ->
                        // Error state: placeholder image with the error message
                        Column(
                            alignItems = YogaAlign.CENTER,
                            justifyContent = YogaJustify.CENTER,
                            style = style
                                .positionType(YogaPositionType.ABSOLUTE)
                                .widthPercent(100f)
                                .heightPercent(100f)
                                .background(ComparableColorDrawable.create(Color.WHITE))
                        ) {
                            // Uses the same drawable as EmptyFeedRenderer, so an error looks like
                            // the empty state apart from its message.
                            child(
                                Image(
                                    drawable = drawableRes(R.drawable.ic_no_data_new_feed),
                                    scaleType = ImageView.ScaleType.FIT_CENTER,
                                )
                            )
                            // The message is shown through toString, so whatever value the loading
                            // component passes appears in its string form. The first callback
                            // argument is ignored.
                            child(
                                Text(
                                    style = Style.padding(all = 16.dp),
                                    text = message.toString(),
                                    textSize = 16.sp,
                                    textColor = colorRes(R.color.post_primary_text_color),
                                )
                            )
                        }
                    }
                )
            )
        }
    }
}
