package textutils;

import android.content.Context;
import android.text.SpannableStringBuilder;

/**
 * Helpers for building styled text.
 */
public class SpannableTextUtils {

    /**
     * Inserts text into the builder at position.
     */
    public static void appendText(Context context, SpannableStringBuilder builder, int position, String text) {
        builder.insert(position, text);
    }
}
