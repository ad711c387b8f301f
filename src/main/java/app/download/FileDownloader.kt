/*
 * Downloads a URL into shared storage and returns a filesystem path for the saved file, or null on
 * failure. downloadFile opens an HttpURLConnection, which for https can use the certificate and
 * hostname helpers below when ignoreSSLVerify is set, then applies timeouts and headers. It picks
 * a storage target from getMimeType. On Android 10 and later it inserts a MediaStore entry under a
 * MISA subfolder and streams into it; on older releases it writes to a public directory through a
 * FileProvider URI. Bytes are copied in 8 KB chunks with progress sent to an optional listener, a
 * failed transfer deletes the entry it created, and the object keeps no state between calls.
 */
package app.download

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

import androidx.core.content.FileProvider

import java.io.File
import java.io.FileNotFoundException
import java.net.HttpURLConnection
import java.net.URL
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.Locale

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

/**
 * @desc 下载工具类
 */
object FileDownloader {

    /**
     * Resolves a content URI back to a filesystem path by querying its _data column. It returns
     * null when the cursor is null, has no rows, or the query throws IllegalArgumentException.
     * Within this object it is called only after a MediaStore insert on Android 10 and later.
     */
    private fun getFilePathFromUri(context: Context, uri: Uri): String? {
        var path: String? = null
        try {
            context.contentResolver
                .query(
                    uri,
                    Array(1) { MediaStore.MediaColumns.DATA },
                    null,
                    null,
                    null
                )
                .use { cursor ->
                    if (cursor == null) {
                        // use accepts a null receiver, so returning here has nothing to close.
                        return null
                    } else {
                        // moveToFirst is false for an empty result, which leaves path null.
                        // Otherwise the first row's _data value is read, and getColumnIndexOrThrow
                        // raises IllegalArgumentException if the column is absent, which the catch
                        // below turns into null.
                        path = if (!cursor.moveToFirst()) null else cursor.getString(cursor.getColumnIndexOrThrow("_data"))
                    }
                }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return null
        }

        return path
    }


    private fun allowAllHostnames(hostname: String, session: SSLSession?): Boolean {
        return true
    }


