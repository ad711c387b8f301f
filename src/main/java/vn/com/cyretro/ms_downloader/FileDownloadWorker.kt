/*
 * Downloads a file in the background as a WorkManager job, shows its progress in a system
 * notification and hands the saved path back to Flutter callers. doWork passes the worker's input
 * data to the companion's downloadFile. That method reads the options, posts an indeterminate
 * notification and calls FileDownloader with a callback that updates the progress. After a
 * one-second pause it posts a finished or failed notification. Every notification update for one
 * download uses url.hashCode() as its ID, so each update replaces the previous one. Callers
 * waiting on a URL are kept in the shared pendingCallbacks map; doWork answers them on the main
 * thread and then drops that URL's entry.
 */
package vn.com.cyretro.ms_downloader

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.download.FileDownloader
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.delay
import java.io.File
import org.json.JSONObject

/**
 * The context is kept so the companion's notification and FileProvider calls can use it; doWork
 * runs as a suspend function, so the one-second delay does not block a thread.
 */
class FileDownloadWorker(private val context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters) {
    /**
     * The KEY_ constants must match the keys used by whatever code builds this worker's input
     * Data. The companion's state is shared by every worker instance in the process.
     */
    companion object {
        private const val KEY_FILE_URL: String = "KEY_FILE_URL"
        private const val KEY_FILE_NAME: String = "KEY_FILE_NAME"
        private const val KEY_FILE_HEADER: String = "KEY_FILE_HEADER"
        private const val KEY_SHOW_NOTIFICATION: String = "KEY_SHOW_NOTIFICATION"
        private const val KEY_CONNECT_TIMEOUT: String = "KEY_CONNECT_TIMEOUT"
        private const val KEY_READ_TIMEOUT: String = "KEY_READ_TIMEOUT"
        private const val KEY_IGNORE_SSL: String = "KEY_IGNORE_SSL"
        private const val CHANNEL_ID = "vn.com.cyretro.msdowloader.channel_id"
        /**
         * Keyed by download URL; each list holds the Flutter results still waiting for that URL's
         * download.
         */
        private var pendingCallbacks: MutableMap<String, MutableList<MethodChannel.Result>> = HashMap()

        /**
         * Returns the live map rather than a copy, so callers register results by changing it
         * directly.
         */
        fun getPendingCallbacks(): MutableMap<String, MutableList<MethodChannel.Result>> {
            return pendingCallbacks
        }

        /**
         * Expects a JSON object and reads every value as a string, e.g. {"Accept":"x"} becomes one
         * map entry. Malformed JSON throws JSONException, which reaches doWork's catch block, so
         * waiting callers receive null.
         */
        private fun parseHeaders(headers: String): Map<String, String> {
            val jsonHeader = JSONObject(headers)
            val keys = jsonHeader.keys()
            val result = mutableMapOf<String, String>()
            while (keys.hasNext()) {
                val item = keys.next()
                result[item] = jsonHeader.getString(item)
            }
            return result
        }

        /**
         * Returns the path reported by FileDownloader, or null. A missing URL or file name returns
         * null before any notification is posted.
         */
        suspend fun downloadFile(context: Context, inputData: Data): String? {
            val url = inputData.getString(KEY_FILE_URL) ?: ""
            // Notifications are on unless the input sets this key to false.
            val notification = inputData.getBoolean(KEY_SHOW_NOTIFICATION, true)
            val header = inputData.getString(KEY_FILE_HEADER)
            val headers = parseHeaders(header ?: "{}")
            val ignoreSsl = inputData.getBoolean(KEY_IGNORE_SSL, false)
            val connectTimeout = inputData.getInt(KEY_CONNECT_TIMEOUT, 30000)
            // Stays null unless the key holds an Int, so FileDownloader can tell an absent read
            // timeout from an explicit one; the 0 default below is never used because the key was
            // checked first.
            var readTimeout: Int? = null
            if (inputData.hasKeyWithValueOfType(KEY_READ_TIMEOUT, Int::class.javaObjectType)) {
                readTimeout = inputData.getInt(KEY_READ_TIMEOUT, 0)
            }
            val fileName = inputData.getString(KEY_FILE_NAME) ?: ""
            if (fileName.isEmpty() || url.isEmpty()) {
                return null
            }
            if (notification) {
                createNotificationChannel(context)
                // Deriving the notification ID from the URL lets the progress and completion
                // calls, which hash the same URL, update one notification.
                showIndeterminateNotification(context, url.hashCode(), fileName)
            }
            val result =
                FileDownloader
                    .downloadFile(
                        context,
                        fileName,
                        url,
                        headers,
                        ignoreSsl,
                        connectTimeout,
                        readTimeout
                    ) { downloadedSize, totalSize ->
                        if (notification) {
                            // Multiplying before dividing keeps integer precision: 2,500 of 10,000
                            // bytes gives 250,000 / 10,000 = 25.
                            val progress = ((downloadedSize * 100) / totalSize).toInt()
                            showProgressNotification(context, url.hashCode(), fileName, progress)
                        }
                    }
            // Wait briefly before showing the completion notification
            delay(1000)
            if (notification) {
                if (result != null) {
                    // Uses the name of the file actually saved, which may differ from the
                    // requested file name.
                    showCompletionNotification(context, url.hashCode(), File(result).name, result)
                } else {
                    showCompletionNotification(context, url.hashCode(), fileName, null)
                }
            }
            return result
        }

        /** Create a NotificationChannel **/
        private fun createNotificationChannel(context: android.content.Context) {
            // Notification channels exist only from API 26; older versions post without one.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                val importance =
                    android.app.NotificationManager.IMPORTANCE_HIGH
                val channel =
                    android.app.NotificationChannel(CHANNEL_ID, "Download file", importance)
                channel.description = ""
                val notificationManager: android.app.NotificationManager? =
                    context.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as android.app.NotificationManager?
                notificationManager?.createNotificationChannel(channel)
            }
        }

