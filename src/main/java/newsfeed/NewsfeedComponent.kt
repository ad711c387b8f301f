/*
 * Lays out the newsfeed screen as a Column with two children: a feed list fed by the presenter's
 * feed view controller, and a loading overlay fed by its load state. The list gets a pinned-posts
 * header whose width comes from the cached screen width, and turns each item into a full post card
 * or a shimmer placeholder keyed by its id. Both overlay states are positioned absolutely at full
 * width and height on a white background, so when shown they cover the list drawn before them. The
 * pull-to-refresh and near-end callbacks go straight to the list, and one PostCallback is shared
 * by pinned posts and post cards.
 */
package newsfeed

import android.graphics.Color
import android.graphics.Typeface
import android.widget.ImageView
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentScope
import com.facebook.litho.KComponent
import com.facebook.litho.ResourcesScope
import com.facebook.litho.Style
import com.facebook.litho.core.heightPercent
import com.facebook.litho.core.padding
import com.facebook.litho.core.widthPercent
import com.facebook.litho.drawable.ComparableColorDrawable
import com.facebook.litho.flexbox.positionType
import com.facebook.litho.kotlin.widget.Image
import com.facebook.litho.kotlin.widget.Text
import com.facebook.litho.kotlin.widget.VerticalScroll
import com.facebook.litho.view.background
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
import callback.PostCallback
import media.model.NewsfeedPost
import media.model.NewsfeedPostShimmer
import newsfeed.platform.NewsFeedPresenter
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.base.MyApplication
import vn.com.cyretro.emisparent.utils.MISACache
import vn.com.cyretro.emisparent.utils.MISACommon

/**
 * The style passed in sizes the list and is also the base that the loading column and the error
 * column extend, so padding or sizing set by the caller carries into those overlays too.
 */
internal class NewsfeedComponent(
    private val viewModel: NewsFeedPresenter,
    private val style: Style,
    private val onPullToRefresh: (LazyCollectionController) -> Unit,
    private val onNearEnd: OnNearCallback,
    private val callback: PostCallback,
) : KComponent(){
    override fun ComponentScope.render(): Component {

        return Column{
            child(
                NewsfeedComponent2(
                    controller = viewModel.getFeedView(),
                    style = style.widthPercent(100f).heightPercent(100f),
                    onPullToRefresh = onPullToRefresh,
                    nearCallback = onNearEnd,
                    emptyStateBuilder = NoDataComponent,
                    listBuilder = {
                        it.child(
                            PinnedPostsComponent(
                                listPinnedPostLiveData = viewModel.getPinnedLiveData(),
                                totalPinnedPostLiveData = viewModel.getTotalCount(),
                                callback = callback,
                                // 85% of the screen width, in dp
                                width = run {
                                    // The cached width is read as pixels with 0 as the default, so
                                    // a missing entry gives a width of 0; for 1080 px the Int
                                    // product 91800 divided by 100f gives 918.0 px, which is
                                    // converted to dp and truncated to an Int.
                                    MISACommon.convertPxToDp(
                                        MISACache.getInstance().getIntValue(
                                            "SCREEN_WIDTH", 0
                                        ) * 85 / 100f, MyApplication.getContext()
                                    ).toInt()
                                }
                            ),
                            "NewsfeedPinnedPost"
                        )
                    },
                    itemBuilder = { scope, post ->
                        when (post) {
                            is NewsfeedPost -> scope.child(
                                PostComponent2(
                                    postData = post,
                                    callBack = callback,
                                ),
                                post.id
                            )

                            is NewsfeedPostShimmer -> scope.child(
                                ShadowCardViewFactory(),
                                post.id
                            )
                        }
                    }
                )
            )
            // Added after the list so its absolutely positioned states are drawn over it at the
            // same size.
            child(
                component = LoadingComponent(
                    controller = viewModel.getLoadState(),
                    loadingStateBuilder = {
                        VerticalScroll(
                            style = Style.positionType(YogaPositionType.ABSOLUTE)
                                .background(ComparableColorDrawable.create(Color.WHITE))
                                .widthPercent(100f)
                                .heightPercent(100f),
                        ) {
                            // Extends the caller's style with a top padding of 12 dp, so the
                            // placeholders start below the top edge.
                            Column(
                                style = style.padding(top = 12.dp)
                            ) {
                                // Five shimmer cards form a fixed skeleton while loading,
                                // independent of how many posts will arrive.
                                repeat(5) {
                                    child(
                                        component = ShadowCardViewFactory(),
                                    )
                                }
                            }
                        }
                    },
                    messageStateBuilder = { _, error ->
                        Column(
                            alignItems = YogaAlign.CENTER,
                            justifyContent = YogaJustify.CENTER,
                            style = style.positionType(YogaPositionType.ABSOLUTE)
                                .widthPercent(100f)
                                .heightPercent(100f)
                                .background(ComparableColorDrawable.create(Color.WHITE))
                        ) {
                            // Uses the same empty-feed image as NoDataComponent, so errors and
                            // empty results look alike apart from the text.
                            child(
                                Image(
                                    drawable = drawableRes(R.drawable.ic_no_data_new_feed),
                                    scaleType = ImageView.ScaleType.FIT_CENTER,
                                )
                            )
                            // The text is the error object's toString(), so what the user sees
                            // depends entirely on how that error type formats itself.
                            child(
                                Text(
                                    text = error.toString(),
                                    textSize = 16.sp,
                                    textColor = colorRes(R.color.post_primary_text_color),
                                    style = Style.padding(all = 16.dp),
                                    typeface = Typeface.DEFAULT
                                )
                            )
                        }
                    },
                )
            )
        }
    }

    /**
     * Component hiển thị khi list trống.
     */
    private object NoDataComponent : (ResourcesScope) -> Component {
        /**
         * Works from a ResourcesScope, which is enough because it uses no hooks or state, only
         * resources; unlike the overlays it sets no size or background of its own.
         */
        override fun invoke(scope: ResourcesScope): Component {
            return scope.Column(
                alignItems = YogaAlign.CENTER,
                justifyContent = YogaJustify.CENTER,
            ) {
                child(
                    Image(
                        drawable = drawableRes(R.drawable.ic_no_data_new_feed),
                        scaleType = ImageView.ScaleType.FIT_CENTER,
                    )
                )
                // Reads the string through MyApplication's context, so the message is resolved
                // from the application's resources.
                child(
                    Text(
                        text = MyApplication.getContext().getString(R.string.no_data_new_feed),
                        textSize = 16.sp,
                        textColor = colorRes(R.color.post_primary_text_color),
                        style = Style.padding(all = 16.dp),
                        typeface = Typeface.DEFAULT
                    )
                )
            }
        }
    }
}
