package vn.com.cyretro.emisparent.view.newsfeed.itembinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.emisparent.R;

import vn.com.cyretro.emisparent.enties.news.OneImage;

/**
 * Class hiển thị bài viết có một ảnh
 */
public class OneImageItemBinder extends ItemViewBinder<OneImage, OneImageItemBinder.OneImageHolder> {
    /**
     * Key string lưu thông tin ảnh của bài viết
     */
    public static String imageNewFeedKey = "ImageNewFeed";
    /**
     * Key string lưu thông tin vị trí của ảnh trong bài viết
     */
    public static String positionImageKey = "PositionImage";

    /**
     * OneImage carries no data of its own, so there is nothing to bind.
     */
    @Override
    protected void onBindViewHolder(OneImageHolder holder, OneImage item) {
    }

    @Override
    protected OneImageHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new OneImageHolder(inflater.inflate(R.layout.item_photo_one, parent, false));
    }

    /**
     * class holder của OneImageItemBinder
     */
    static class OneImageHolder extends RecyclerView.ViewHolder {
        /**
         * Set only by the ViewBinder, which looks up R.id.iv1 and assigns this field directly. The
         * layout view must be an ImageView.
         */
        @Bind(R.id.iv1)
        ImageView iv1;

        protected OneImageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
