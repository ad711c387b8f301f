package span;

import android.content.Context;
import android.text.SpannableStringBuilder;

import app.mention.MentionHelper;
import textutils.SpannableTextUtils;
import vn.com.cyretro.emisparent.R;

/**
 * Inserts a mentioned name into text being typed, marked as a mention.
 */
public final class MentionSpanHelper {
    private MentionSpanHelper() {
    }

    public static void appendMention(Context context, SpannableStringBuilder builder, int position, String name) {
        appendMention(context, builder, position, name, false);
    }

    /** Also serves MentionNameSpanHelper, whose mention is bold. */
    static void appendMention(Context context, SpannableStringBuilder builder, int position, String name, boolean bold) {
        SpannableTextUtils.appendText(context, builder, position, name);
        builder.setSpan(new MentionHelper.MentionLinkSpan(context, R.color.colorPrimary, bold),
                position, position + name.length(), 0);
    }
}
