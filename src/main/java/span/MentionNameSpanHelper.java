package span;

import android.content.Context;
import android.text.SpannableStringBuilder;

/**
 * Inserts the name of the author being replied to, marked as a bold mention.
 */
public final class MentionNameSpanHelper {
    private MentionNameSpanHelper() {
    }

    public static void appendMention(Context context, SpannableStringBuilder builder, int position, String name) {
        MentionSpanHelper.appendMention(context, builder, position, name, true);
    }
}
