package span;

import android.content.Context;
import android.text.SpannableStringBuilder;

import app.mention.MentionHelper;
import textutils.SpannableTextUtils;
import vn.com.cyretro.emisparent.R;

/**
 * Inserts the name of the author being replied to, marked as a bold mention.
 */
public final class MentionNameSpanHelper {
    private MentionNameSpanHelper() {
    }

    public static void appendMention(Context context, SpannableStringBuilder builder, int position, String name) {
        SpannableTextUtils.appendText(context, builder, position, name);
        builder.setSpan(new MentionHelper.MentionLinkSpan(context, R.color.colorPrimary, true),
                position, position + name.length(), 0);
    }
}
