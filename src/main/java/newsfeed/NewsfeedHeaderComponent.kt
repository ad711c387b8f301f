/*
 * Lays out the newsfeed screen as a vertical column: a header row with the title and a filter/sort
 * button, then the archive policy section, the group section and the post feed. The presenter and
 * PostCallback are handed to the child components. The pull-to-refresh and near-end callbacks are
 * forwarded unchanged to NewsfeedComponent, so this class only arranges and wires its children.
 */
package newsfeed

import android.graphics.Typeface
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
import com.facebook.litho.core.padding
import com.facebook.litho.core.width
import com.facebook.litho.core.widthPercent
import com.facebook.litho.flexbox.flex
import com.facebook.litho.kotlin.widget.Image
import com.facebook.litho.kotlin.widget.Text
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

import newsfeed.platform.NewsFeedPresenter

import callback.PostCallback

import vn.com.cyretro.emisparent.base.MyApplication
import vn.com.cyretro.emisparent.R

/**
 * Holds no state. Each render rebuilds every child from the same constructor arguments.
 */
class NewsfeedHeaderComponent(private val viewModel: NewsFeedPresenter,
                              private val onPullToRefresh: (LazyCollectionController) -> Unit,
                              private val onNearEnd: OnNearCallback,
                              private val callback: PostCallback) : KComponent() {

    override fun ComponentScope.render(): Component? {
        return Column {
            // The header row spans the full width and takes 15 percent of the parent's height,
            // with its children centred on the cross axis.
            child(Row(alignContent = YogaAlign.CENTER,
                    alignItems = YogaAlign.CENTER,
                    style = Style
                            .background(drawableRes(R.drawable.bg_header_newsfeed))
                            .widthPercent(100f)
                            .heightPercent(15f)
            ) {
                // The title string is read from the application-wide instance rather than from the
                // component context. Flex grow lets it fill the space left of the filter icon, and
                // bottom gravity with a bottom margin sets the text low in its 56dp box.
                child(Text(text = MyApplication.getInstance().getString(R.string.newsfeed),
                        style = Style
                                .padding(horizontal = 16.dp)
                                .height(56.dp)
                                .margin(bottom = 16.dp)
                                .flex(grow = 1f),
                        textColor = colorRes(R.color.post_primary_text_color),
                        textSize = 24.sp,
                        textStyle = Typeface.BOLD,
                        verticalGravity = VerticalGravity.BOTTOM,
                        maxLines = 1))
                // Tapping the 36dp filter icon passes the presenter to callback.onFilterSortClick,
                // which handles the filtering itself.
                child(Image(drawable = drawableRes(R.drawable.ic_filter_sort),
                        style = Style
                                .width(36.dp)
                                .height(36.dp)
                                .margin(top = 8.dp, right = 16.dp)
                                .onClick { callback.onFilterSortClick(viewModel) },
                        scaleType = ImageView.ScaleType.FIT_CENTER
                ))
            })
            child(ArchivePolicyComponent(viewModel))
            child(NewsfeedGroupComponent(viewModel, callback))
            // The feed grows to fill the column's height left below the sections above it, with a
            // 4dp gap. Its refresh and near-end handlers are the ones passed to this component.
            child(NewsfeedComponent(viewModel,
                    Style.flex(grow = 1f).margin(top = 4.dp),
                    onPullToRefresh,
                    onNearEnd,
                    callback))
        }
    }
}
