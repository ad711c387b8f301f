package time

import android.content.Context
import java.util.Date
import vn.com.cyretro.emisparent.utils.MISACommon

/** Display text of a post's or comment's time. */
object TimeHelper {
    /** "dd/MM/yyyy HH:mm"; an unknown time gives an empty string. */
    @JvmStatic
    fun formatTime(context: Context?, date: Date?): String {
        if (date == null) return ""
        return MISACommon.convertDateToString(date, "dd/MM/yyyy HH:mm") ?: ""
    }
}
