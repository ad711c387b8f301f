/*
 * Shows a single-photo item as one full-width ImageViewPhoto and, when the binder is editable,
 * opens EditImageActivity on click. onCreateViewHolder inflates item_photo_one and the holder
 * constructor sizes the image from the cached screen width. onBindViewHolder loads the image
 * through the holder's bind, then attaches a click listener that captures the current item.
 * Exceptions in sizing and binding go to MISACommon.handleException.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.itembinder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import me.drakeet.multitype.ItemViewBinder;
import butterknife.ButterKnife;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.group.shareiamge.OneImageSelect;
import vn.com.cyretro.emisparent.enties.group.shareiamge.TwoImageSelect;
import vn.com.cyretro.emisparent.enties.newsfeedv2.ImageViewPhoto;
import vn.com.cyretro.emisparent.utils.MISACache;
import vn.com.cyretro.emisparent.utils.MISACommon;
import vn.com.cyretro.emisparent.utils.ViewUtils;
import vn.com.cyretro.emisparent.view.newsfeed_v2.editpost.editimage.EditImageActivity;

public class OneImageBinder extends ItemViewBinder<OneImageSelect, OneImageBinder.ImageShareHolder> {
	private Context context;
	private boolean editable;

	public OneImageBinder(Context context, boolean editable) {
		this.context = context;
		this.editable = editable;
	}

	@Override
	protected void onBindViewHolder(ImageShareHolder viewHolder, OneImageSelect item) {
		try {
			viewHolder.bind(item);


			// This listener is replaced on every bind. When editable, it packs the item's image
			// list and media into a TwoImageSelect under "InfoTwoImage", matching what
			// MutilImageBinder sends.
			viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (editable) {
						Intent intent = new Intent(viewHolder.itemView.getContext(), EditImageActivity.class);
						TwoImageSelect twoImageSelect = new TwoImageSelect();
						twoImageSelect.setImagelist(item.getImagelist());
						twoImageSelect.setMedia(item.getMedia());
						intent.putExtra("InfoTwoImage", twoImageSelect);

						viewHolder.itemView.getContext().startActivity(intent);

					}
				}
			});
		} catch (Exception ex) {
			MISACommon.handleException(ex);
		}


	}

	@Override
	protected ImageShareHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
		return new ImageShareHolder(inflater.inflate(R.layout.item_photo_one, parent, false));
	}

	static class ImageShareHolder extends RecyclerView.ViewHolder {

		@Bind(R.id.iv1)
		ImageViewPhoto iv1;

		public ImageShareHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			try {
				// Full screen width, height two thirds of it
				int width = MISACache.getInstance().getIntValue("SCREEN_WIDTH", 0);
				// The width is doubled, then divided as integers: a width of 1080 gives 720, and a
				// width of 1000 gives 666.
				int h = (width * 2) / 3;
				LinearLayout.LayoutParams paramsOne = new LinearLayout.LayoutParams(width, h);
				iv1.setLayoutParams(paramsOne);
			} catch (Exception ex) {
				MISACommon.handleException(ex);
			}


		}

		public void bind(OneImageSelect item) {
			try {
				// The first media link is used when media is present and non-empty. A null or
				// empty media list falls back to the first local file, which must exist.
				if (item.getMedia() != null && item.getMedia().size() > 0)
					ViewUtils.setImageUrl(iv1, item.getMedia().get(0).getLink());
				else
					ViewUtils.setImageFile(iv1, item.getImagelist().get(0));
			} catch (Exception ex) {
				MISACommon.handleException(ex);
			}
		}
	}
}
