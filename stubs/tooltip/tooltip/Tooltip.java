// Stands in for the tooltip library's Tooltip (not served): the builder members the post rows
// call; show() puts the content in a PopupWindow below the anchor and reports its dismissal.
package tooltip;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class Tooltip {
    public interface OnDismissListener {
        void onDismiss();
    }

    public static class Tip {
        final int width;
        final int height;
        final int color;

        public Tip(int width, int height, int color) {
            this.width = width;
            this.height = height;
            this.color = color;
        }
    }

    public static class Builder {
        private final Context context;
        private View anchor;
        private View content;
        private int padding;
        private boolean cancelable;
        private OnDismissListener onDismiss;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The position argument is ignored here, and show() always drops the popup below the
         * anchor, whereas the library places the tooltip on the side that position asks for.
         */
        public Builder anchor(View anchor, int position) {
            this.anchor = anchor;
            return this;
        }

        public Builder content(View content) {
            this.content = content;
            return this;
        }

        public Builder padding(int padding) {
            this.padding = padding;
            return this;
        }

        public Builder cancelable(boolean cancelable, View cancelView) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Tip, animation and root view are dropped in this stub, so the popup shows no tip.
         */
        public Builder tip(Tip tip) {
            return this;
        }

        public Builder animate(TooltipAnimation animation) {
            return this;
        }

        public Builder into(ViewGroup root) {
            return this;
        }

        public Builder onDismiss(OnDismissListener listener) {
            this.onDismiss = listener;
            return this;
        }

        public PopupWindow show() {
            content.setPadding(padding, padding, padding, padding);
            PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, false);
            popup.setOutsideTouchable(cancelable);
            popup.setOnDismissListener(() -> {
                if (onDismiss != null) onDismiss.onDismiss();
            });
            popup.showAsDropDown(anchor);
            return popup;
        }
    }
}
