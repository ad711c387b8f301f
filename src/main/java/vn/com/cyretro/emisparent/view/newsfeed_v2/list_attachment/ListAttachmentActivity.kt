/*
 * Shows the media attached to one newsfeed post in a three-column grid, opens a viewer at a tapped
 * item, and lets the viewer queue image downloads through WorkManager. The post id comes from the
 * launching intent, and initViews asks the presenter to load that post's media. The presenter
 * answers through showMedia, which wraps each Media in a NewsfeedAttachment, stores them in the
 * shared attachments list, hands that list to the adapter and fills the count and download labels.
 * Grid taps pass an index into that same list to showMediaViewer, so positions only mean something
 * after showMedia has run. The download button first goes through a storage permission request,
 * then starts link tasks for the images.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.list_attachment

import android.Manifest
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import me.drakeet.multitype.MultiTypeAdapter
import app.base2.BasePresenterActivity
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import java.util.Calendar
import listeners.OnDownloadListener
import newsfeed3.AttachmentLinksTask
import app.newsfeed3.NewsfeedAttachmentAdapter
import app.newsfeed3.NewsfeedAttachmentView
import app.newsfeed3.NewsfeedPresenter
import oblevia.ListAttachmentBinding
import app.spans.LoadingDialog
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.enties.NewsfeedAttachment
import vn.com.cyretro.emisparent.enties.reponse.Media
import vn.com.cyretro.emisparent.mediaviewer.MediaViewer
import vn.com.cyretro.emisparent.utils.CommonEnumV2
import vn.com.cyretro.emisparent.utils.ICustomRequestPemission
import vn.com.cyretro.emisparent.utils.MISACache
import vn.com.cyretro.emisparent.utils.MISACommon
import vn.com.cyretro.emisparent.utils.extensions.onClick
import vn.com.cyretro.ms_downloader.FileDownloadWorker

class ListAttachmentActivity : BasePresenterActivity<NewsfeedPresenter>(), NewsfeedAttachmentView {


    /**
     * Bound on first access to the first child of the content view, so it must not be read before
     * the layout from getLayoutId is in place.
     */
    val binding: ListAttachmentBinding by lazy {
        ListAttachmentBinding.bind(
            (findViewById<ViewGroup>(android.R.id.content))!!.getChildAt(
                0
            )
        )
    }

    /**
     * Created in loadData; until then showLoading and hideLoading do nothing because of the safe
     * calls.
     */
    private var loadingDialog: LoadingDialog? = null
    private var adapter: MultiTypeAdapter? = null
    /**
     * Holds the current post's items in the order showMedia received them. The grid, the viewer's
     * start position and the download callback all index into this one list.
     */
    val attachments = arrayListOf<Any>()
    private val requestCode = 129
    private val imageFolder = "/ImageSisap"

    /**
     * Stays empty when the intent carries no "PostID" extra, and that empty id is still passed to
     * loadMedia.
     */
    private  var postId: String = ""
    override fun createPresenter(): NewsfeedPresenter {
        return NewsfeedPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_list_attachment
    }

    override fun initViews() {
        postId = intent.getStringExtra("PostID") ?: ""
        presenter.loadMedia(postId)
    }

    override fun loadData() {
        // Made non-cancelable and dismissed at once, so it starts hidden until the presenter calls
        // showLoading.
        loadingDialog = LoadingDialog(this)
        loadingDialog?.setCancelable(false)
        loadingDialog?.dismiss()

        adapter = MultiTypeAdapter()
        // The binder's callback value is used as a position in attachments when the viewer opens.
        adapter?.register(NewsfeedAttachment::class.java, NewsfeedAttachmentAdapter(this) {
            showMediaViewer(it)
        })

        val spanCount = 3
        binding.rvAttachment.layoutManager = GridLayoutManager(this, spanCount)
        binding.rvAttachment.hasFixedSize()
        binding.rvAttachment.adapter = adapter

        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.ivBackAttachment.onClick {
            onBackPressed()
        }
        binding.btnDownloadIntoDevice.onClick {
            checkStoragePermission()
        }
    }
    private fun checkStoragePermission() {
        try {
            startPermissionRequest(object : ICustomRequestPemission {
                // On API 33 and above, READ_MEDIA_IMAGES is requested along with the two storage
                // permissions.
                override fun getPermission(): Array<String> =
                    if (Build.VERSION.SDK_INT >= 33) {
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.READ_MEDIA_IMAGES
                        )
                    } else {
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                        )
                    }
                override fun getPermissionNotifyString(): String =
                    this@ListAttachmentActivity.getString(R.string.PermissionMessage)
                override fun getRequestCode(): Int =
                    this@ListAttachmentActivity.requestCode

                // Called through the permission helper after the request is handled; failures are
                // passed to the common exception handler.
                override fun onContinueAfterRequest() {
                    try {
                        loadAttachmentLinks()
                    } catch (ex: Exception) {
                        MISACommon.handleException(ex, "checkPermissionStorage")
                    }
                }
            })
        } catch (ex: Exception) {
            MISACommon.handleException(ex, "checkPermissionStorage")
        }
    }
    /**
     * Reads the adapter's items rather than attachments, and does nothing if loadData has not yet
     * created the adapter.
     */
    private fun loadAttachmentLinks() {
        adapter?.let { adapter ->
            val attachmentsList = adapter.getItems()
            // Starts one task per image attachment that has a link. Each task is given the image
            // count, which includes images without a link.
            val images = attachmentsList.filter { it is NewsfeedAttachment && it.media?.type == CommonEnumV2.EMediaType.Image.value }
            // For example, 4 images of which 1 has no link start 3 tasks, and each is built with
            // 4.
            images.forEach { attachment ->
                (attachment as NewsfeedAttachment).media?.link?.let { link ->
                    AttachmentLinksTask(images.size).execute(link)
                }
            }
        }
    }

    private fun showMediaViewer(startIndex: Int) {
        try {
            // Stays HD unless startIndex is within the list and points at an attachment. For
            // example, startIndex 5 with 3 attachments keeps HD.
            var mediaQuality: CommonEnumV2.EMediaQuality = CommonEnumV2.EMediaQuality.HD
            if (attachments.size > startIndex && attachments[startIndex] is NewsfeedAttachment) {
                val newsfeedAttachment = attachments[startIndex] as NewsfeedAttachment
                mediaQuality = CommonEnumV2.EMediaQuality.fromValue(
                    newsfeedAttachment.media?.mediaQuality
                        ?: CommonEnumV2.EMediaQuality.HD.value
                )
            }
            // Sets the images the viewer shows while an item loads and when loading fails.
            val hierarchy = GenericDraweeHierarchyBuilder.newInstance(this.resources)
                .setFailureImage(this.resources.getDrawable(R.drawable.ic_no_document))
                .setProgressBarImage(
                    this.resources.getDrawable(
                        R.drawable.ic_progress
                    )
                )
            MediaViewer.Builder(
                this, this.attachments
            ).setHierarchyBuilder(hierarchy).setStartPosition(startIndex)
                .setFullScreen(false).setItemProvider(object : MediaViewer.MediaItemProvider<Any>{
                    // Items that are not attachments, and attachments without media or a link,
                    // give an empty link.
                    override fun getLink(t: Any): String {
                        return if (t is NewsfeedAttachment) {
                            t.media?.link ?: ""
                        } else {
                            ""
                        }
                    }

                    // Every item is treated as remote.
                    override fun isLocalFile(t: Any): Boolean {
                        return false
                    }

                    // A missing quality is looked up as value 0, unlike the start-item check
                    // above, which falls back to HD's value.
                    override fun getMediaQuality(t: Any): CommonEnumV2.EMediaQuality {
                        return if (t is NewsfeedAttachment) {
                            CommonEnumV2.EMediaQuality.fromValue(
                                t.media?.mediaQuality ?: 0
                            )
                        } else {
                            CommonEnumV2.EMediaQuality.HD
                        }
                    }
                }).setOnDownloadListener(object : OnDownloadListener {
                    override fun onDownload(loadingView: ProgressBar, position: Int) {
                        // The cast holds because showMedia only adds NewsfeedAttachment entries.
                        val attachment = attachments[position] as NewsfeedAttachment
                        // The link becomes the unique work name below; it is empty when the item
                        // has no link.
                        var link = ""
                        if (attachment.media != null && !attachment.media?.link.isNullOrEmpty()) {
                            link = attachment.media!!.link ?: ""
                        }
                        // The name is the current time in milliseconds plus ".jpeg"; a reading of
                        // 1234 gives "1234.jpeg".
                        val fileName = Calendar.getInstance().timeInMillis.toString() + ".jpeg"
                        val genericWorkOption = Data.Builder()
                            .putString(
                                "KEY_FILE_NAME",
                                fileName
                            )
                            .putString("KEY_FILE_URL", attachment.media?.link)
                            .build()
                        val work =
                            OneTimeWorkRequest.Builder(FileDownloadWorker::class.java).setInputData(genericWorkOption)
                                .build()
                        // The observer is tied to this activity's lifecycle, so updates stop once
                        // the activity is destroyed.
                        val workManager = WorkManager.getInstance(applicationContext)
                        // Hide the progress bar once the download work has finished
                        workManager.getWorkInfoByIdLiveData(work.id)
                            .observe(
                                this@ListAttachmentActivity
                            ) { x ->
                                if (x != null) {
                                    val state = x.state
                                    // isFinished covers success, failure and cancellation, so the
                                    // progress bar is hidden in every outcome.
                                    if (state.isFinished) {
                                        loadingView.visibility =
                                            View.INVISIBLE
                                    }
                                }
                            }
                        // With KEEP, a request whose link matches unfinished work is dropped.
                        // Every item without a link shares the empty name.
                        workManager.enqueueUniqueWork(link, ExistingWorkPolicy.KEEP, work)
                    }
                })
                .setMediaQuality(mediaQuality)
                .show()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Shown by the presenter while media loads; it cannot be cancelled by the user.
     */
    override fun showLoading() {
       loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showMedia(result: MutableList<Media>) {
        // Clearing first makes a repeated call replace the list rather than append to it.
        this.attachments.clear()
        result.forEach { media ->
            this.attachments.add(NewsfeedAttachment(media))
        }

        // The adapter is given the attachments object itself, so it always sees what this list
        // holds.
        adapter?.setItems(attachments)
        adapter?.notifyDataSetChanged()

        val imagesOnly = result.filter { it.type == CommonEnumV2.EMediaType.Image.value }
        val imagesCount = imagesOnly.size
        // Anything that is not an image is counted as a video.
        val videosCount = result.size - imagesCount

        // Uses the cached student title in lower case, or "bé" when the option or its config is
        // missing.
        val beByLower =  (MISACache.getInstance().cacheCacheDBOption?.studentTitleConfig?.lowercase()  ?: "bé")

        val label = StringBuilder()
        // For example, 2 images and 1 video give the combined video and image text with "(3)". An
        // empty result falls into the last branch and shows "(0)".
        if (imagesCount > 0 && videosCount > 0) {
            label.append(getString(R.string.list_video))
            label.append(" & ")
            label.append(getString(R.string.list_image))
            label.append(" ")
            label.append(getString(R.string.babys))
            label.append(" ")
            label.append(beByLower)
            label.append(" (")
            label.append(imagesCount + videosCount)
            label.append(")")
        } else if (imagesCount > 0) {
            label.append(getString(R.string.image))
            label.append(" ")
            label.append(getString(R.string.babys))
            label.append(" ")
            label.append(beByLower)
            label.append(" (")
            label.append(imagesCount)
            label.append(")")
        } else {
            label.append(getString(R.string.list_video))
            label.append(" ")
            label.append(getString(R.string.babys))
            label.append(" ")
            label.append(beByLower)
            label.append(" (")
            label.append(videosCount)
            label.append(")")
        }
        binding.tvCount.text = label.toString()
        val photoDownloadText =
            getString(R.string.list_attachment_label_download)
        val onlyImagesForDownload = result.filter { it.type == CommonEnumV2.EMediaType.Image.value }
        val imagesCountForDownload = onlyImagesForDownload.size
        // The image count is inserted as a string. For example, 4 images put "4" into the download
        // text.
        val photoDownloadTextDisplay = String.format(photoDownloadText, imagesCountForDownload.toString())
        binding.tvDownloadLabel.text = photoDownloadTextDisplay
        // The download button is hidden when the post has no images, so the permission flow can
        // only start when there are images to fetch.
        binding.btnDownloadIntoDevice.visibility = if (imagesCount > 0) View.VISIBLE else View.GONE
    }
}
