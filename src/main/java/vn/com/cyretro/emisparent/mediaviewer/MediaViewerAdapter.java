/*
 * Builds and binds the viewer's pages from a MediaItem source. getItemViewType picks video or
 * image per position, createViewHolder makes the matching view, and bindViewHolder loads the URL
 * into it. Bound holders are kept by position in attached, and currentPosition marks the one page
 * whose video may play. When the page changes, clearPreviousItem must run before
 * setCurrentPosition, because it reads currentPosition to find the video to pause.
 */
package vn.com.cyretro.emisparent.mediaviewer;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import ui.pager.PagerViewHolder;
import ui.pager.StatePagerAdapter;

/**
 * The viewer's pages: a drawee for an image, a VideoViewer for a video. Only the current page's
 * video plays.
 */
public class MediaViewerAdapter extends StatePagerAdapter<PagerViewHolder> {
    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_VIDEO = 1;

    private final Context context;
    private final MediaViewer.MediaItem<?> mediaSource;
    private final ImageRequestBuilder imageRequestBuilder;
    private final GenericDraweeHierarchyBuilder hierarchyBuilder;
    private final boolean showArchiveTime;
    /**
     * Holders that are bound and not yet destroyed, keyed by position, so position-based calls can
     * reach live pages.
     */
    private final SparseArray<PagerViewHolder> attached = new SparseArray<>();
    /**
     * -1 means no page is current yet; attached.get(-1) returns null, so the play and pause calls
     * do nothing until setCurrentPosition runs.
     */
    private int currentPosition = -1;

    public MediaViewerAdapter(Context context, MediaViewer.MediaItem<?> mediaSource, ImageRequestBuilder imageRequestBuilder,
                              GenericDraweeHierarchyBuilder hierarchyBuilder, boolean showArchiveTime) {
        this.context = context;
        this.mediaSource = mediaSource;
        this.imageRequestBuilder = imageRequestBuilder;
        this.hierarchyBuilder = hierarchyBuilder;
        this.showArchiveTime = showArchiveTime;
    }

    @Override
    public PagerViewHolder createViewHolder(ViewGroup container, int viewType) {
        if (viewType == TYPE_VIDEO) {
            return new VideoHolder(new VideoViewer(context, null));
        }
        SimpleDraweeView draweeView = new SimpleDraweeView(context);
        // Each drawee builds its own hierarchy from the shared builder; without a builder it keeps
        // the default hierarchy.
        if (hierarchyBuilder != null) {
            draweeView.setHierarchy(hierarchyBuilder.build());
        }
        return new ImageHolder(draweeView);
    }

    @Override
    public void bindViewHolder(PagerViewHolder holder, int position) {
        // Replaces any older holder stored for this position.
        attached.put(position, holder);
        String url = getUrl(position);
        if (holder instanceof VideoHolder) {
            ((VideoHolder) holder).viewer.loadVideo(url, 0);
            // Only the current page starts playing; neighbouring pages bound in advance stay
            // loaded but not started.
            if (position == currentPosition) {
                ((VideoHolder) holder).viewer.startPlayback();
            }
        } else {
            SimpleDraweeView draweeView = ((ImageHolder) holder).draweeView;
            // The shared request builder takes this page's URL as its source, so its other
            // settings apply to every image; without a builder a plain request is made from the
            // URL.
            ImageRequest request = imageRequestBuilder != null
                    ? imageRequestBuilder.setSource(Uri.parse(url)).build()
                    : ImageRequest.fromUri(url);
            draweeView.setController(Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(draweeView.getController())
                    .build());
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the entry only if it is this holder, because a newer holder may already have
        // been bound at the same position.
        if (attached.get(position) == object) {
            attached.remove(position);
        }
        if (object instanceof VideoHolder) {
            ((VideoHolder) object).viewer.pausePlayback();
        }
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemCount() {
        return mediaSource.getCount();
    }

    @Override
    public int getItemViewType(int position) {
        return isVideo(position) ? TYPE_VIDEO : TYPE_IMAGE;
    }

    public boolean isVideo(int position) {
        // Positions outside the range count as images and are never passed to the source.
        return position >= 0 && position < getItemCount() && mediaSource.isVideo(position);
    }

    public String getUrl(int position) {
        return mediaSource.getUrl(position);
    }

    public boolean isShowArchiveTime() {
        return showArchiveTime;
    }

    /**
     * Pauses the video of the page that was current until now.
     */
    public void clearPreviousItem() {
        // When no page is current (-1) or the page is not bound, the lookup gives null and nothing
        // is paused.
        PagerViewHolder holder = attached.get(currentPosition);
        if (holder instanceof VideoHolder) {
            ((VideoHolder) holder).viewer.pausePlayback();
        }
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
        PagerViewHolder holder = attached.get(position);
        if (holder instanceof VideoHolder) {
            ((VideoHolder) holder).viewer.startPlayback();
        }
    }

    /**
     * Puts the page back to scale 1, which is the scaleY that MultiTouchViewPager.isAtEdge checks
     * before it allows a dismiss drag.
     */
    public void resetItemZoom(int position) {
        PagerViewHolder holder = attached.get(position);
        if (holder != null) {
            holder.itemView.setScaleX(1f);
            holder.itemView.setScaleY(1f);
        }
    }

    static class ImageHolder extends PagerViewHolder {
        final SimpleDraweeView draweeView;

        ImageHolder(SimpleDraweeView itemView) {
            super(itemView);
            draweeView = itemView;
        }
    }

    static class VideoHolder extends PagerViewHolder {
        final VideoViewer viewer;

        VideoHolder(VideoViewer itemView) {
            super(itemView);
            viewer = itemView;
        }
    }
}
