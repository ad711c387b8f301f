package app.feed.comments

import android.graphics.Typeface
import android.widget.ImageView

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentScope
import com.facebook.litho.KComponent
import com.facebook.litho.Row
import com.facebook.litho.Style
import com.facebook.litho.core.margin
import com.facebook.litho.core.padding
import com.facebook.litho.core.width
import com.facebook.litho.flexbox.alignSelf
import com.facebook.litho.flexbox.flexGrow
import com.facebook.litho.fresco.FrescoImage
import com.facebook.litho.kotlinStyle
import com.facebook.litho.view.onClick
import com.facebook.litho.kotlin.widget.Image
import com.facebook.litho.kotlin.widget.Text
import com.facebook.rendercore.colorRes
import com.facebook.rendercore.dp
import com.facebook.rendercore.drawableRes
import com.facebook.rendercore.sp
import com.facebook.yoga.YogaAlign

import media.model.NewsfeedPost

import callback.PostCallback

import vn.com.cyretro.emisparent.R

/**
 * Component hiển thị phần đầu của một bài viết.
 * Hiện thị: Avatar, Tên lớp/nhóm, Tên người đăng, Thời gian, nút thêm tuỳ chọn.
 * callback: Để bắt sự kiện click
 */
class PostItemComponent(
    private val postData: NewsfeedPost,// Dữ liệu bài viết
    private val callback: PostCallback, // Callback để xử lý sự kiện
    
) : KComponent() {

    /**
     * Taps are routed by area. The row, the text column and the second text line open the post.
     * The avatar and the group name open the group. The more button opens options.
     */
    override fun ComponentScope.render(): Component {
        // The content column has width 0 and flexGrow 1, so it takes only the space left between
        // the 48dp avatar and the button. Long names therefore cannot push the button off the row.
        return Row(
            alignItems = YogaAlign.CENTER,
            style = Style.onClick { callback.onPostClick(postData) }
        ) {
            // Avatar
            child(
                FrescoImage.create(context)
                    .controller(Fresco.newDraweeControllerBuilder().setUri(postData.avatar).build())
                    .widthDip(48f)
                    .heightDip(48f)
                    .roundingParams(RoundingParams.asCircle())
                    .clipToOutline(true)
                    .clipChildren(true)
                    .backgroundRes(R.drawable.bg_avatar)
                    .placeholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .failureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .actualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .kotlinStyle(Style.onClick {
                        // The avatar has its own click handler, so tapping it opens the group
                        // instead of the post.
                        callback.onGroupClick(postData.groupId)
                    })
                    .build()
            )
            // --- Content (Clickable to see details) ---
            child(
                Column(
                    style = Style.padding(left = 8.dp).flexGrow(1f).width(0.dp)
                        .onClick { callback.onPostClick(postData) }
                ) {
                    // With no group name, the poster's name moves up to the bold first line. With
                    // a group name, the group name is bold and the poster's name joins the time on
                    // the line below.
                    if (!postData.groupName.isNullOrEmpty()) {

                        // Dòng trên: Tên lớp/nhóm (In đậm)
                        child(
                            Row {
                                // Wrapping the text in a Row keeps the group name at its own text
                                // width, so only that text opens the group.
                                child(
                                    Text(
                                        text = postData.groupName,
                                        textColor = colorRes(R.color.post_primary_text_color),
                                        textSize = 16.sp,
                                        textStyle = Typeface.BOLD,
                                        style = Style.onClick { callback.onGroupClick(postData.groupId) }
                                    )
                                )
                            }
                        )

                        // Dòng dưới: Tên người đăng + Thời gian (Màu phụ)
                        val secondLineText = if (!postData.fullName.isNullOrEmpty()) {
                            "${postData.fullName} • ${postData.createdTime}"
                        } else {
                            // A null or empty full name also drops the separator, leaving just the
                            // time instead of "Name • time".
                            postData.createdTime
                        }

                        child(
                            Text(
                                text = secondLineText,
                                textColor = colorRes(R.color.post_secondary_text_color),
                                textSize = 14.sp,
                                textStyle = Typeface.NORMAL,
                                style = Style.margin(top = 2.dp) // Khoảng cách nhỏ
                                    .onClick { callback.onPostClick(postData) }
                            )
                        )

                    } else {
                        // Trường hợp không có tên nhóm

                        // Tên người đăng (In đậm, màu chính)
                        child(
                            Text(
                                text = postData.fullName,
                                textColor = colorRes(R.color.post_primary_text_color),
                                textSize = 14.sp,
                                textStyle = Typeface.BOLD
                            )
                        )

                        // Thời gian (Màu phụ, nằm dưới tên)
                        child(
                            Text(
                                text = postData.createdTime,
                                textColor = colorRes(R.color.post_secondary_text_color),
                                textSize = 14.sp,
                                textStyle = Typeface.NORMAL,
                                style = Style.margin(top = 2.dp)
                            )
                        )
                    }
                }
            )
            // Nút thêm tuỳ chọn, chỉ hiện khi được tương tác với bài viết
            if (postData.canInteractWithPost) {
                // This button is shown only when canInteractWithPost is true. FLEX_START pins it
                // to the top while the row centers the avatar and the text.
                child(
                    Image(
                        drawable = drawableRes(R.drawable.ic_more_vert_black),
                        style = Style.alignSelf(YogaAlign.FLEX_START)
                            .onClick { callback.onMoreClick(postData) },
                        scaleType = ImageView.ScaleType.FIT_CENTER
                    )
                )
            }
        }
    }
}
