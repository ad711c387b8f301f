/*
 * Gathers the media viewer's parts. MediaItemProvider tells the viewer how to read a URL, a kind
 * and a quality from any item type. MediaPagerAdapter applies a provider to its own copy of a list
 * and exposes the items by position as a MediaItem. Builder collects options through chained
 * setters, several of them aliases of one another, and show() wires a MediaViewerView into a new
 * Dialog with an adapter over the items.
 */
package vn.com.cyretro.emisparent.mediaviewer;

import android.app.Dialog;
import android.content.Context;

import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import listeners.OnDownloadListener;
import listeners.OnShareListener;
import vn.com.cyretro.emisparent.utils.CommonEnumV2;

/**
 * The media viewer: a pager of images and videos shown full screen, either in an activity
 * (MediaViewerActivity) or as an overlay dialog built with {@link Builder}.
 */
public final class MediaViewer {
    /**
     * Not instantiable; the class only holds the nested types.
     */
    private MediaViewer() {
    }

    /**
     * Tells the viewer how to show one item. Callers name the methods differently; each name falls
     * back to the next, so an implementation overrides whichever one it uses.
     */
    public interface MediaItemProvider<T> {
        /**
         * With no method overridden, the chain ends in getLink, so a null item gives "" and any
         * other item gives its toString().
         */
        default String getMediaUrl(T item) {
            return getUrl(item);
        }

        default String getUrl(T item) {
            return getLinkUrl(item);
        }

        default String getLinkUrl(T item) {
            return getLink(item);
        }

        default String getLink(T item) {
            return item == null ? "" : item.toString();
        }

        /**
         * Falls through to hasVideo, so without an override every item is treated as an image.
         */
        default boolean isVideo(T item) {
            return hasVideo(item);
        }

        default boolean hasVideo(T item) {
            return false;
        }

        default boolean isLocalFile(T item) {
            return false;
        }

        /**
         * Falls through to getMediaQuality, so without an override every item reports HD.
         */
        default CommonEnumV2.EMediaQuality getQuality(T item) {
            return getMediaQuality(item);
        }

        default CommonEnumV2.EMediaQuality getMediaQuality(T item) {
            return CommonEnumV2.EMediaQuality.HD;
        }
    }

    /**
     * The items a MediaViewerView pages through, by position.
     */
    public interface MediaItem<T> {
        int getCount();

        String getUrl(int position);

        boolean isVideo(int position);

        CommonEnumV2.EMediaQuality getQuality(int position);

        boolean shouldShowArchiveTime(int position);
    }

    /**
     * A list of items read through a MediaItemProvider.
     */
    public static class MediaPagerAdapter<T> implements MediaItem<T> {
        private final List<T> items;
        /**
         * An implementation with no overrides, so until setItemProvider is given a provider, items
         * show as images in HD with their toString() as the URL.
         */
        private MediaItemProvider<T> provider = new MediaItemProvider<T>() {
        };

        public MediaPagerAdapter(List<? extends T> items) {
            // The copy means later changes to the caller's list do not change the count or the
            // items; a null list gives a count of 0.
            this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        }

        public MediaPagerAdapter<T> setItemProvider(MediaItemProvider<T> provider) {
            // A null provider is ignored and the current one is kept; Builder.show passes its
            // provider even when none was set, so the default stays in that case.
            if (provider != null) {
                this.provider = provider;
            }
            return this;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public String getUrl(int position) {
            // No range check here: a position outside 0 to getCount() - 1 makes items.get throw
            // IndexOutOfBoundsException.
            return provider.getMediaUrl(items.get(position));
        }

        @Override
        public boolean isVideo(int position) {
            return provider.isVideo(items.get(position));
        }

        @Override
        public CommonEnumV2.EMediaQuality getQuality(int position) {
            CommonEnumV2.EMediaQuality quality = provider.getQuality(items.get(position));
            // A provider may return null, and HD replaces it, so callers always get a quality.
            return quality == null ? CommonEnumV2.EMediaQuality.HD : quality;
        }

        /**
         * The archive label is about how long a video is kept, so only videos show it.
         */
        @Override
        public boolean shouldShowArchiveTime(int position) {
            return isVideo(position);
        }
    }

    /**
     * Opens the viewer over the current screen as a dialog.
     */
    public static class Builder<T> {
        private final Context context;
        private final List<T> items;
        /**
         * Passed unchanged to showMedia; it is null when the two-argument constructor is used.
         */
        private final Date createdDate;
        /**
         * Defaults to 0 and is not clamped. show() reads it for quality only when it is in range,
         * but passes it to showMedia as it is.
         */
        private int startPosition;
        private boolean fullScreen = true;
        private boolean swipeToDismiss = true;
        private GenericDraweeHierarchyBuilder hierarchyBuilder;
        private MediaItemProvider<T> provider;
        private OnDownloadListener downloadListener;
        private OnShareListener shareListener;
        /**
         * Left null to let show() take the quality of the starting item.
         */
        private CommonEnumV2.EMediaQuality mediaQuality;

