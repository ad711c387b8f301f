/*
 * Renders a horizontal strip of group cards from a list of NewsfeedGroup items, each card showing
 * the group's image and name over a background picked by group type. LazyList keys each child by
 * the group's id through GroupIdSelector and builds one image controller per item on each render.
 * Tapping a card passes that item to the gotoGroupDetail callback supplied by the caller. The list
 * and callback are fixed at construction, and the component keeps no state of its own.
 */
package newsfeed

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.facebook.litho.Component
import com.facebook.litho.ComponentScope
import com.facebook.litho.KComponent
import com.facebook.litho.Row
import com.facebook.litho.Style
import com.facebook.litho.core.height
import com.facebook.litho.core.maxWidth
import com.facebook.litho.core.padding
import com.facebook.litho.flexbox.flex
import com.facebook.litho.fresco.FrescoImage
import com.facebook.litho.kotlin.widget.Text
import com.facebook.litho.view.background
import com.facebook.litho.view.onClick
import com.facebook.litho.widget.VerticalGravity
import com.facebook.litho.widget.collection.LazyList
import com.facebook.litho.widget.collection.LinearSpacing
import com.facebook.rendercore.colorRes
import com.facebook.rendercore.dp
import com.facebook.rendercore.drawableRes
import com.facebook.rendercore.sp
import com.facebook.yoga.YogaEdge

import media.model.NewsfeedGroup

import enums.GroupType

import vn.com.cyretro.emisparent.R

/**
 * Cards appear in the order of listGroup, and the same list and callback are used on every render.
 */
class GroupListComponent(private val listGroup: List<NewsfeedGroup>,
                         private val gotoGroupDetail: (NewsfeedGroup) -> Unit) : KComponent() {
    /**
     * Gives LazyList each child's id, so cards are matched across updates by group id rather than
     * by position. A single object means the same selector instance is passed on every render.
     */
    private object GroupIdSelector : (NewsfeedGroup) -> Any {
        override fun invoke(groupItem: NewsfeedGroup): Any {
            return groupItem.id
        }
    }

    override fun ComponentScope.render(): Component? {
        // The strip is 57dp tall and does not shrink inside a parent flex layout. It has 12dp
        // between cards and 16dp before the first card and after the last.
        return LazyList(
                orientation = RecyclerView.HORIZONTAL,
                itemDecoration = LinearSpacing(
                        between = 12.dp,
                        start = 16.dp,
                        end = 16.dp
                ),
                style = Style
                        .height(57.dp)
                        .flex(shrink = 0f)) {
            children(
                    items = listGroup,
                    id = GroupIdSelector
            ) { item ->
                val image = item.imageUrl
                // Without an image URL a bundled drawable resource is shown
                val imageUrl = if (image.isNullOrEmpty()) "res:///2131231719"
                else if (image.contains("?")) "${item.imageUrl}&width=80&height=80" else image
                // The controller loads the bundled resource, or the remote URL with an 80 by 80
                // size added to its query, if it has one. A new controller is built on every render.
                val controller = Fresco.newDraweeControllerBuilder().setUri(imageUrl).build()
                // Each card is at most 170dp wide. Its background comes from comparing item.type
                // with the GroupType values, and any type other than class or talent falls back to
                // the school background.
                Row(
                        style = Style
                                .background(drawableRes(
                                        when (item.type) {
                                            GroupType.GROUP_CLASS.value -> R.drawable.bg_group_class
                                            GroupType.GROUP_TALENT.value -> R.drawable.bg_group_talent_class
                                            else -> R.drawable.bg_group_school
                                        }
                                ))
                                .onClick {
                                    // The click lambda captures this item, so the callback
                                    // receives the group whose card was tapped.
                                    gotoGroupDetail.invoke(item)
                                }
                                .maxWidth(170.dp)
                ) {
                    // An aspect ratio of 1 makes the image square, with 8dp padding on every side
                    // and an 8dp corner radius converted to pixels. flexShrink 0 keeps a long name
                    // from squeezing it, and the placeholder shows until the controller's image
                    // loads.
                    child(FrescoImage.create(context)
                            .controller(controller)
                            .roundingParams(RoundingParams.fromCornersRadius(8.dp.toPixels().toFloat()))
                            .aspectRatio(1f)
                            .fadeDuration(200)
                            .placeholderImageRes(R.drawable.bg_newsfeed_group)
                            .placeholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                            .paddingDip(YogaEdge.HORIZONTAL, 8f)
                            .paddingDip(YogaEdge.VERTICAL, 8f)
                            .actualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                            .flexShrink(0f)
                            .build())
                    // The name takes the row width left over after the image, wraps to at most two
                    // lines and is centred vertically beside the image.
                    child(Text(text = item.groupName,
                            style = Style
                                    .padding(right = 8.dp)
                                    .flex(grow = 1f),
                            textColor = colorRes(R.color.colorTextDefault),
                            textSize = 14.sp,
                            verticalGravity = VerticalGravity.CENTER,
                            maxLines = 2
                    ))
                }
            }
        }
    }
}
