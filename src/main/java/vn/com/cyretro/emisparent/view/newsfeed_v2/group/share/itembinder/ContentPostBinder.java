/*
 * Binds the editable text of a post and manages a link preview under it. Each holder keeps the
 * bound ContentPost, the URL now shown and the last URL the user closed. Typing writes the text
 * back into the item, reports it, and shows a preview for the first web address found, but only
 * while no preview is shown. showPreview is the single place that changes the preview, and it
 * reports to the listener only when the shown URL actually changes.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.itembinder;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.regex.Matcher;

import me.drakeet.multitype.ItemViewBinder;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.PreviewLinkInfoThumbnail;
import vn.com.cyretro.emisparent.enties.group.shareiamge.ContentPost;
import vn.com.cyretro.emisparent.utils.MISACommon;

/**
 * The text row of a post being written. Each edit is reported through onContentChanged; the first
 * web address in the text (or the post's own link) is shown as a link preview and reported through
 * onPreviewLinkLoaded, and closing the preview reports null.
 */
public class ContentPostBinder extends ItemViewBinder<ContentPost, ContentPostBinder.ContentPostHolder> {

    public interface ContentPostListener {
        void onPreviewLinkLoaded(PreviewLinkInfoThumbnail previewLinkInfoThumbnail);

        void onContentChanged(String content);
    }

    private Context context;
    private ContentPostListener listener;

    public ContentPostBinder(Context context, ContentPostListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected ContentPostHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ContentPostHolder(inflater.inflate(R.layout.item_content_post, parent, false));
    }

    @Override
    protected void onBindViewHolder(ContentPostHolder holder, ContentPost item) {
        holder.item = item;
        // Text is set only when it differs, because setText fires the watcher, which would report
        // the content again and reset the cursor on every rebind.
        if (!android.text.TextUtils.equals(holder.edtContent.getText(), item.getContent())) {
            holder.edtContent.setText(item.getContent());
        }
        // The item's stored URL drives the preview on bind; a null or empty URL hides it.
        holder.showPreview(item.getStringUrl());
    }

    class ContentPostHolder extends RecyclerView.ViewHolder {
        EditText edtContent;
        View lnPreviewLink;
        TextView tvLink;
        ImageView ivClosePreview;
        ContentPost item;
        String shownUrl;
        /** A link the user closed is not offered again. */
        String closedUrl;

        ContentPostHolder(View itemView) {
            super(itemView);
            edtContent = itemView.findViewById(R.id.edtContent);
            lnPreviewLink = itemView.findViewById(R.id.lnPreviewLink);
            tvLink = itemView.findViewById(R.id.tvLink);
            ivClosePreview = itemView.findViewById(R.id.ivClosePreview);
            ivClosePreview.setOnClickListener(v -> {
                // Remembering the closed URL stops the watcher from offering that address again;
                // an empty stringUrl marks the item as having no preview.
                closedUrl = shownUrl;
                if (item != null) item.setStringUrl("");
                showPreview(null);
            });
            edtContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        String text = s.toString();
                        if (item != null) item.setContent(text);
                        listener.onContentChanged(text);
                        Matcher matcher = Patterns.WEB_URL.matcher(text);
                        // Only the first match is checked. Example: with "see a.com and b.com",
                        // a.com is shown. After a.com is closed, each later edit finds a.com
                        // first, which equals closedUrl, so no preview returns even though b.com
                        // follows.
                        if (MISACommon.isNullOrEmpty(shownUrl) && matcher.find() && !matcher.group().equals(closedUrl)) {
                            if (item != null) item.setStringUrl(matcher.group());
                            showPreview(matcher.group());
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }
            });
        }

        void showPreview(String url) {
            // Empty strings are folded to null so that "" and null count as the same state in the
            // equality check below.
            if (MISACommon.isNullOrEmpty(url)) url = null;
            if (android.text.TextUtils.equals(url, shownUrl)) return;
            shownUrl = url;
            if (MISACommon.isNullOrEmpty(url)) {
                lnPreviewLink.setVisibility(View.GONE);
                listener.onPreviewLinkLoaded(null);
            } else {
                tvLink.setText(url);
                lnPreviewLink.setVisibility(View.VISIBLE);
                // Only the URL is known here, so it fills the first two arguments and the rest
                // stay null.
                listener.onPreviewLinkLoaded(new PreviewLinkInfoThumbnail(url, url, null, null, null));
            }
        }
    }
}
