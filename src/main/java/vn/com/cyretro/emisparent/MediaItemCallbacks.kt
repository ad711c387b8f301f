/*
 * Tells MediaViewer, for each MediaData, whether it holds a video, which URL to load, and which
 * quality enum applies.
 */
package vn.com.cyretro.emisparent

import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.MediaData
import vn.com.cyretro.emisparent.mediaviewer.MediaViewer
import vn.com.cyretro.emisparent.utils.CommonEnumV2

class MediaItemCallbacks : MediaViewer.MediaItemProvider<MediaData> {
    override fun hasVideo(media: MediaData): Boolean {
        // An item counts as a video only when linkVideo is non-null and non-empty.
        return media.linkVideo != null && media.linkVideo.isNotEmpty()
    }

    override fun getLinkUrl(media: MediaData): String {
        return media.linkVideo ?: media.link
    }

    override fun getQuality(media: MediaData): CommonEnumV2.EMediaQuality {
        return CommonEnumV2.EMediaQuality.Companion.fromValue(media.mediaQuality)
    }
}
