/*
 * Shows a full-screen, swipeable viewer over a list of post media, either images or videos, and
 * lets the user download the item on screen. Callers build the Intent through the companion, which
 * turns the list into JSON with GsonHelper and adds the start index and, optionally, a creation
 * timestamp. onCreate reads these back, puts the window into immersive mode and gives the
 * binding's viewer a MediaPagerAdapter together with MediaItemInfo. MediaItemInfo tells the viewer
 * each item's URL, whether it is a video and its quality, with HD as the fallback.
 * MediaDownloadAction queues one unique FileDownloadWorker per URL and hides that page's progress
 * bar once the work finishes.
 */
package vn.com.cyretro.emisparent.mediaviewer

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.work.Data
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.google.gson.reflect.TypeToken
import databinding.MediaViewerBinding
import listeners.OnDownloadListener
import media.model.NewsfeedPostMedia
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import vn.com.cyretro.ms_downloader.FileDownloadWorker
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.utils.CommonEnumV2
import vn.com.cyretro.emisparent.utils.MISACommon
import vn.com.cyretro.emisparent.worker.network.GsonHelper
import java.util.Date
import java.util.UUID

class MediaViewerActivity : FragmentActivity() {
    companion object IntentBuilder {

        /**
         * Builds an Intent that carries the media list as JSON, the index to open first and the
         * canInteractWithPost flag. It adds no createdDate extra, so onCreate passes a null date
         * to the viewer.
         */
        fun createIntent(
                context: Context,
                listMedias: List<NewsfeedPostMedia>,
                startPosition: Int,
        canInteractWithPost: Boolean
        ): Intent {
            val intent = Intent(
                    context,
                    MediaViewerActivity::class.java
            )
            intent.putExtra(
                    "listMedias",
                    GsonHelper.getInstance().toJson(listMedias)
            )
            intent.putExtra(
                    "startPosition",
                    startPosition
            )
            intent.putExtra("canInteractWithPost", canInteractWithPost)
            return intent
        }

        /**
         * Works like createIntent but also stores the creation date as epoch milliseconds, which
         * onCreate turns back into a Date. It puts no canInteractWithPost extra.
         */
        fun createIntentWithDate(
                context: Context,
                listMedias: List<NewsfeedPostMedia>,
                createdDate: Date, startPosition: Int
        ): Intent {
            val intent = Intent(context, MediaViewerActivity::class.java)
            intent.putExtra(
                    "listMedias",
                    GsonHelper.getInstance().toJson(listMedias)
            )
            intent.putExtra(
                    "startPosition",
                    startPosition
            )
            intent.putExtra(
                    "createdDate",
                    createdDate.time
            )
            return intent
        }
    }

