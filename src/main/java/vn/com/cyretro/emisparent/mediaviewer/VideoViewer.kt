/*
 * A frame layout that plays one video URL through an ExoPlayer whose lifetime follows window
 * attachment: the player is built in onAttachedToWindow and released in onDetachedFromWindow.
 * loadVideo either hands the URL straight to the live player or stores it with a start position
 * until the next attach. The view listens to its own player to show or hide the buffering view,
 * and it toggles mute from a volume icon. It also saves the URL and position so a restored view
 * resumes at the same point. Playback stays paused until startPlayback is called.
 */
package vn.com.cyretro.emisparent.mediaviewer

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import vn.com.cyretro.emisparent.R

class VideoViewer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs), Player.Listener {
    private var player: ExoPlayer? = null
    /**
     * The lazy child lookups only work after inflate has added the layout, and the !! in the
     * initializers throws if they are read before that.
     */
    private val playerViewLazy by lazy(initializer = PlayerViewInitializer(this))
    private val bufferingViewLazy by lazy(initializer = BufferingViewInitializer(this))
    /**
     * Holds the URL and start position while no player exists; onAttachedToWindow consumes them.
     */
    private var pendingUrl: String? = null
    private var pendingPosition: Long? = null
    /**
     * The last URL given to loadVideo, written into SavedState.
     */
    private var videoUrl = ""

    init {
        initViews()
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun initViews() {
        // Must run before any lazy view is touched, including the volume icon lookup on the next
        // line.
        inflate(context, R.layout.video_viewer, this)
        val ivVolume = playerViewLazy.findViewById<ImageView>(R.id.ivVolume)!!
        ivVolume.setOnClickListener {
            try {

                player?.run {
                    // Any nonzero volume becomes 0 (muted), and 0 becomes 1 (full).
                    volume = if (volume > 0f) 0f else 1f
                }
                // Picks the icon from the volume after the toggle; with no player the volume
                // counts as 0, so the muted icon is shown.
                ivVolume.setImageResource(
                    if ((player?.volume ?: 0f) > 0f) R.drawable.ic_volume
                    else R.drawable.ic_volume_off
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Other states, such as idle or ended, leave the buffering view unchanged.
        when (playbackState) {
            Player.STATE_BUFFERING ->
                bufferingViewLazy.visibility = View.VISIBLE

            Player.STATE_READY -> {
                bufferingViewLazy.visibility = View.GONE
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        try {
            // Releases any earlier player so that a second attach does not leave two instances
            // alive.
            player?.release()

            player = ExoPlayer.Builder(context).build()
            player?.addListener(this)
            // The player never starts on its own; a caller has to invoke startPlayback.
            player?.playWhenReady = false
            playerViewLazy.player = player
            // pendingPosition is read but left set; only pendingUrl is cleared, so a queued URL is
            // applied at most once.
            val position = pendingPosition
            pendingUrl?.let { url ->
                pendingUrl = null
                player?.setMediaItem(MediaItem.fromUri(Uri.parse(url)))
                player?.prepare()
                position?.let { player?.seekTo(position) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            player?.pause()
            player?.release()
            // With the player null, pausePlayback and startPlayback do nothing, and loadVideo
            // queues instead of loading.
            player = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun pausePlayback() {
        try {
            player?.let {
                it.playWhenReady = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startPlayback() {
        try {
            player?.let {
                it.playWhenReady = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            // If no player exists yet, loadVideo queues the URL with the saved position, and this
            // seekTo does nothing.
            loadVideo(state.videoUrl, state.position)
            player?.seekTo(state.position)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        // A SavedState is returned only while a player exists; a detached view saves just the
        // superclass state, so its URL is not kept.
        return player?.let {
            SavedState(superState, videoUrl, it.currentPosition)
        } ?: superState
    }

    /**
     * The position is in milliseconds, as ExoPlayer's seekTo expects. loadVideo(url, 5000) on an
     * attached view starts at 5 s; on a detached view it queues both values.
     */
    fun loadVideo(url: String, position: Long = 0) {
        videoUrl = url
        val player = this.player
        if (player != null) {
            player.setMediaItem(MediaItem.fromUri(Uri.parse(url)))
            player.prepare()
            player.seekTo(position)
        } else {
            pendingUrl = url
            pendingPosition = position
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Chooses the resize mode from the view's shape. For example, 1080×600 is wider than tall
        // and fixes the height, while 600×1080 fixes the width.
        if (width > height) {
            playerViewLazy.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
        } else {
            playerViewLazy.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
        }
    }

    /**
     * Carries the video URL and playback position through view state save and restore.
     */
    class SavedState : BaseSavedState {
        var videoUrl = ""
            private set
        var position: Long = 0
            private set

        internal constructor(superState: Parcelable?, videoUrl: String, position: Long) :
                super(superState) {
            this.videoUrl = videoUrl
            this.position = position
        }

        private constructor(src: Parcel) : super(src) {
            // A null string is read back as an empty string. The read order must match the write
            // order in writeToParcel.
            videoUrl = src.readString() ?: ""
            position = src.readLong()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(videoUrl)
            out.writeLong(position)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.Creator<SavedState> {
                    override fun createFromParcel(source: Parcel): SavedState {
                        return SavedState(source)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
