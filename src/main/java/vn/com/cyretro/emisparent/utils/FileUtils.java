package vn.com.cyretro.emisparent.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;

/** Files the app writes (camera shots, caches) and images shrunk before upload. */
public class FileUtils {
    private static final int MAX_IMAGE_SIDE = 1920;

    public static File getExternalCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    public static File createTmpFile(Context context) throws IOException {
        return File.createTempFile("IMG_", ".jpg", getExternalCacheDir(context));
    }

    /** The image at path, scaled so its longer side is at most 1920 px; null if it can't be read. */
    public static Bitmap resizeImageBitmap(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side <= MAX_IMAGE_SIDE) {
            return bitmap;
        }
        float scale = (float) MAX_IMAGE_SIDE / side;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }
}
