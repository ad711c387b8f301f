/*
 * File helpers for temporary camera images and cache directories. createTmpFile uses a public DCIM
 * folder when external storage is mounted. Otherwise it falls back to getCacheDirectory, which
 * tries FileUtils.getExternalCacheDir (only when preferred, mounted and permitted), then
 * context.cacheDir, then a path built from the package name. The constants hold subfolder names
 * and vCard start and end markers.
 */
package vn.com.cyretro.emisparent.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import android.text.TextUtils
import java.io.File
import java.io.IOException

object FileUtilsV2 {
    private const val JPEG_FILE_PREFIX = "IMG_"
    private const val JPEG_FILE_SUFFIX = ".jpg"
    /**
     * Each of these folder names begins with a slash, unlike IMAGE_DIR.
     */
    val STRINGEE_IMAGES_FOLDER = "/image"
    val STRINGEE_VIDEOS_FOLDER = "/video"
    val STRINGEE_CONTACT_FOLDER = "/contact"
    val STRINGEE_OTHER_FILES_FOLDER = "/other"
    val STRINGEE_THUMBNAIL_SUFIX = "/.Thumbnail"

    /**
     * Thu mục chứa ảnh trên local của app
     */
    val IMAGE_DIR = "image"


    private const val TAG = "FileUtils"
    val BEGIN_VCARD = "BEGIN:VCARD"
    val END_VCARD = "END:VCARD"

    private const val EXTERNAL_STORAGE_PERMISSION =
        "android.permission.WRITE_EXTERNAL_STORAGE"


    private const val MAIN_FOLDER_META_DATA = "main_folder_name"


    /**
     * Make sure it's has WRITE_EXTERNAL_STORAGE permission or not
     */
    private fun hasExternalStoragePermission(context: Context): Boolean {
        // checkCallingOrSelfPermission grants the check if either this process or an IPC caller
        // holds the permission.
        val perm = context.checkCallingOrSelfPermission(
            EXTERNAL_STORAGE_PERMISSION
        )
        return perm == PackageManager.PERMISSION_GRANTED
    }

    @Throws(IOException::class)
    fun createTmpFile(context: Context): File {
        // The lookup order is DCIM/Camera, then DCIM, then the cache directory.
        val dir =
            if (TextUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
                var dirTmp: File = Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/Camera")
                // An existing DCIM/Camera folder is used directly; the fallbacks apply only when
                // it is missing.
                if (dirTmp != null && !dirTmp.exists()) {
                    dirTmp = Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                    if (!dirTmp.exists()) {
                        dirTmp = getCacheDirectory(context, true)
                    }
                }
                dirTmp
            } else {
                getCacheDirectory(context, true)
            }
        // Produces names such as IMG_<random digits>.jpg, and throws IOException if the file
        // cannot be created in dir.
        return File.createTempFile(JPEG_FILE_PREFIX, JPEG_FILE_SUFFIX, dir)
    }

    /**
     * Returns application cache directory. Cache directory will be created on SD card
     * *("/Android/data/[app_package_name]/cache")* if card is mounted and app has appropriate
     * permission. Else - Android defines cache directory on device's file system.
     *
     * @param context Application context
     * @return Cache [directory][File].
     */
    fun getCacheDirectory(context: Context, preferExternal: Boolean): File {
        var dataFolder: File? = null
        var externalStorageState = ""
        // If this call throws, the state stays empty, which skips the external branch below.
        try {
            externalStorageState = Environment.getExternalStorageState()
        } catch (e: NullPointerException) { // (sh)it happens
        } catch (e: IncompatibleClassChangeError) { // (sh)it happens too
        }
        // All three conditions must hold before external storage is tried.
        if (preferExternal && Environment.MEDIA_MOUNTED == externalStorageState &&
            hasExternalStoragePermission(context)
        ) {
            dataFolder = FileUtils.getExternalCacheDir(context)
        }
        if (dataFolder == null) {
            dataFolder = context.cacheDir
        }
        if (dataFolder == null) {
            // This last resort is built from the package name and is used only when both earlier
            // lookups gave null.
            dataFolder = File("/data/data/" + context.packageName + "/cache/")
        }
        return dataFolder
    }

}
