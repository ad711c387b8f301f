/*
 * Opens the system share chooser with a plain-text message listing the links of every item in the
 * list, whichever position was tapped. Each item contributes its video link when present,
 * otherwise its link, followed by a blank line. The subject and chooser title are fixed strings.
 */
package vn.com.cyretro.emisparent

import android.content.Intent
import listeners.OnShareListener
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.MediaData

class MediaShareListener(private val list: List<MediaData>, private val activity: MainActivity) : OnShareListener {
    override fun onShare(position: Int) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "Ứng dụng Emis")
        var link = ""
        list.forEach {
            if (it.linkVideo != null) {
                link = link + "${it.linkVideo}\n\n"
            } else {
                link = link + "${it.link}\n\n"
            }
        }
        intent.putExtra(Intent.EXTRA_TEXT, link)
        activity.startActivity(Intent.createChooser(intent, "Chọn một ứng dụng"))
    }
}
