/*
 * Renders a dismissible notice in the news feed that states how many days videos are kept, or an
 * empty 16dp column when the notice should not appear. render reads the archive-policy flag
 * through useLiveData, so the component renders again when that LiveData changes. The day count
 * comes from the presenter's video config. Every tap target hands control back to the presenter
 * through setArchivePolicy(false), and the find-out button also posts an OpenArchivePolicy event.
 * The presenter is the only state involved; the component keeps none of its own.
 */
package newsfeed

import android.os.Build
import android.text.Html
import android.widget.ImageView

import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentScope
import com.facebook.litho.KComponent
import com.facebook.litho.Row
import com.facebook.litho.Style
import com.facebook.litho.core.height
import com.facebook.litho.core.margin
import com.facebook.litho.core.padding
import com.facebook.litho.core.width
import com.facebook.litho.core.widthPercent
import com.facebook.litho.kotlin.widget.Card
import com.facebook.litho.kotlin.widget.Image
import com.facebook.litho.kotlin.widget.Text
import com.facebook.litho.livedata.useLiveData
import com.facebook.litho.view.background
import com.facebook.litho.view.onClick
import com.facebook.litho.widget.TextAlignment
import com.facebook.litho.widget.VerticalGravity
import com.facebook.rendercore.colorRes
import com.facebook.rendercore.dp
import com.facebook.rendercore.drawableRes
import com.facebook.rendercore.sp

import newsfeed.platform.NewsFeedPresenter
import org.greenrobot.eventbus.EventBus

import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.base.MyApplication
import vn.com.cyretro.emisparent.enties.OpenArchivePolicy

/**
 * Card telling how many days videos are kept, with buttons to dismiss it or open the archive policy.
 * Renders a 16dp spacer when the card is hidden or videos are kept for 0 days.
 */
internal class ArchivePolicyComponent(private val viewModel : NewsFeedPresenter): KComponent() {
    /**
     * There are only two outcomes: the full card, or the spacer returned at the end.
     */
    override fun ComponentScope.render(): Component? {
        // The elvis operator binds tighter than &&, so a null LiveData value counts as false. The
        // day count must also be non-null and non-zero. For example, a flag of true with 30 days
        // shows the card, while a flag of true with 0 or null days falls through to the spacer.
        // Only the first half of the last check can pass here, because a null config already fails
        // the non-null test before it.
        if(useLiveData(viewModel.getArchivePolicyLiveData()) ?: false && viewModel.getVideoConfig()?.NumberDaysVideoStored != null
            && (viewModel.getVideoConfig()?.NumberDaysVideoStored != 0 || viewModel.getVideoConfig() == null) ) {
            return Card(
                transparencyEnabled = true,
                cornerRadius = 16.dp,
                cardBackgroundColor = colorRes(R.color.colorArchivePolicyBg),
                clippingColor = 0,
                shadowStartColor = 0x37000000,
                shadowEndColor = 0x03000000,
                elevation = 0.dp,
                style = Style
                    .margin(horizontal = 16.dp)
                    .margin(vertical = 8.dp)
                    .padding(vertical = 8.dp)) {
                Column(style = Style.padding(all = 8.dp)) {
                    // The top row lays out the info icon, the message and the close icon from left
                    // to right, with both icons fixed at 36dp square.
                    child(Row {
                        child(Image(
                            drawable = drawableRes(R.drawable.ic_info_circle),
                            style = Style
                                .width(36.dp)
                                .height(36.dp)
                                .margin(horizontal = 8.dp)
                            ,
                            scaleType = ImageView.ScaleType.FIT_CENTER
                        ))
                        // The day count is formatted into the string resource as text and then
                        // parsed as HTML, so markup in the resource renders as styled text. For
                        // example, 30 fills the placeholder as "30". API 24 and newer use the
                        // overload that takes compact mode, and older devices use the
                        // single-argument one. The height stays at 160dp whatever the message
                        // length.
                        child(Text(text = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        Html.fromHtml(String.format(MyApplication.getInstance()
                            .getString(R.string.newfeed_msg_archive_policy),"${viewModel.getVideoConfig()?.NumberDaysVideoStored ?: "0"}"), Html.FROM_HTML_MODE_COMPACT)
                        else Html.fromHtml(String.format(MyApplication.getInstance()
                            .getString(R.string.newfeed_msg_archive_policy),"${viewModel.getVideoConfig()?.NumberDaysVideoStored ?: "0"}")),
                            textSize = 16f.sp,
                            textColor = colorRes(R.color.colorTextBlack),
                            style = Style.height(160.dp)))
                        child(Image(drawable = drawableRes(R.drawable.ic_close_timeline),
                            scaleType = ImageView.ScaleType.FIT_CENTER,
                            style = Style
                                .width(36.dp)
                                .height(36.dp)
                                .padding(bottom = 8.dp)
                                .margin(horizontal = 8.dp)
                                .onClick {
                                    // The close icon only dismisses the card; it opens nothing.
                                    viewModel.setArchivePolicy(false)
                                }
                        ))
                    })
                    // Each button takes 50% of the width. The outer margins are 8dp and the inner
                    // margins are 4dp each, so there is an 8dp gap between the buttons and 8dp at
                    // each edge.
                    child(Row(
                        style = Style
                            .widthPercent(100f)
                            .height(80.dp)
                    ){
                        child(Text(
                            text = MyApplication.getInstance().getString(R.string.later),
                            textSize = 16f.sp,
                            textColor = colorRes(R.color.colorBlueArchivePolicy),
                            alignment = TextAlignment.CENTER,
                            verticalGravity = VerticalGravity.CENTER,
                            style = Style
                                .margin(left = 8.dp)
                                .margin(right = 4.dp)
                                .background(drawableRes(R.drawable.bg_timeline_white_border_button))
                                .onClick {
                                    // The "later" button acts exactly like the close icon.
                                    viewModel.setArchivePolicy(false)
                                }
                                .widthPercent(50f)
                                .height(44.dp)
                        ))
                        child(Text(
                            text = MyApplication.getInstance().getString(R.string.newfeed_msg_find_out_now),
                            textSize = 16f.sp,
                            textColor = colorRes(R.color.white),
                            alignment = TextAlignment.CENTER,
                            verticalGravity = VerticalGravity.CENTER,
                            style = Style
                                .margin(left = 4.dp)
                                .margin(right = 8.dp)
                                .background(drawableRes(R.drawable.bg_timeline_green_button))
                                .onClick {
                                    // The dismiss request reaches the presenter before the event
                                    // is posted, so the card is asked to hide before anything
                                    // subscribed to OpenArchivePolicy starts navigating.
                                    viewModel.setArchivePolicy(false)
                                    // The policy is opened through the default event bus,
                                    // not directly. Whatever subscribes to OpenArchivePolicy does
                                    // the navigation.
                                    EventBus.getDefault().post(OpenArchivePolicy())
                                }
                                .widthPercent(50f)
                                .height(44.dp)
                        ))
                    })
                }
            }
        }
        // This spacer keeps a 16dp vertical gap where the card would sit, so nearby feed items do
        // not butt together when the notice is hidden.
        return Column(style = Style
            .height(16.dp))
    }


}
