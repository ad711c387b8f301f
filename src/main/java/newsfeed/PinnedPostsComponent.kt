/*
 * Renders a pinned-posts section: a header row showing a count and an optional "see all" link,
 * above a horizontal list of post cards. Before laying anything out, render measures every post by
 * building a LithoView for it on the main thread. The tallest height, converted from pixels to dp,
 * becomes the fixed height of the horizontal list, so cards of different heights fit in one row.
 * Both LiveData inputs are read through useLiveData, so a change to either re-renders and
 * re-measures all posts. The shared callback goes to every PostComponent and also handles the
 * see-all tap.
 */
package newsfeed

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import callback.PostCallback
import app.feed.comments.PostComponent
import app.feed.comments.ShadowCardViewFactory

import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.ComponentScope
import com.facebook.litho.KComponent
import com.facebook.litho.LithoView
import com.facebook.litho.Row
import com.facebook.litho.Style
import com.facebook.litho.core.height
import com.facebook.litho.core.margin
import com.facebook.litho.core.padding
import com.facebook.litho.core.width
import com.facebook.litho.flexbox.flex
import com.facebook.litho.kotlin.widget.Image
import com.facebook.litho.kotlin.widget.Text
import com.facebook.litho.livedata.useLiveData
import com.facebook.litho.view.onClick
import com.facebook.litho.widget.TextAlignment
import com.facebook.litho.widget.VerticalGravity
import com.facebook.litho.widget.collection.LazyList
import com.facebook.litho.widget.collection.LinearSpacing
import com.facebook.rendercore.colorRes
import com.facebook.rendercore.dp
import com.facebook.rendercore.drawableRes
import com.facebook.rendercore.sp
import com.facebook.yoga.YogaAlign

import java.util.concurrent.CountDownLatch

import media.model.NewsfeedPost

import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.base.MyApplication
import vn.com.cyretro.emisparent.utils.MISACommon

/**
 * The width value is passed straight through as the width measure spec when measuring, and as the
 * width of each PostComponent in the list.
 */
class PinnedPostsComponent(
    private val listPinnedPostLiveData: LiveData<List<NewsfeedPost>>,
    private val totalPinnedPostLiveData: MutableLiveData<Int>,
    private val callback: PostCallback,
    private val width: Int,
    private val showSeeAll: Boolean = true
) : KComponent() {

    /**
     * Returns the tallest post height in pixels, or 0 for an empty list. Each post is built and
     * measured one at a time on the main thread.
     */
    private fun maxMeasuredHeight(context: ComponentContext, list: List<NewsfeedPost>): Int {
        var maxH = 0
        list.forEach {
            val h = measureHeight(context, it)
            // For example, measured heights of 300, 450 and 420 px give 450.
            if (h > maxH)
                maxH = h
        }
        return maxH
    }

    // Builds the item's view and measures it on the main thread: directly when already there,
    // else posted there while this thread waits for the height
    @SuppressLint("WrongThread")
    private fun measureHeight(context: ComponentContext, `object`: Any): Int {
        val mainHandler = Handler(Looper.getMainLooper())
        // A single-element array carries the height written inside the Runnable back out to the
        // return statement.
        var height = arrayOf(0)
        // Counted down once by the Runnable after the height is stored, so await on a background
        // thread returns only after measurement finishes and the height is visible.
        val countDownLatch = CountDownLatch(1)
        val measure = Runnable {
            val view = LithoView.create(
                context,
                if (`object` is NewsfeedPost) PostComponent(postData = `object`, callBack = callback, width = width)
                else ShadowCardViewFactory()
            )
            // An UNSPECIFIED height spec lets the view report its full content height rather than
            // being clipped to a parent size.
            view.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            height[0] = view.measuredHeight
            countDownLatch.countDown()
        }
        // Awaiting a block posted to the main looper from the main thread would block forever.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            measure.run()
        } else {
            mainHandler.post(measure)
            countDownLatch.await()
        }
        return height[0]
    }

    override fun ComponentScope.render(): Component {
        // render requires the list LiveData to already hold a value; a null list throws instead of
        // drawing an empty section.
        val listPinnedPost = useLiveData(listPinnedPostLiveData)
            ?: throw IllegalStateException("listPinnedPostLiveData không được null")
        // The header count comes from this separate LiveData, not from the list size, so it can
        // differ from the number of cards shown.
        val totalPinnedPostCount = useLiveData(totalPinnedPostLiveData)

        // The pixel maximum is converted to dp and truncated to an Int, then applied back with .dp
        // as the LazyList height. An empty list measures to 0 here.
        val maxHeightPinnedPost =
            MISACommon.convertPxToDp(
                maxMeasuredHeight(
                    this.context,
                    listPinnedPost
                ).toFloat(), MyApplication.getInstance()
            ).toInt()

        // Measurement above has already run by this point. An empty list yields an empty Column,
        // so the section takes no space.
        return if (listPinnedPost.isNotEmpty()) {
            Column {
                child(
                    Row(  // dòng chứa text
                        alignItems = YogaAlign.CENTER,
                        style = Style.padding(vertical = 8.dp)
                    ) {
                        // The format string receives the count as text; it grows to fill the row,
                        // pushing the see-all controls to the right edge.
                        child(
                            Text(
                                text = String.format(context.getString(R.string.newsfeed_label_hightlight_post), totalPinnedPostCount.toString()),
                                textSize = 16.sp,
                                textStyle = Typeface.BOLD,
                                textColor = colorRes(R.color.colorTextDefault),
                                alignment = TextAlignment.LEFT,
                                verticalGravity = VerticalGravity.CENTER,
                                style = Style.margin(left = 16.dp).margin(right = 8.dp).flex(grow = 1f)
                            )
                        )
                        if (showSeeAll) {
                            child(
                                Text(
                                    text = context.getString(R.string.see_all),
                                    textSize = 16.sp,
                                    textStyle = Typeface.BOLD,
                                    textColor = colorRes(R.color.colorPrimary),
                                    alignment = TextAlignment.RIGHT,
                                    verticalGravity = VerticalGravity.CENTER,
                                    style = Style.padding(right = 8.dp).onClick { callback.onSeeAllClicked() }
                                )
                            )
                            // The arrow has an empty click handler, so only the "see all" text
                            // calls onSeeAllClicked.
                            child(
                                Image(
                                    drawable = drawableRes(R.drawable.ic_arrow_right_circle),
                                    scaleType = ImageView.ScaleType.FIT_CENTER,
                                    style = Style.width(30.dp).height(30.dp).margin(right = 16.dp).onClick { }
                                )
                            )
                        }
                    }
                )
                child(
                    LazyList(  // note: danh sách item
                        orientation = RecyclerView.HORIZONTAL,
                        itemAnimator = null,
                        itemDecoration = LinearSpacing(
                            start = 8.dp,
                            between = 8.dp,
                            end = 8.dp
                        ),
                        style = Style.height(maxHeightPinnedPost.dp)
                    ) {
                        // Items are keyed by post id, so updates to the LiveData list keep each
                        // card matched to its post rather than to its position.
                        children(
                            items = listPinnedPost,
                            id = { item -> item.id },
                        ) { post ->
                            PostComponent(
                                postData = post,
                                callBack = callback,
                                width = width
                            )
                        }
                    }
                )
            }
        } else Column()
    }
}