        public Builder(Context context, List<T> items) {
            this(context, items, null);
        }

        public Builder(Context context, List<T> items, Date createdDate) {
            this.context = context;
            // The list is not copied here; the copy is made in show(), so changes to the list
            // before show() still count.
            this.items = items;
            this.createdDate = createdDate;
        }

        public Builder<T> setStartPosition(int position) {
            startPosition = position;
            return this;
        }

        public Builder<T> setStartIndex(int position) {
            return setStartPosition(position);
        }

        public Builder<T> setFullScreen(boolean fullScreen) {
            this.fullScreen = fullScreen;
            return this;
        }

        public Builder<T> setFullscreen(boolean fullScreen) {
            return setFullScreen(fullScreen);
        }

        /**
         * hideStatusBar(true) is the same as setFullScreen(true), which picks the full-screen
         * theme.
         */
        public Builder<T> hideStatusBar(boolean hide) {
            return setFullScreen(hide);
        }

        public Builder<T> setSwipeToDismiss(boolean enabled) {
            swipeToDismiss = enabled;
            return this;
        }

        public Builder<T> setHierarchyBuilder(GenericDraweeHierarchyBuilder builder) {
            hierarchyBuilder = builder;
            return this;
        }

        public Builder<T> setCustomDraweeHierarchyBuilder(GenericDraweeHierarchyBuilder builder) {
            return setHierarchyBuilder(builder);
        }

        public Builder<T> setOverlayBuilder(GenericDraweeHierarchyBuilder builder) {
            return setHierarchyBuilder(builder);
        }

        public Builder<T> setItemProvider(MediaItemProvider<T> provider) {
            this.provider = provider;
            return this;
        }

        public Builder<T> setMediaItemProvider(MediaItemProvider<T> provider) {
            return setItemProvider(provider);
        }

        public Builder<T> setMediaProvider(MediaItemProvider<T> provider) {
            return setItemProvider(provider);
        }

        public Builder<T> setMediaCallback(MediaItemProvider<T> provider) {
            return setItemProvider(provider);
        }

        public Builder<T> setOnDownloadListener(OnDownloadListener listener) {
            downloadListener = listener;
            return this;
        }

        public Builder<T> setDownloadListener(OnDownloadListener listener) {
            return setOnDownloadListener(listener);
        }

        public Builder<T> setOnShareListener(OnShareListener listener) {
            shareListener = listener;
            return this;
        }

        public Builder<T> setShareListener(OnShareListener listener) {
            return setOnShareListener(listener);
        }

        public Builder<T> setMediaQuality(CommonEnumV2.EMediaQuality quality) {
            mediaQuality = quality;
            return this;
        }

        public Dialog show() {
            // The full-screen theme when fullScreen is set (the default), otherwise the same theme
            // with the status bar kept.
            Dialog dialog = new Dialog(context, fullScreen
                    ? android.R.style.Theme_Black_NoTitleBar_Fullscreen
                    : android.R.style.Theme_Black_NoTitleBar);
            // Each show() builds a fresh adapter from the current items and provider.
            MediaPagerAdapter<T> adapter = new MediaPagerAdapter<T>(items).setItemProvider(provider);
            MediaViewerView viewerView = new MediaViewerView(context);
            viewerView.setCustomDraweeHierarchyBuilder(hierarchyBuilder);
            viewerView.setSwipeEnabled(swipeToDismiss);
            // A dismiss from the viewer, such as the close button or a long swipe, closes the
            // dialog.
            viewerView.setOnDismissListener(dialog::dismiss);
            viewerView.setOnDownloadButtonTap(downloadListener);
            viewerView.setOnShareButtonTap(shareListener);
            CommonEnumV2.EMediaQuality quality = mediaQuality;
            // An explicit setMediaQuality wins, then the starting item's quality, then HD.
            // Example: with 3 items and a start position of 3, the position is out of range, the
            // adapter is not asked, and HD is used.
            if (quality == null && startPosition >= 0 && startPosition < adapter.getCount()) {
                quality = adapter.getQuality(startPosition);
            }
            viewerView.setMediaQuality(quality == null ? CommonEnumV2.EMediaQuality.HD : quality);
            // The viewer is set as the dialog's content before showMedia and dialog.show() run.
            dialog.setContentView(viewerView);
            viewerView.showMedia(adapter, createdDate, startPosition);
            dialog.show();
            // Returned so the caller can close the dialog or listen to it.
            return dialog;
        }
    }
}
