/*
 * Loads images into ImageViews through Glide, from a URL or a local file path. The overloads
 * differ only in whether a placeholder drawable is shown while loading and after a failure, and
 * whether the result is cropped to a circle.
 */
package vn.com.cyretro.emisparent.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Image loading into views (Glide), with a placeholder for missing or failed images.
 */
public class ViewUtils {

    public static void setImageUrl(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    public static void setImageUrl(ImageView view, String url, int placeholder) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    public static void setCircleImage(ImageView view, String url, int placeholder) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).circleCrop().into(view);
    }

    public static void setImageFile(ImageView view, String path) {
        Glide.with(view).load(new File(path)).into(view);
    }
}
