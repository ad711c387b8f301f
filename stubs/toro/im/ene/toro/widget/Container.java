// Stand-in for the Toro video-list library's Container (not served by any registry here):
// a RecyclerView that keeps the CacheManager it is given.
package im.ene.toro.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import im.ene.toro.CacheManager;

public class Container extends RecyclerView {
    private CacheManager cacheManager;

    public Container(Context context) {
        super(context);
    }

    public Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setCacheManager(CacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }
}
