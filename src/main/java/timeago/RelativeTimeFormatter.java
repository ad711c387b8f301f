package timeago;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.Date;

/**
 * Formats a date as time relative to now ("5 minutes ago").
 */
public final class RelativeTimeFormatter {
    private RelativeTimeFormatter() {
    }

    public static String format(Context context, Date date) {
        if (date == null) return "";
        return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
