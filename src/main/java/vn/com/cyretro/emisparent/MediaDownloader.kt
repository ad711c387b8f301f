/*
 * Starts a background download for the media item at the tapped position in the viewer and hides
 * its progress bar once that work reaches a finished state. The file name and URL go to
 * FileDownloadWorker as input data. Work is unique per URL under KEEP, so a new request for a URL
 * whose work is still pending or running is dropped.
 */
package vn.com.cyretro.emisparent

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import listeners.OnDownloadListener
import java.util.UUID
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.MediaData
import vn.com.cyretro.ms_downloader.FileDownloadWorker

class MediaDownloader(private val list: List<MediaData>, private val activity: MainActivity) : OnDownloadListener {
    override fun onDownload(loadingView: ProgressBar, position: Int) {
        val media = list[position]
        val url = media.linkVideo ?: media.link
        // With no name, the file gets a random UUID plus the extension from the URL path with the
        // query removed. For example, .../a/img.png?x=1 gives "png", and a path with no extension
        // gives "jpg".
        val filename = if (media.getName().isNullOrEmpty()) {
            "${UUID.randomUUID()}." + (url?.substringBefore('?')?.substringAfterLast('/')?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() } ?: "jpg")
        } else {
            media.getName()
        }
        val filedata = Data.Builder()
            .putString("KEY_FILE_NAME", filename)
            .putString("KEY_FILE_URL", url)
            .build()
        val fileDownloadWorker = OneTimeWorkRequest.Builder(FileDownloadWorker::class.java)
            .setInputData(filedata)
            .build()
        val workManager = WorkManager.getInstance(activity.applicationContext)
        workManager.getWorkInfoByIdLiveData(fileDownloadWorker.id)
            .observe(activity, Observer {
                if (it != null && it.state.isFinished) {
                    loadingView.visibility = View.INVISIBLE
                }
            })
        // The unique work name is the video link when present, otherwise the link.
        workManager.enqueueUniqueWork(media.linkVideo ?: media.link, ExistingWorkPolicy.KEEP, fileDownloadWorker)
    }
}
