package vn.com.cyretro.emisparent.view.newsfeed.itembinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import tj.c_2;

import vn.com.cyretro.emisparent.enties.news.OneImage;

/**
 * Class hiển thị bài viết có một ảnh
 */
public class OneImageItemBinder extends c_2<OneImage, OneImageItemBinder.OneImageHolder> {
    /**
     * Key string lưu thông tin ảnh của bài viết
     */
    public static String imageNewFeedKey = "ImageNewFeed";
    /**
     * Key string lưu thông tin vị trí của ảnh trong bài viết
     */
    public static String positionImageKey = "PositionImage";

    protected void b(RecyclerView.ViewHolder holder, Object item) {
        throw new AbstractMethodError();
    }

    protected RecyclerView.ViewHolder d(LayoutInflater inflater, ViewGroup parent) {
        throw new AbstractMethodError();
    }

    /**
     * class holder của OneImageItemBinder
     */
    static class OneImageHolder extends RecyclerView.ViewHolder {
        /**
         * Set only by the ViewBinder, which looks up R.id.iv1 and assigns this field directly. The
         * layout view must be an ImageView.
         */
        @Bind
        ImageView iv1;

        protected OneImageHolder() {
            super(null);
        }
    }
}
