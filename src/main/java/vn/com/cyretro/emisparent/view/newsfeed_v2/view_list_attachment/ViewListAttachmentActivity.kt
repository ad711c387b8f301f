/*
 * Shows a post's media attachments in a two-column grid, opens a full-screen viewer on tap and
 * downloads the files. The post arrives as JSON in the "NewsfeedResponse" intent extra. initViews
 * parses it, builds the title and count, and fills the shared attachments list. The grid adapter,
 * the viewer and the download listener all read that list by index. loadData creates the adapter,
 * and bulk download goes through the presenter after a confirm dialog, with a storage permission
 * request first below Android 10, while single downloads from the viewer are queued with
 * WorkManager.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.view_list_attachment

import om.Action
import om.Feature
import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import attachment.AttachmentAdapter
import attachment.AttachmentPresenter
import attachment.AttachmentView
import app.base2.BasePresenterActivity
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import app.oblevia.AttachmentBinding
import app.spans.LoadingDialog
import listeners.OnDownloadListener
import java.util.UUID
import me.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.enties.AttachmentEntity
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.emisparent.enties.events.EventAnalytic
import vn.com.cyretro.emisparent.mediaviewer.MediaViewer
import vn.com.cyretro.emisparent.utils.CommonEnumV2
import vn.com.cyretro.emisparent.utils.ICustomRequestPemission
import vn.com.cyretro.emisparent.utils.MISACommon
import vn.com.cyretro.emisparent.utils.extensions.onClick
import vn.com.cyretro.emisparent.view.newsfeed_v2.view_list_attachment.dialog.ConfirmDownloadImagesDialog
import vn.com.cyretro.emisparent.worker.network.GsonHelper
import vn.com.cyretro.ms_downloader.FileDownloadWorker

class ViewListAttachmentActivity : BasePresenterActivity<AttachmentPresenter>(), AttachmentView {
    /**
     * Created in loadData and null before then, so every call on it uses safe calls.
     */
    var adapter: MultiTypeAdapter? = null
    private var loadingDialog: LoadingDialog? = null
    private var newsFeed: NewFeedRespone? = null
    /**
     * Filled from the parsed post in initViews and read by index in loadPage and the download
     * listener, so its order must match mediaByRolePermission.
     */
    val attachments: ArrayList<AttachmentEntity> = ArrayList()
    /**
     * Handed to the permission request through getRequestCode.
     */
    private val requestCode = 129
    private val folderName = "/ImageSisap"

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        // A missing extra becomes an empty string before parsing.
        val newsFeedRespone = this.intent.getStringExtra("NewsfeedResponse") ?: ""
        newsFeed = GsonHelper.getInstance().fromJson(newsFeedRespone, NewFeedRespone::class.java)

        // Counts only items whose type equals the Image value; every other item is counted as a
        // video on the next step.
        var countImage = 0
        if (newsFeed?.mediaByRolePermission != null && newsFeed?.mediaByRolePermission!!.isNotEmpty()) {
            newsFeed?.mediaByRolePermission!!.forEach {
                if (it.type == CommonEnumV2.EMediaType.Image.value) {
                    countImage++
                }
            }
        }
        // Example: 5 media with 3 images gives countVideo 2; no media gives 0 for both counts,
        // which falls to the video-only branch and shows " (0)".
        val countVideo = (newsFeed?.mediaByRolePermission?.size ?: 0) - countImage
        val title = StringBuilder()
        val quantity = StringBuilder()
        // With both kinds the quantity is the total, e.g. 3 images and 2 videos give " (5)".
        if (countImage > 0 && countVideo > 0) {
            title.append(getString(R.string.list_video))
            title.append(" & ")
            title.append(getString(R.string.list_image))
            quantity.append(" (")
            quantity.append(countImage + countVideo)
            quantity.append(")")
        } else if (countImage > 0) {
            title.append(getString(R.string.list_image))
            quantity.append(" (")
            quantity.append(countImage)
            quantity.append(")")
        } else {
            title.append(getString(R.string.list_video))
            quantity.append(" (")
            quantity.append(countVideo)
            quantity.append(")")
        }
        binding.titleText.text = title.toString()
        binding.quantityText.text = quantity.toString()

        // Cleared first so that a repeated call does not duplicate items.
        attachments.clear()
        newsFeed?.mediaByRolePermission?.forEach {
            attachments.add(AttachmentEntity(it))
        }
        // Has no effect while adapter is still null, that is, before loadData has created it.
        adapter?.setItems(attachments)
        adapter?.notifyDataSetChanged()
    }

    override fun loadData() {
        // Posts a view-screen analytics event on the default EventBus.
        EventBus.getDefault().post(EventAnalytic(Feature.LIST_ATTACHMENT, Action.VIEW_SCREEN, null))
        loadingDialog = LoadingDialog(this).apply {
            setCancelable(false)
        }
        loadingDialog?.dismiss()
        adapter = MultiTypeAdapter()
        // Each item's tap calls loadPage with its position, which is then used as an index into
        // attachments.
        adapter?.register(
            AttachmentEntity::class.java,
            AttachmentAdapter(this, ::loadPage)
        )
        binding.attachmentGrid.layoutManager = GridLayoutManager(this, 2)
        binding.attachmentGrid.hasFixedSize()
        binding.attachmentGrid.adapter = adapter
        setupListeners()
    }

    override fun showLoading() {
        binding.loadingContainer.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.loadingContainer.visibility = View.GONE
    }

    private fun setupListeners() {
        // Nút Back
        binding.backButton.onClick {
            onBackPressed()
        }
        // Nút Download
        binding.downloadButton.onClick {
            //Dưới Android 10 cần xin quyền bộ nhớ trước khi tải file
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                checkPermissionStorage()
            } else {
                // From Android 10 on, the confirm dialog opens at once and passes the adapter's
                // current items to the presenter.
                ConfirmDownloadImagesDialog.newInstance({
                    presenter.downloadAttachments(this, adapter?.getItems())
                }).show(supportFragmentManager, "ConfirmDownloadImagesDialog")
            }
        }
    }

    /**
     * Kiểm tra quyền truy cập bộ nhớ trên thiết bị, kiểm tra trước android 10
     *
     */
    private fun checkPermissionStorage() {
        // Any exception from the request or its callback goes to MISACommon.handleException,
        // tagged with this method's name.
        try {
            startPermissionRequest(object : ICustomRequestPemission {
                override fun getPermission(): Array<String> {
                    return arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                }

                override fun getPermissionNotifyString(): String {
                    return getString(R.string.PermissionMessage)
                }

                override fun getRequestCode(): Int {
                    return this@ViewListAttachmentActivity.requestCode
                }

                // Runs the same confirm-and-download step as the Android 10 and later path.
                override fun onContinueAfterRequest() {
                    try {
                        ConfirmDownloadImagesDialog.newInstance({
                            presenter.downloadAttachments(this@ViewListAttachmentActivity, adapter?.getItems())
                        }).show(supportFragmentManager, "ConfirmDownloadImagesDialog")
                    } catch (ex: Exception) {
                        MISACommon.handleException(ex, "checkPermissionStorage")
                    }
                }
            })
        } catch (e: Exception) {
            MISACommon.handleException(e, "checkPermissionStorage")
        }
    }

    /**
     * Opens the media viewer over the whole attachments list, starting at the tapped position.
     */
    private fun loadPage(position: Int) {
        try {
            // HD is kept when position is past the end of mediaByRolePermission or the item has no
            // mediaQuality; with 4 items, position 5 stays HD.
            var quality = CommonEnumV2.EMediaQuality.HD
            if ((newsFeed?.mediaByRolePermission?.size ?: 0) > position) {
                quality = newsFeed?.mediaByRolePermission?.get(position)?.mediaQuality?.let { q ->
                    CommonEnumV2.EMediaQuality.fromValue(q)
                } ?: CommonEnumV2.EMediaQuality.HD
            }

            // Placeholder images the viewer shows on load failure and while loading.
            val fromResources = GenericDraweeHierarchyBuilder.newInstance(resources)
                .setFailureImage(resources.getDrawable(R.drawable.ic_no_document))
                .setProgressBarImage(resources.getDrawable(R.drawable.ic_progress))
            MediaViewer.Builder(this, attachments)
                .setCustomDraweeHierarchyBuilder(fromResources)
                .setStartPosition(position)
                .hideStatusBar(false)
                .setMediaItemProvider(MediaViewerCallbacks())
                .setOnDownloadListener(object : OnDownloadListener {
                    override fun onDownload(loadingView: ProgressBar, index: Int) {
                        // index is the viewer's current page, used directly as an index into
                        // attachments.
                        val attachmentEntity = attachments[index]
                        val fileName = attachmentEntity.url?.name
                        // Prefers linkVideo and falls back to link when linkVideo is null or
                        // empty, the same choice getMediaUrl makes.
                        val url = if (MISACommon.isNullOrEmpty(attachmentEntity.url?.linkVideo)) attachmentEntity.url?.link else attachmentEntity.url?.linkVideo
                        // A missing or empty file name is replaced by a random UUID string, so the
                        // worker always receives a name.
                        val inputData = androidx.work.Data.Builder()
                            .putString(
                                "KEY_FILE_NAME",
                                if (fileName.isNullOrEmpty()) UUID.randomUUID().toString() else fileName
                            )
                            .putString("KEY_FILE_URL", url)
                            .build()
                        val downloadRequest = OneTimeWorkRequest.Builder(FileDownloadWorker::class.java)
                            .setInputData(inputData)
                            .build()

                        val workManager = WorkManager.getInstance(applicationContext)
                        // The observer is tied to this activity's lifecycle and hides the loading
                        // view once the work reaches any finished state: succeeded, failed or
                        // cancelled.
                        val workInfoLiveData = workManager.getWorkInfoByIdLiveData(downloadRequest.id)
                        workInfoLiveData.observe(this@ViewListAttachmentActivity) { t ->
                            if (t != null && t.state.isFinished) {
                                loadingView.visibility = View.INVISIBLE
                            }
                        }
                        // The URL is the unique work name, so with KEEP a second tap on the same
                        // URL while its download is still pending or running starts no new one; a
                        // null URL uses the empty name.
                        workManager.enqueueUniqueWork(
                            url ?: "",
                            ExistingWorkPolicy.KEEP,
                            downloadRequest
                        )
                    }
                })
                .setMediaQuality(quality)
                .show()
        } catch (ex: Exception) {
            // Exceptions while building or showing the viewer go to the common handler, so a bad
            // item does not crash the screen.
            MISACommon.handleException(ex)
        }
    }

    /**
     * Tells the viewer how to read each AttachmentEntity: which URL to load, its quality and
     * whether it plays as video.
     */
    private class MediaViewerCallbacks : MediaViewer.MediaItemProvider<AttachmentEntity> {
        override fun getMediaUrl(currentItem: AttachmentEntity): String {
            return (if (MISACommon.isNullOrEmpty(currentItem.url?.linkVideo)) currentItem.url?.link else currentItem.url?.linkVideo)
                ?: ""
        }

        override fun getMediaQuality(currentItem: AttachmentEntity): CommonEnumV2.EMediaQuality {
            // A null mediaQuality is passed as 0 to fromValue.
            return CommonEnumV2.EMediaQuality.fromValue(currentItem.url?.mediaQuality ?: 0)
        }

        override fun isVideo(currentItem: AttachmentEntity): Boolean {
            // An item counts as video only by a non-empty linkVideo. The title counts in initViews
            // use the Image type instead, so the two can disagree.
            return !MISACommon.isNullOrEmpty(currentItem.url?.linkVideo)
        }
    }

    /**
     * Binds the first child of the content view on first access, so it must not be read before the
     * layout is set; the !! throws if the content view is not found.
     */
    val binding: AttachmentBinding by lazy {
        AttachmentBinding.bind(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
    }

    override fun createPresenter(): AttachmentPresenter {
        return AttachmentPresenter(this)
    }

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.activity_view_list_attachment
    }
}
