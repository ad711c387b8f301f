/*
 * Exposes a "downloadFile" method on the "ms_downloader" Flutter channel. Each call first passes a
 * runtime-permission check through the attached activity. The download then runs one of two ways:
 * as a unique WorkManager job keyed by URL, or inline through FileDownloadWorker.downloadFile.
 * While a permission prompt is open, the triggering call sits in pendingCall and pendingResult and
 * later calls queue in waitingCalls. onRequestPermissionsResult then replays all of them or fails
 * all of them. On the WorkManager path this class does not answer the result. It files the result
 * in FileDownloadWorker's pending-callback map under the URL.
 */
package vn.com.cyretro.ms_downloader

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import io.flutter.plugin.common.PluginRegistry
import org.json.JSONObject

/** MsDownloaderPlugin */
class MsDownloaderPlugin: FlutterPlugin, MethodCallHandler, ActivityAware,
    PluginRegistry.RequestPermissionsResultListener {
    private lateinit var channel : MethodChannel
    private var context: Context? = null
    private var activity: Activity? = null
    /**
     * Every download coroutine starts on the main dispatcher, so these fields are read and written
     * from one thread.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * A non-null pendingResult marks an open permission prompt. Calls that arrive meanwhile go to
     * waitingCalls instead of opening a second prompt.
     */
    private var pendingCall: MethodCall? = null
    private var pendingResult: Result? = null
    // Calls that arrive while the prompt is open wait for its answer too.
    private val waitingCalls = mutableListOf<Pair<MethodCall, Result>>()

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        context = flutterPluginBinding.applicationContext
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "ms_downloader")
        channel.setMethodCallHandler(this)
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        if (call.method == "downloadFile") {
            downloadFile(call, result)
        } else {
            result.notImplemented()
        }
    }

    private fun downloadFile(call: MethodCall, result: Result) {
        scope.launch {
            try {
                // A false return means the call was parked behind a prompt, or already answered
                // with an error. Either way nothing more happens here for this call.
                if (checkPermissions(call, result)) {
                    // Getting here means nothing needed requesting, so any recorded prompt state
                    // is dropped.
                    pendingCall = null
                    pendingResult = null
                    val context1 = context ?: return@launch
                    val data = call.arguments as Map<*, *>
                    // useWorkManager defaults to true when the key is absent or not a Boolean.
                    val useWorkManager = data["useWorkManager"] as? Boolean ?: true
                    val urlStr = data["url"] as? String
                    val nameFile = data["fileName"] as? String
                    // A missing or empty url or fileName is answered with null, not an error.
                    if (urlStr.isNullOrEmpty() || nameFile.isNullOrEmpty()) {
                        result.success(null)
                        return@launch
                    }
                    val builder = Data.Builder()
                        .putString("KEY_FILE_NAME", nameFile)
                        .putString("KEY_FILE_URL", urlStr)
                    // WorkManager Data holds only simple values, so headers are flattened into one
                    // JSON string. Keys and values are stringified, for example {"Accept": 1}
                    // becomes {"Accept":"1"}.
                    val headers = data["headers"] as? Map<*, *>
                    if (headers?.isNotEmpty() == true) {
                        val myJsonObject = JSONObject()
                        headers.map { (k, v) -> myJsonObject.put("$k", "$v") }
                        builder.putString("KEY_FILE_HEADER", myJsonObject.toString())
                    }

                    val ignoreSSL = data["ignoreSSL"] as? Boolean
                    if (ignoreSSL != null) {
                        builder.putBoolean("KEY_IGNORE_SSL", ignoreSSL)
                    }

                    // A Dart int too large for 32 bits arrives as a Long, fails this cast, and the
                    // timeout is left unset.
                    val connectTimeout = data["connectTimeout"] as? Int
                    if (connectTimeout != null) {
                        builder.putInt("KEY_CONNECT_TIMEOUT", connectTimeout)
                    }

                    val readTimeout = data["readTimeout"] as? Int
                    if (readTimeout != null) {
                        builder.putInt("KEY_READ_TIMEOUT", readTimeout)
                    }

                    val inputData: Data = builder.build()
                    if (useWorkManager) {
                        // The job waits until the device is connected and battery and storage are
                        // not low, so the reply can be delayed for a long time.
                        val constraints = Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .setRequiresBatteryNotLow(true)
                            .setRequiresStorageNotLow(true)
                            .build()
                        val downloadRequest = OneTimeWorkRequest.Builder(FileDownloadWorker::class.java)
                            .setConstraints(constraints)
                            .setInputData(inputData)
                            .build()

                        val instance = WorkManager.getInstance(context1)
                        // With the URL as the unique name and KEEP, a second request for a URL
                        // whose job is still pending adds no new job. Its result just joins the
                        // same callback list below.
                        instance.enqueueUniqueWork(
                            urlStr,
                            ExistingWorkPolicy.KEEP,
                            downloadRequest
                        )

                        // The list for a URL is created on the first request and appended to on
                        // later ones.
                        val pendingCallbacks = FileDownloadWorker.getPendingCallbacks()
                        val callbacks = pendingCallbacks[urlStr]
                        if (callbacks == null) {
                            pendingCallbacks[urlStr] = mutableListOf(result)
                        } else {
                            callbacks.add(result)
                        }
                    } else {
                        // The inline path answers directly with whatever path the worker returns.
                        val filePath = FileDownloadWorker.downloadFile(context1, inputData)
                        result.success(filePath)
                    }
                }
            } catch (e: Exception) {
                // Any failure lands here, including a non-map arguments cast or an inline download
                // error, and is reported as "downloadException".
                e.printStackTrace()
                result.error("downloadException", e.message, null)
            }
        }
    }

    private fun checkPermissions(call: MethodCall, result: Result) : Boolean {
        try {
            activity?.let { activity ->
                val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_AUDIO,
                        Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    // When no activity is attached, this let block is skipped and the method
                    // returns true without checking anything.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                    } else {
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }

                // Only ungranted permissions are collected to decide whether to prompt. The prompt
                // itself asks for the full array, and already-granted entries come back as
                // granted.
                val listPermissionNeedRequest = mutableListOf<String>()
                permissions.forEach { permission ->
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        listPermissionNeedRequest.add(permission)
                    }
                }
                if (listPermissionNeedRequest.isNotEmpty()) {
                    // A prompt is already open, so this call waits for its answer rather than
                    // starting another.
                    if (pendingResult != null) {
                        waitingCalls.add(call to result)
                        return false
                    }
                    pendingCall = call
                    pendingResult = result
                    // Request code 1001 is what onRequestPermissionsResult matches on.
                    ActivityCompat.requestPermissions(activity, permissions, 1001)
                    return false
                }
            }
        } catch (e: Exception) {
            result.error("requestPermission", e.message, null)
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ): Boolean {
        // Other request codes return false so other listeners can handle them.
        if (requestCode == 1001) {
            val deniedPermissions = mutableListOf<String>()
            val needRationalePermissions = mutableListOf<String>()
            val grantedPermissions = mutableListOf<String>()
            grantResults.forEachIndexed { index, result ->
                if (result == PackageManager.PERMISSION_DENIED) {
                    // Denied permissions are split by whether a rationale should be shown. At the
                    // decision below, both groups count as a refusal.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity!!, permissions[index])) {
                        needRationalePermissions.add(permissions[index])
                    } else {
                        deniedPermissions.add(permissions[index])
                    }
                } else {
                    grantedPermissions.add(permissions[index])
                }
            }

            // The state is snapshotted and cleared before replaying. This lets each replayed
            // downloadFile see no open prompt and start a fresh one if still needed.
            val currentCall = pendingCall
            val currentResult = pendingResult
            pendingCall = null
            pendingResult = null
            val waiting = waitingCalls.toList()
            waitingCalls.clear()
            // Replay happens only if no permission came back denied. An empty grantResults, as
            // from a cancelled prompt, leaves both lists empty and also replays. The waiting calls
            // run after the original call.
            if ((deniedPermissions.isEmpty() && needRationalePermissions.isEmpty()) && (currentCall != null && currentResult != null)) {
                downloadFile(currentCall, currentResult)
                waiting.forEach { (waitingCall, waitingResult) -> downloadFile(waitingCall, waitingResult) }
                return true
            }
            // On any refusal, the original call and every waiting call are failed with
            // "requestPermission".
            if (currentResult != null) {
                currentResult.error("requestPermission", "Permission denied", null)
                waiting.forEach { (_, waitingResult) -> waitingResult.error("requestPermission", "Permission denied", null) }
                return true
            }
        }
        // This is reached when there was no pending result to answer.
        return false
    }

    /**
     * The handler is cleared so the channel stops delivering calls to this instance.
     */
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }

    /**
     * The activity is needed for permission checks and prompts. The listener is registered on
     * every attach, including after configuration changes.
     */
    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        this.activity = binding.activity
        binding.addRequestPermissionsResultListener(this)
    }

    override fun onDetachedFromActivityForConfigChanges() {
        // Until reattachment, checkPermissions performs no checks because activity is null.
        activity = null
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        activity = binding.activity
        binding.addRequestPermissionsResultListener(this)
    }

    override fun onDetachedFromActivity() {
        activity = null
    }
}
