/*
 * Downloads the image attachments in a list in the background and keeps a loading state shown
 * until all of them end. A small thread pool hands each eligible entity to WorkManager as one
 * download job. All jobs in a batch share one tag. The main thread then observes the work infos
 * for that tag. When the count of finished jobs equals the number of enqueued jobs, it hides the
 * loading view, shows a success toast and stops observing.
 */
package attachment

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.base2.ViewReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.enties.AttachmentEntity
import vn.com.cyretro.emisparent.utils.MISACommon
import vn.com.cyretro.emisparent.view.newsfeed_v2.view_list_attachment.ViewListAttachmentActivity
import vn.com.cyretro.ms_downloader.FileDownloadWorker
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class AttachmentPresenter(view: AttachmentView) : ViewReference<AttachmentView>(view) {

    fun downloadAttachments(activity: ViewListAttachmentActivity, list: List<*>?) {

        // Loading is shown before any background work starts, and each exit path below hides it
        // again.
        getView()?.showLoading()

        CoroutineScope(Dispatchers.IO).launch {
            val executorService = Executors.newFixedThreadPool(5)
            // Get WorkManager instance
            val workManager = WorkManager.getInstance(activity)
            // Start download
            var nbRequest = 0
            // Each call gets its own tag, so the observer counts only the jobs from this batch.
            val requestId = UUID.randomUUID().toString()

            list?.forEach {
                // Only entries that have a link and no video link are downloaded; everything else
                // in the list is skipped.
                if (it is AttachmentEntity && it.url != null && it.url?.link != null && it.url?.linkVideo == null) {
                    // The counter is updated on this coroutine before the switch to the main
                    // thread, so it holds the final total when the observer compares against it.
                    ++nbRequest
                    executorService.submit {
                        enqueueDownload(it, requestId, workManager)
                    }
                }
            }

            // LiveData has to be observed on the main thread, with the activity as lifecycle
            // owner.
            withContext(Dispatchers.Main) {
                // An empty list, or one with no eligible entries, ends the loading state at once.
                if (nbRequest == 0) {
                    getView()?.hideLoading()
                    return@withContext
                }
                // isFinished is true for succeeded, failed and cancelled jobs, so any ending
                // counts toward the total.
                WorkManager.getInstance(activity).getWorkInfosByTagLiveData(requestId).observe(activity) {
                    var nb = 0

                    it.forEach { workerInfo ->
                        if (workerInfo.state.isFinished) {
                            nb++
                        }
                    }
                    if (nb == nbRequest) {
                        getView()?.hideLoading()
                        MISACommon.showToastSuccessful(activity, activity.getString(R.string.list_attachment_msg_download_successfully))
                        WorkManager.getInstance(activity).getWorkInfosByTagLiveData(requestId).removeObservers(activity)
                    }
                }
            }

            // After shutdown the pool takes no new tasks but still runs the ones already queued;
            // the wait below blocks this IO coroutine until they are done.
            executorService.shutdown()

            // Wait for all jobs to finish
            try {
                executorService.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS)
            } catch (e: InterruptedException) {
                // If the wait is interrupted, loading is hidden so the screen does not stay stuck.
                getView()?.hideLoading()
            }
        }
    }

    private fun enqueueDownload(entity: AttachmentEntity, requestId: String, workManager: WorkManager) {
        // The extension starts at the first dot of the name, so "photo.v2.png" gives ".v2.png".
        // With no name, or a name without a dot, it falls back to ".jpeg".
        val extension = entity.url?.name?.let { name -> name.indexOf(".").takeIf { it >= 0 }?.let { name.substring(it) } } ?: ".jpeg"
        // A random name keeps the files apart when several attachments share the same original
        // name.
        val fileName = UUID.randomUUID().toString() + extension
        // Prepare input data
        val data = Data.Builder()
            .putString("KEY_FILE_URL", entity.url?.link)
            .putString("KEY_FILE_NAME", fileName)
            .putBoolean("KEY_SHOW_NOTIFICATION", false)
            .build()

        // Create work request
        val workRequest = OneTimeWorkRequest.Builder(FileDownloadWorker::class.java)
            .addTag(requestId)
            .setInputData(data)
            .build()

        // Start download
        workManager.enqueueUniqueWork(entity.url?.link ?: "", ExistingWorkPolicy.REPLACE, workRequest)
    }

}