    /**
     * Assigned in onCreate before any view is touched; reading it earlier throws.
     */
    lateinit var binding: MediaViewerBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MISACommon.setFullStatusBar(this)
        binding = MediaViewerBinding.inflate(layoutInflater);
        val view = binding.root;
        setContentView(view)
        // The window is made non-focusable while the immersive, hidden-navigation flags are
        // applied. It is made focusable again straight after, so it can take input once setup is
        // done.
        if (window != null) {
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            )
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }

        // Follows the device sensor and allows all four rotations.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR

        val intent = intent
        // The TypeToken keeps the List's element type, which a plain class literal would lose, so
        // Gson builds NewsfeedPostMedia objects rather than generic maps.
        val listMedias: List<NewsfeedPostMedia> =
            GsonHelper.getInstance().fromJson<List<NewsfeedPostMedia>>(
                    intent.getStringExtra("listMedias"),
                    object : TypeToken<List<NewsfeedPostMedia>>() { }.type)
        val startPosition = intent.getIntExtra("startPosition", 0)
        // -1 marks a missing createdDate extra, so an Intent built by createIntent yields a null
        // date.
        val createdDateTimeStamp = intent.getLongExtra("createdDate", -1)
        val createdDate: Date? = if (createdDateTimeStamp == -1L) null else Date(createdDateTimeStamp)
        val mediaViewer = binding.viewer
        // API 30 and above hide both bars through WindowInsetsController. Older releases fall back
        // to the deprecated system UI visibility flags on the root view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = binding.root.windowInsetsController
            controller?.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
        } else {
            @Suppress("DEPRECATION")
            binding.root.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LOW_PROFILE
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide navigation bar

                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }

        // The adapter and the item provider are typed as Any, so MediaItemInfo has to check each
        // item's type before it reads media fields.
        val adapter = MediaViewer.MediaPagerAdapter<Any>(listMedias)

        adapter.setItemProvider(MediaItemInfo())

        // Failed loads show ic_no_document and images that are still loading show ic_progress.
        mediaViewer.setCustomDraweeHierarchyBuilder(
                GenericDraweeHierarchyBuilder.newInstance(resources)
                        .setFailureImage(ResourcesCompat.getDrawable(resources, R.drawable.ic_no_document, null))
                        .setProgressBarImage(ResourcesCompat.getDrawable(resources, R.drawable.ic_progress, null))
        )
        mediaViewer.setCustomImageRequestBuilder(null)

        mediaViewer.setShowActions(true)

        // Dismissing the viewer finishes the activity.
        mediaViewer.setOnDismissListener(this::closeViewer)
        // A download tap reaches MediaDownloadAction with the page position, which indexes the
        // same listMedias that the adapter shows.
        mediaViewer.setOnDownloadButtonTap(
                MediaDownloadAction(
                        listMedias,
                        this
                )
        )
        mediaViewer.setBackgroundColor(Color.BLACK)
        mediaViewer.showMedia(adapter, createdDate, startPosition)
        // Quality starts as HD and takes the start item's own quality only when startPosition is
        // inside the list and that item has one. For example, with 3 items and startPosition 5 the
        // quality stays HD.
        var quality: CommonEnumV2.EMediaQuality = CommonEnumV2.EMediaQuality.HD
        if (listMedias.size > startPosition) {
            val item = listMedias[startPosition]
            quality = if (item?.mediaQuality != null) {
                listMedias[startPosition]?.mediaQuality!!
            } else {
                CommonEnumV2.EMediaQuality.HD
            }
        }
        mediaViewer.setMediaQuality(quality)
    }

    private fun closeViewer() {
        finish()
    }

    /**
     * Turns each download tap into background work: it builds a FileDownloadWorker request whose
     * input holds the file name and the URL.
     */
    private class MediaDownloadAction
    internal constructor(
            private val items: List<NewsfeedPostMedia>,
            private val activity: MediaViewerActivity
    ) :
            OnDownloadListener {
        // position must be a valid index into items, or items[position] throws. loadingView is
        // hidden once the work reaches any finished state: succeeded, failed or cancelled.
        override fun onDownload(loadingView: ProgressBar, position: Int) {
            val item = items[position]
            val workRequest = OneTimeWorkRequest.Builder(FileDownloadWorker::class.java)
            // Set up parameters
            val inputDataBuilder = Data.Builder()
            // A null or empty file name is replaced with a random UUID, so the worker always gets
            // a name.
            inputDataBuilder.putString(
                    "KEY_FILE_NAME",
                    if (item.fileName.isNullOrEmpty()) UUID.randomUUID().toString() else item.fileName
            )
            // videoUrl is used when it is non-null; otherwise imageUrl is used.
            inputDataBuilder.putString(
                    "KEY_FILE_URL",
                    item.videoUrl.takeIf { null != it } ?: item.imageUrl
            )
            workRequest.setInputData(inputDataBuilder.build())
            val workRequestBuilder = workRequest.build()
            // Execute
            val workManager = WorkManager.getInstance(activity.applicationContext)
            // The observer is bound to the activity's lifecycle, so it is removed when the
            // activity is destroyed.
            workManager.getWorkInfoByIdLiveData(workRequestBuilder.id)
                    .observe(activity) {
                        if (it?.state?.isFinished == true) {
                            loadingView.visibility = View.INVISIBLE
                        }
                    }
            // The unique work name is the media URL, or an empty string when both URLs are null.
            // With KEEP, a new tap while that URL's download is still pending or running leaves
            // the existing work in place and drops the new request. Once that work has finished, a
            // new tap queues it again.
            workManager.enqueueUniqueWork(
                    item.videoUrl.takeIf { null != it } ?: item.imageUrl ?: "",
                    ExistingWorkPolicy.KEEP,
                    workRequestBuilder
            )
        }
    }

    /**
     * Maps each adapter item to what the viewer needs. An item that is not a NewsfeedPostMedia is
     * used as a URL through toString(), is never treated as a video and always counts as HD.
     */
    private class MediaItemInfo : MediaViewer.MediaItemProvider<Any> {
        override fun getMediaUrl(mediaItem: Any): String {
            return if (mediaItem is NewsfeedPostMedia) {
                // Takes videoUrl first, then imageUrl, and returns an empty string when both are
                // null.
                mediaItem.videoUrl ?: mediaItem.imageUrl ?: ""
            } else {
                mediaItem.toString()
            }
        }

        override fun isVideo(mediaItem: Any): Boolean {
            // Only a NewsfeedPostMedia with a non-empty videoUrl counts as a video; a null or
            // empty videoUrl means the item is shown as an image.
            return mediaItem is NewsfeedPostMedia && null != mediaItem.videoUrl && mediaItem.videoUrl?.isNotEmpty() == true
        }

        override fun getQuality(mediaItem: Any): CommonEnumV2.EMediaQuality {
            return if (mediaItem is NewsfeedPostMedia) {
                // Falls back to HD when the item has no quality set.
                mediaItem.mediaQuality ?: CommonEnumV2.EMediaQuality.HD
            } else {
                CommonEnumV2.EMediaQuality.HD
            }
        }
    }
}