        /** Show a notification with indeterminate progress
         *
         * @param context: The context
         * @param id: Notification id
         * @param description: file name shown in the notification
         */
        private fun showIndeterminateNotification(
            context: Context,
            id: Int,
            description: String
        ) {
            try {
                // The notification is ongoing so it cannot be swiped away while the download runs,
                // and it alerts only once, so later updates stay silent.
                val builder = NotificationCompat.Builder(context, CHANNEL_ID).setContentTitle("Downloading")
                    .setStyle(NotificationCompat.BigTextStyle().bigText(description))
                    .setSmallIcon(android.R.drawable.stat_sys_download)
                    .setOngoing(true)
                    .setOnlyAlertOnce(true)
                    .setProgress(
                        0,
                        0,
                        true
                    )
                // Issue the notification
                NotificationManagerCompat.from(context).notify(id, builder.build())
            } catch (e: java.lang.Exception) {
                // Notification errors are only logged, so they never stop the download.
                e.printStackTrace()
            }
        }

        /** Show a notification with normal progress
         *
         * @param context: The context
         * @param id: Notification id
         * @param description: file name shown in the notification
         */
        private fun showProgressNotification(
            context: Context,
            id: Int,
            description: String,
            progress: Int
        ) {
            try {
                val builder =
                    NotificationCompat.Builder(context, CHANNEL_ID).setContentTitle("Downloading")
                        .setStyle(NotificationCompat.BigTextStyle().bigText(description))
                        .setSmallIcon(
                            if (progress < 100) {
                                android.R.drawable.stat_sys_download
                            } else {
                                android.R.drawable.stat_sys_download_done
                            }
                        )
                        .setOnlyAlertOnce(true)
                        .setOngoing(true)
                        .setProgress(100, progress, false)
                // Issue the notification
                NotificationManagerCompat.from(context).notify(id, builder.build())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /** Show a notification for completed
         *
         * @param description: file name shown in the notification
         */
        private fun showCompletionNotification(
            context: Context,
            id: Int,
            description: String,
            filePath: String?
        ) {
            try {
                var intent: PendingIntent? = null
                // A tap action is built only for a saved file; a failed download gets a null
                // content intent, so tapping it opens nothing.
                if (filePath != null) {
                    //prepare intent which is triggered if the
                    //notification is selected
                    val mimeType = FileDownloader.getMimeType(filePath)
                    val intentTemp =
                        Intent(Intent.ACTION_VIEW)
                    intentTemp.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    intentTemp.addCategory(Intent.CATEGORY_DEFAULT)
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        intentTemp.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        val uri =
                            FileProvider.getUriForFile(
                                context,
                                context.packageName + ".provider.ms_downloader",
                                File(filePath)
                            )
                        intentTemp.setDataAndType(uri, mimeType)
                    } else {
                        intentTemp.setDataAndType(Uri.fromFile(File(filePath)), mimeType)
                    }

                    intent =
                        PendingIntent.getActivity(
                            context,
                            0,
                            intentTemp,
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                                // From API 31 a PendingIntent must state whether it is mutable.
                                // The two flags are separate bits, so adding them gives the same
                                // value as OR-ing them.
                                PendingIntent.FLAG_CANCEL_CURRENT + PendingIntent.FLAG_IMMUTABLE
                            } else {
                                PendingIntent.FLAG_CANCEL_CURRENT
                            }
                        )
                }
                val builder =
                    NotificationCompat.Builder(context, CHANNEL_ID)
                        .setContentTitle(if (filePath == null) "Download failed!" else "Download finished!")
                        .setStyle(NotificationCompat.BigTextStyle().bigText(description))
                        .setSmallIcon(android.R.drawable.stat_sys_download_done)
                        .setOngoing(false)
                        .setAutoCancel(true)
                        .setOnlyAlertOnce(false)
                        .setContentIntent(intent)
                        .setProgress(0, 0, false)
                // Cancelling first removes the ongoing progress notification, so the completion
                // notification is posted fresh and can alert, since onlyAlertOnce is false here.
                NotificationManagerCompat.from(context).cancel(id)
                NotificationManagerCompat.from(context).notify(id, builder.build())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Override doWork method in CoroutineWorker
     */
    override suspend fun doWork(): ListenableWorker.Result {
        // Read outside the try so the catch block can still find the callbacks waiting on this
        // URL.
        val fileUrl = inputData.getString(KEY_FILE_URL) ?: ""
        return try {
            // Download file
            val result = downloadFile(context, inputData)
            // Each result is posted to the main looper because Flutter method-channel replies are
            // expected on the platform thread, and this worker runs off it.
            pendingCallbacks[fileUrl]?.forEach { callback ->
                Handler(Looper.getMainLooper()).post { callback.success(result) }
            }
            // Removing the entry means a later worker for the same URL does not answer these
            // results a second time.
            pendingCallbacks.remove(fileUrl)
            // Only a non-empty path counts as success; WorkManager observers read the path under
            // "KEY_FILE_URI".
            if (result != null && result.isNotEmpty()) {
                val data: Data =
                    Data.Builder()
                        .put("KEY_FILE_URI", result)
                        .build()
                ListenableWorker.Result.success(data)
            } else {
                ListenableWorker.Result.failure()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // An exception is reported to waiting callers as a null path, not as a method-channel
            // error.
            pendingCallbacks[fileUrl]?.forEach { callback ->
                Handler(Looper.getMainLooper()).post { callback.success(null) }
            }
            pendingCallbacks.remove(fileUrl)
            ListenableWorker.Result.failure()
        }
    }
}
