/*
 * Binds a news feed post that carries a link preview. After the shared header, content, media,
 * action and comment parts, it parses the post's previewLinkInfo JSON into a
 * PreviewLinkInfoThumbnail with Gson. It then shows the image, title and canonical URL each only
 * when that field is non-empty. A tap on the link container opens the preview's final URL inside
 * the app. When there is no preview JSON, all preview views are hidden. Payload updates go to
 * bindPayloads and skip all of this.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import listener.NewsFeedListener;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.PreviewLinkInfoThumbnail;
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedLinkVideo;
import vn.com.cyretro.emisparent.utils.MISACommon;
import vn.com.cyretro.emisparent.worker.network.GsonHelper;

public class NewsFeedLinkVideoBinder extends ItemViewBinder<NewsFeedLinkVideo, NewsFeedLinkVideoBinder.LinkVideoHolder> {

    private Context context;
    private NewsFeedListener listener;
    private boolean isCompact;

    public NewsFeedLinkVideoBinder(Context context, NewsFeedListener listener, boolean isCompact) {
        this.context = context;
        this.listener = listener;
        this.isCompact = isCompact;
    }

    @Override
    protected void onBindViewHolder(LinkVideoHolder holder, NewsFeedLinkVideo item) {
        try {
            NewFeedRespone currentFeed = item.getNewFeed();
            if (currentFeed != null) {
                holder.bindHeader(currentFeed, isCompact, listener);
                holder.bindContent(currentFeed, isCompact, listener);
                holder.bindMediaGrid(currentFeed);
                holder.bindActions(currentFeed, listener);
                holder.bindCommentSection(currentFeed, isCompact, listener);

                // previewLinkInfo is stored as a JSON string on the feed, so it has to be parsed
                // on every full bind.
                if (!MISACommon.isNullOrEmpty(item.getNewFeed().getPreviewLinkInfo())) {
                    // Declared final so the click handler below can capture it.
                    final PreviewLinkInfoThumbnail previewModel = GsonHelper
                            .getGson().fromJson(item.getNewFeed().getPreviewLinkInfo(), PreviewLinkInfoThumbnail.class);
                    if (!MISACommon.isNullOrEmpty(previewModel.getImage())) {
                        // Glide loads the image in the background into imageView2, using the
                        // binder's context.
                        Glide.with(context)
                                .load(previewModel.getImage()).into(holder.imageView2);
                        holder.imageView2.setVisibility(View.VISIBLE);
                    } else {
                        holder.imageView2.setVisibility(View.GONE);
                    }
                    if (!MISACommon.isNullOrEmpty(previewModel.getTitle())) {
                        holder.titleView.setText(previewModel.getTitle());
                        holder.titleView.setVisibility(View.VISIBLE);
                    } else {
                        holder.titleView.setVisibility(View.GONE);
                    }
                    if (!MISACommon.isNullOrEmpty(previewModel.getCanonicalUrl())) {
                        holder.urlView.setText(previewModel.getCanonicalUrl());
                        holder.urlView.setVisibility(View.VISIBLE);
                    } else {
                        holder.urlView.setVisibility(View.GONE);
                    }
                    // The description is always hidden, even when the preview contains one.
                    holder.descriptionView.setVisibility(View.GONE);
                    // A new listener is set on each bind, so a recycled row opens the URL of the
                    // post bound last.
                    holder.linkContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // The final URL is opened rather than the canonical one shown in
                                // the row.
                                MISACommon.openUrlInApp(previewModel.getFinalUrl(), context);
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }
                    });

                } else {
                    // Without preview JSON, all four preview views are hidden so a recycled row
                    // shows no stale preview.
                    holder.imageView2.setVisibility(View.GONE);
                    holder.titleView.setVisibility(View.GONE);
                    holder.urlView.setVisibility(View.GONE);
                    holder.descriptionView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected void onBindViewHolder(LinkVideoHolder holder, NewsFeedLinkVideo item, List<Object> payloads) {
        // Non-empty payloads update only the parts bindPayloads handles; an empty list falls back
        // to the full bind.
        if (payloads.size() > 0) {
            holder.bindPayloads(item.getNewFeed(), payloads);
        } else {
            super.onBindViewHolder(holder, item, payloads);
        }
    }

    @Override
    protected LinkVideoHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new LinkVideoHolder(inflater.inflate(R.layout.item_news_feed_link_video, parent, false));
    }

    /**
     * Unlike the text holder, this one finds its preview views with findViewById in the
     * constructor, so each field is null if its id is not in the layout.
     */
    class LinkVideoHolder extends NewsFeedItemViewHolder {
        ImageView imageView2;
        TextView titleView;
        TextView urlView;
        TextView descriptionView;
        LinearLayout linkContainer;

        LinkVideoHolder(View itemView) {
            super(itemView);
            imageView2 = itemView.findViewById(R.id.image_post_set);
            titleView = itemView.findViewById(R.id.title);
            urlView = itemView.findViewById(R.id.url);
            linkContainer = itemView.findViewById(R.id.lnLink);
            descriptionView = itemView.findViewById(R.id.tvDescription);
        }
    }
}
