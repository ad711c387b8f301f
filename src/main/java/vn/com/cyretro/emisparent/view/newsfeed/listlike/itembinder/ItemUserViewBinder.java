/*
 * Turns each UserView into a row of the same item_user_like layout used for likers, showing name
 * and avatar. The holder looks up its two views once with findViewById and keeps them in final
 * fields. Each bind therefore only sets the name and starts a Glide load of the avatar link, with
 * the default avatar as the placeholder.
 */
package vn.com.cyretro.emisparent.view.newsfeed.listlike.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.newsfeed.UserView;

/**
 * Binds one viewer row of the viewers sheet: avatar and name.
 */
public class ItemUserViewBinder extends ItemViewBinder<UserView, ItemUserViewBinder.UserViewHolder> {
  private final Context context;

  public ItemUserViewBinder(Context context) {
    this.context = context;
  }

  @NonNull
  @Override
  protected UserViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return new UserViewHolder(inflater.inflate(R.layout.item_user_like, parent, false));
  }

  @Override
  protected void onBindViewHolder(@NonNull UserViewHolder holder, @NonNull UserView item) {
    holder.tvName.setText(item.getName());
    // Glide tracks the request per target view, so a reused row shows the placeholder instead of
    // the previous user's avatar until this load finishes.
    Glide.with(context).load(item.getLinkAvatar()).placeholder(R.drawable.ic_avatar_default).into(holder.ivAvatar);
  }

  static class UserViewHolder extends RecyclerView.ViewHolder {
    final ImageView ivAvatar;
    final TextView tvName;

    UserViewHolder(View itemView) {
      super(itemView);
      ivAvatar = itemView.findViewById(R.id.ivAvatar);
      tvName = itemView.findViewById(R.id.tvName);
    }
  }
}
