package vn.com.cyretro.emisparent.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;

/**
 * File helpers for pictures taken or picked on the device.
 */
public class FileUtils {
    private static final int MAX_IMAGE_SIDE = 1280;

    public static File createTmpFile(Context context) throws IOException {
        return FileUtilsV2.INSTANCE.createTmpFile(context);
    }

    /**
     * The app's cache folder on external storage, created when missing; null when it can't be made.
     */
    public static File getExternalCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }

    /**
     * Decodes the picture at path, scaled down by powers of two so its longer side is at most
     * MAX_IMAGE_SIDE; null when the file is not a picture.
     */
    public static Bitmap resizeImageBitmap(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_IMAGE_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
