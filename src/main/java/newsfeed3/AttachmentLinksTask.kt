/*
 * Each task downloads one link on a background thread under a random file name. A counter shared
 * by all instances counts finished tasks. Once the counter reaches the total given to the task, it
 * resets and one success toast is shown.
 */
package newsfeed3

import android.os.AsyncTask
import android.widget.Toast
import app.download.FileDownloader
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.base.MyApplication

/**
 * Downloads one attachment link into the device's downloads; when as many tasks as total have
 * finished, a toast says all are done.
 */
@Suppress("DEPRECATION")
class AttachmentLinksTask(private val total: Int) : AsyncTask<String, Void, String?>() {

    @Deprecated("AsyncTask")
    override fun doInBackground(vararg links: String): String? {
        val link = links.firstOrNull() ?: return null
        // Drops the query, takes the last path segment and keeps its text after the last dot, else
        // jpeg: .../docs/report.pdf?x=1 gives pdf, and .../photo gives jpeg.
        val extension = link.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "jpeg")
        return FileDownloader.downloadFile(
            MyApplication.getContext(), UUID.randomUUID().toString() + "." + extension, link,
            mapOf(), false, 15000, 15000, null
        )
    }

    @Deprecated("AsyncTask")
    override fun onPostExecute(result: String?) {
        // Counts every task whose download returned, including one whose result is null.
        if (finished.incrementAndGet() >= total) {
            finished.set(0)
            val context = MyApplication.getContext()
            Toast.makeText(context, context.getString(R.string.list_attachment_msg_download_successfully), Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private val finished = AtomicInteger()
    }
}
