package vn.com.cyretro.emisparent.view.newsfeed.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

/**
 * Class holder của bài viết bốn ảnh
 */
class MutilImageItemBinder$FourImageHolder extends RecyclerView.ViewHolder {
    /**
     * Package-private so the ViewBinder can set each field, and the names must stay in step with
     * that binder.
     */
    @Bind
    ImageView iv1;
    @Bind
    ImageView iv2;
    @Bind
    ImageView iv3;
    @Bind
    ImageView iv4;
    @Bind
    View viewSpace;
    @Bind
    RelativeLayout viewTransaction;
    @Bind
    TextView tvCountImage;

    protected MutilImageItemBinder$FourImageHolder() {
        super(null);
    }
}
