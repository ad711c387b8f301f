package vn.com.cyretro.emisparent.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Loads pictures into image views through Glide.
 */
public class ViewUtils {

    public static void setImageUrl(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void setImageUrl(ImageView imageView, String url, int placeholder) {
        Glide.with(imageView.getContext()).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void setCircleImage(ImageView imageView, String url, int placeholder) {
        Glide.with(imageView.getContext()).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void setImageFile(ImageView imageView, String path) {
        Glide.with(imageView.getContext()).load(new File(path)).into(imageView);
    }
}
