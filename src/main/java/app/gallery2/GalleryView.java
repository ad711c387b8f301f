/*
 * Callback through which the gallery presenter delivers loaded image file paths.
 */
package app.gallery2;

import app.base2.LoadingView;

import java.util.List;

public interface GalleryView extends LoadingView {
    void onImagesLoaded(List<String> imagePaths);
}
