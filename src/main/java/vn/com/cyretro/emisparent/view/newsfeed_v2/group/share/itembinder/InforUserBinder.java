/*
 * Shows the author of a post being written as a name and a round avatar in item_infor_user_share.
 * The holder finds its views once when it is built. Each bind sets the name and loads the avatar
 * link through ViewUtils.setCircleImage, which crops the image to a circle. The default avatar
 * shows while loading and when the load fails.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.group.shareiamge.InforUser;
import vn.com.cyretro.emisparent.utils.ViewUtils;

/**
 * The author row at the top of a post being written: avatar and name.
 */
public class InforUserBinder extends ItemViewBinder<InforUser, InforUserBinder.InforUserHolder> {
    private Context context;

    public InforUserBinder(Context context) {
        this.context = context;
    }

    @Override
    protected InforUserHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new InforUserHolder(inflater.inflate(R.layout.item_infor_user_share, parent, false));
    }

    @Override
    protected void onBindViewHolder(InforUserHolder holder, InforUser item) {
        holder.tvName.setText(item.getName());
        // Glide tracks requests per view, so this load replaces any avatar request a reused row
        // still had running.
        ViewUtils.setCircleImage(holder.ivAvatar, item.getLinkAvatar(), R.drawable.ic_avatar_default);
    }

    static class InforUserHolder extends RecyclerView.ViewHolder {
        ImageView ivAvatar;
        TextView tvName;

        InforUserHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.ivAvatar);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }
}
