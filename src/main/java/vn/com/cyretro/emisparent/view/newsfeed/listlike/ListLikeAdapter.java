/*
 * Turns each UserLike into an item_user_like row showing the user's name and avatar. ButterKnife
 * injects the holder's views when the holder is built. Each bind then sets the name and asks Glide
 * to load the avatar link, with the default avatar drawable as the placeholder.
 */
package vn.com.cyretro.emisparent.view.newsfeed.listlike;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import me.drakeet.multitype.ItemViewBinder;

import app.base2.BaseViewHolder;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.newsfeed.UserLike;

/**
 * Binds one liker row of the likers sheet: avatar and name.
 */
public class ListLikeAdapter extends ItemViewBinder<UserLike, ListLikeAdapter.LikeViewHolder> {
  private final Context context;

  public ListLikeAdapter(Context context) {
    this.context = context;
  }

  @NonNull
  @Override
  protected LikeViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return new LikeViewHolder(inflater.inflate(R.layout.item_user_like, parent, false));
  }

  @Override
  protected void onBindViewHolder(@NonNull LikeViewHolder holder, @NonNull UserLike item) {
    holder.tvName.setText(item.getName());
    // Only a placeholder is given, so the default avatar shows while loading; failures fall back
    // to Glide's own error handling.
    Glide.with(context).load(item.getLinkAvatar()).placeholder(R.drawable.ic_avatar_default).into(holder.ivAvatar);
  }

  /**
   * Fields stay package-private so the generated binder in this package can assign them.
   */
  public static class LikeViewHolder extends BaseViewHolder<UserLike> {
    @Bind(R.id.ivAvatar)
    ImageView ivAvatar;

    @Bind(R.id.tvName)
    TextView tvName;

    LikeViewHolder(View itemView) {
      super(itemView);
      // Binding happens in the constructor so ivAvatar and tvName are set before the first
      // onBindViewHolder reads them.
      ButterKnife.bind(this, itemView);
    }
  }
}
