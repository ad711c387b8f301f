package vn.com.cyretro.emisparent.customview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.spans.ClickSpan;

/**
 * A text view whose text is built from coloured pieces, some of them clickable:
 * setText(text, color).appendClickable(text, color, listener).build().
 */
public class TextViewClickSpannable extends AppCompatTextView {
    private SpannableStringBuilder builder = new SpannableStringBuilder();

    public TextViewClickSpannable(Context context) {
        super(context);
    }

    public TextViewClickSpannable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the text anew with a piece in the given colour. */
    public TextViewClickSpannable setText(String text, int color) {
        builder = new SpannableStringBuilder();
        builder.append(text, new ForegroundColorSpan(color), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /** Adds a piece in the given colour that calls the listener when tapped. */
    public TextViewClickSpannable appendClickable(String text, int color, OnSpanClickListener listener) {
        builder.append(text, new ClickSpan(color, (View v) -> {
            listener.onClick();
            return kotlin.Unit.INSTANCE;
        }), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /** Shows the pieces added so far. */
    public void build() {
        setText(builder);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public interface OnSpanClickListener {
        void onClick();
    }
}
