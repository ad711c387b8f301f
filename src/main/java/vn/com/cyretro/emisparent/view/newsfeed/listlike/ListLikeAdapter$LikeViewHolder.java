package vn.com.cyretro.emisparent.view.newsfeed.listlike;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import app.base2.BaseViewHolder;

import vn.com.cyretro.emisparent.enties.newsfeed.UserLike;

/**
 * Fields stay package-private so the generated binder in this package can assign them.
 */
public class ListLikeAdapter$LikeViewHolder extends BaseViewHolder<UserLike> {
  @Bind
  ImageView ivAvatar;

  @Bind
  TextView tvName;
}