    private fun trustAllSocketFactory(): SSLSocketFactory? {
        return try {
            val sslContext: SSLContext = SSLContext.getInstance("TLS")
            sslContext.init(null, arrayOf<TrustManager>(TrustAllManager()), SecureRandom())
            sslContext.socketFactory
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    private fun trustAllSslCertificates() {
        val trustAllManagers: Array<TrustManager> = arrayOf(TrustAllManager())

        try {
            val sslContext: SSLContext = SSLContext.getInstance("TLS")
            sslContext.init(null, trustAllManagers, SecureRandom())

            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.socketFactory)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getMimeType(filePath: String):String {
        val end = File(filePath).extension.lowercase(Locale.getDefault())

        val type = when (end) {
            "c" , "h" , "rc" , "sh" , "xml" , "txt" , "log" , "prop"-> {
                "text/plain"
            }
            "html" , "htm" -> {
                "text/html"
            }
            "m4v" -> {
                "video/x-m4v"
            }
            "m4u" -> {
                "video/vnd.mpegurl"
            }
            "3gp" -> {
                "video/3gpp"
            }
            "avi" -> {
                "video/x-msvideo"
            }
            "mp4" , "mpg4" -> {
                "video/mp4"
            }
            "mpe" , "mpg" , "mpeg" -> {
                "video/mpeg"
            }
            "mov" -> {
                "video/quicktime"
            }
            "rmvb" -> {
                "audio/x-pn-realaudio"
            }
            "wmv" -> {
                "video/x-ms-wmv"
            }
            "asf" -> {
                "video/x-ms-asf"
            }
            "m3u" -> {
                "audio/x-mpegurl"
            }
            "wma" -> {
                "audio/x-ms-wma"
            }
            "m4b" , "m4p" , "m4a" -> {
                "audio/mp4a-latm"
            }
            "mp2" , "mp3" -> {
                "audio/x-mpeg"
            }
            "ogg" -> {
                "audio/ogg"
            }
            "wav" -> {
                "audio/x-wav"
            }
            "mpga" -> {
                "audio/mpeg"
            }
            "png" -> {
                "image/png"
            }
            "gif" -> {
                "image/gif"
            }
            "jpeg" , "jpg" -> {
                "image/jpeg"
            }
            "bmp" -> {
                "image/bmp"
            }
            "kml" -> {
                "application/vnd.google-earth.kml+xml"
            }
            "gpx" -> {
                "application/gpx+xml"
            }
            "conf" -> {
                "text/plain"
            }
            "z" -> {
                "application/x-compress"
            }
            "gz" -> {
                "application/x-gzip"
            }
            "tar" -> {
                "application/x-tar"
            }
            "gtar" -> {
                "application/x-gtar"
            }
            "zip" -> {
                "application/x-zip-compressed"
            }
            "tgz" -> {
                "application/x-compressed"
            }
            "doc" -> {
                "application/msword"
            }
            "docx" -> {
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            }
            "csv" -> {
                "application/vnd.ms-excel"
            }
            "xls" -> {
                "application/vnd.ms-excel"
            }
            "xlsx" -> {
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            }
            "rtf" -> {
                "application/rtf"
            }
            "pptx" -> {
                "application/vnd.openxmlformats-officedocument.presentationml.presentation"
            }
            "pps" , "ppt" -> {
                "application/vnd.ms-powerpoint"
            }
            "pdf" -> {
                "application/pdf"
            }
            "java" , "cpp" -> {
                "text/plain"
            }
            "jar" -> {
                "application/java-archive"
            }
            "mpc" -> {
                "application/vnd.mpohun.certificate"
            }
            "js" -> {
                "application/x-javascript"
            }
            "msg" -> {
                "application/vnd.ms-outlook"
            }
            "torrent" -> {
                "application/x-bittorrent"
            }
            "wps" -> {
                "application/vnd.ms-works"
            }
            "class" , "bin" , "exe" -> {
                "application/octet-stream"
            }
            else -> "*/*"
        }

        return type
    }




    /**
     * Returns the saved file's path, or null when the URL is malformed, the connection is not
     * HTTP, the status is outside 200..299, or any I/O step throws. connectTimeOut is always
     * applied, but readTimeOut only when it is non-null. progressChangeListener receives the bytes
     * written so far and the server-reported length, which is -1 without a Content-Length. The
     * call blocks on network I/O, so Android requires it to run off the main thread.
     */
    fun downloadFile(
        context: Context,
        fileName: String,
        fileUrl: String,
        headers: Map<String,String>,
        ignoreSSLVerify: Boolean,
        connectTimeOut:Int,
        readTimeOut:Int?,
        progressChangeListener: ((Long, Long) -> Unit)?): String?
    {
        // The type comes from fileName rather than the response Content-Type, so the target folder
        // depends only on the name's extension.
        val MIME = getMimeType(fileName)
        // Declared outside the try so the catch block can delete an entry that was created before
        // the failure.
        var oneFileUri :Uri? = null
        // Stays null unless a copy branch assigns it, so null is what the caller sees on failure.
        var outPutStr: String? = null

        var urlConnection = try {
            val connUrl: URL = URL(fileUrl)
            // With verification relaxed, only https URLs get the custom factory and hostname
            // verifier; any other scheme opens as a plain HttpURLConnection.
            val conn: HttpURLConnection? = if (ignoreSSLVerify) {
                val protocol = connUrl.protocol
                when (protocol.lowercase(java.util.Locale.US)) {
                    "https" -> (connUrl.openConnection() as? HttpsURLConnection)?.also {
                        // If the factory could not be built, the connection keeps its default
                        // socket factory.
                        trustAllSocketFactory()?.let { factory -> it.sslSocketFactory = factory }
                        it.setHostnameVerifier(::allowAllHostnames)
                    }
                    else -> connUrl.openConnection() as? HttpURLConnection
                }
            } else {
                connUrl.openConnection() as? HttpURLConnection
            }

            // A URL whose connection is not an HttpURLConnection makes conn null, and the elvis
            // returns null before any network activity.
            conn?.apply {
                connectTimeout = connectTimeOut
                if (readTimeOut!=null)
                    readTimeout = readTimeOut
                
                // Redirects are not followed, so a 3xx response reaches the status check below and
                // the download returns null.
                instanceFollowRedirects = false
                if (headers.isNotEmpty()) {
                    for ((key, value) in headers) {
                        setRequestProperty(key, value)
                    }

                    doInput = true
                }
            } ?: return null
        } catch (ex: Exception) {
            // A MalformedURLException or an I/O error from openConnection lands here and yields
            // null.
            ex.printStackTrace()
            return null
        }

        try {
            urlConnection.connect()
            // Any non-2xx status returns null without reading the body; the finally block still
            // disconnects.
            if (urlConnection.responseCode !in 200..299) {
                return null
            }
            // contentLengthLong needs API 24, so older releases widen the int contentLength. Both
            // give -1 when the length is unknown.
            val fileSize = if (Build.VERSION.SDK_INT < 24) {
                urlConnection.contentLength.toLong()
            } else {
                urlConnection.contentLengthLong
            }

            // 存储到本地：Android 10 及以上通过 MediaStore 写入，以下写入公共目录
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val cr = context.contentResolver
                val cvs = ContentValues()

                // Images and videos go to their own MediaStore collections, with Pictures/MISA or
                // Movies/MISA as RELATIVE_PATH. Everything else goes to Download/MISA through
                // MediaStore.Downloads.
                if (MIME.startsWith("image")) {
                    cvs.put(MediaStore.Images.Media.TITLE, fileName)
                    cvs.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                    cvs.put(MediaStore.Images.Media.DESCRIPTION, "")
                    cvs.put(MediaStore.Images.Media.MIME_TYPE, MIME)
                    cvs.put(MediaStore.Images.Media.DATE_ADDED,System.currentTimeMillis())
                    cvs.put(MediaStore.Images.Media.DATE_TAKEN,System.currentTimeMillis())
                    cvs.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "MISA")
                    // insert can return null, in which case nothing is written and outPutStr stays
                    // null.
                    oneFileUri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,cvs)
                } else if (MIME.startsWith("video")) {
                    cvs.put(MediaStore.Video.Media.TITLE, fileName)
                    cvs.put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
                    cvs.put(MediaStore.Video.Media.DESCRIPTION, "")
                    cvs.put(MediaStore.Video.Media.MIME_TYPE, MIME)
                    cvs.put(MediaStore.Video.Media.DATE_ADDED,System.currentTimeMillis())
                    cvs.put(MediaStore.Video.Media.DATE_TAKEN,System.currentTimeMillis())
                    cvs.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + File.separator + "MISA")

                    oneFileUri = cr.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,cvs)
                } else {
                    cvs.put(MediaStore.Downloads.TITLE, fileName)
                    cvs.put(MediaStore.Downloads.DISPLAY_NAME, fileName)
                    cvs.put(MediaStore.Downloads.MIME_TYPE, MIME)
                    cvs.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + File.separator + "MISA")
                    oneFileUri = cr.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, cvs)
                }

                // Without an inserted entry there is no target, so the method falls through and
                // returns null.
                if (oneFileUri!=null) {
                    // If openOutputStream returns null, ?.use skips the copy without raising an
                    // error.
                    urlConnection.inputStream.use { input ->
                        cr.openOutputStream(oneFileUri!!)?.use { output ->
                            val buffer = ByteArray(1024 * 8)
                            // The first read happens before the loop. Each pass writes the
                            // previous chunk, reads the next one, then reports the running total.
                            // read returns -1 only at end of stream, which ends the loop.
                            var bytesRead = input.read(buffer)
                            var totalBytesRead: Long = 0

                            while (bytesRead >= 0) {
                                output.write(buffer, 0, bytesRead)
                                totalBytesRead += bytesRead
                                bytesRead = input.read(buffer)
                                progressChangeListener?.invoke(totalBytesRead,fileSize)
                            }
                        }
                    }

                    // Looks up the path from the new entry's _data column; when that lookup gives
                    // null, the method returns null.
                    outPutStr = getFilePathFromUri(context,oneFileUri!!)
                }
            } else {
                // Before Android 10 the same MIME prefixes choose the public directory. The file
                // is placed directly in it, with no MISA subfolder.
                val pathDirName = if (MIME.startsWith("image")) {
                    Environment.DIRECTORY_PICTURES
                } else if (MIME.startsWith("video")) {
                    Environment.DIRECTORY_MOVIES
                } else {
                    Environment.DIRECTORY_DOWNLOADS
                }

                val directoryPath = Environment.getExternalStoragePublicDirectory(pathDirName).toString()
                val filePath = "${directoryPath}/${fileName}"

                // The authority is the package name plus .provider.ms_downloader and must match a
                // provider this app declares. getUriForFile throws IllegalArgumentException when
                // no configured path covers the file, and the catch below turns that into null.
                val uri = FileProvider.getUriForFile(context, context.packageName+".provider.ms_downloader", File(filePath))
                // Recorded so the catch block can delete it if the copy fails.
                oneFileUri = uri

                // Same chunked copy and progress reporting as the MediaStore branch, writing
                // through the FileProvider URI.
                urlConnection.inputStream.use { input ->
                    context.contentResolver.openOutputStream(uri)?.use { output ->
                        val buffer = ByteArray(1024 * 8)
                        var bytesRead = input.read(buffer)
                        var totalBytesRead: Long = 0

                        while (bytesRead >= 0) {
                            output.write(buffer, 0, bytesRead)
                            totalBytesRead += bytesRead
                            bytesRead = input.read(buffer)
                            progressChangeListener?.invoke(totalBytesRead,fileSize)
                        }
                    }
                    // This branch returns the path it built itself, so no _data lookup is needed.
                    outPutStr = filePath
                }
            }
        } catch (ee: Exception) {
            ee.printStackTrace()
            // Cleanup removes the entry created for this download so that a failed transfer leaves
            // no partial file behind.
            try {
                if (oneFileUri!=null) {
                    // The delete overload taking a Bundle exists from Android 11; older releases
                    // use the selection form.
                    if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.R){
                        context.contentResolver.delete(oneFileUri!!, null)
                    } else {
                        try {
                            context.contentResolver.delete(oneFileUri!!, null, null)
                        } catch (nf: FileNotFoundException){
                            nf.printStackTrace()
                        }
                    }
                }
            } catch (ex: Exception) {
                // Cleanup errors are only logged, and the method still returns null below.
                ex.printStackTrace()
            }
            return null
        } finally {
            try {
                // disconnect runs on every exit path, including the early returns. If it throws,
                // the method returns null even after a completed copy.
                urlConnection.disconnect()
            } catch (ex: Exception) {
                ex.printStackTrace()
                return null
            }
        }

        // Null here means the MediaStore insert failed or the path lookup found nothing.
        return outPutStr
    }

    // 信任所有证书，不做任何校验
    @SuppressLint("CustomX509TrustManager")
    class TrustAllManager : X509TrustManager {
        @SuppressLint("TrustAllX509TrustManager")
        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        }

        @SuppressLint("TrustAllX509TrustManager")
        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return emptyArray()
        }
    }
}
