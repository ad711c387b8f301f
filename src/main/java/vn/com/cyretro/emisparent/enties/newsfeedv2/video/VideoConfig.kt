/*
 * Holds nullable video and upload settings: encoding bitrates, key-frame interval, frame rate,
 * audio sample rate, output options, and limits on uploading and storing videos.
 */
package vn.com.cyretro.emisparent.enties.newsfeedv2.video

class VideoConfig(
    val VideoBitrate: Int?,
    val VideomaxKeyFrameInterval: Int?,
    val Fps: Double?,
    val AudioSampleRate: Int?,
    val AudioBitrate: Int?,
    val FileType: String?,
    val Scale: String?,
    val OutputPath: String?,
    val AllowUploadVideo: Boolean?,
    val NumberVideoUploadedSameTime: Int?,
    val UploadMaxVideoSizeMB: Int?,
    val LimitMinutesPerVideo: Int?,
    val NumberDaysVideoStored: Int?,
)
