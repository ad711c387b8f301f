/*
 * Shows a multi-photo item as a 2x2 grid of ImageViewPhoto cells plus a "+N" count, and on click
 * opens EditImageActivity when the binder was built as editable. onCreateViewHolder inflates
 * item_photo_multi, and the holder constructor sizes the cells from the cached screen width.
 * onBindViewHolder then calls the holder's bind to fill the cells and installs a click listener
 * that captures the current item. Cells take MutilImageSelect's media entries first and its local
 * image list after. Exceptions in sizing or binding go to MISACommon.handleException instead of
 * propagating.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.itembinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import me.drakeet.multitype.ItemViewBinder;
import butterknife.ButterKnife;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.group.shareiamge.MutilImageSelect;
import vn.com.cyretro.emisparent.enties.group.shareiamge.TwoImageSelect;
import vn.com.cyretro.emisparent.enties.newsfeedv2.ImageViewPhoto;
import vn.com.cyretro.emisparent.utils.MISACache;
import vn.com.cyretro.emisparent.utils.MISACommon;
import vn.com.cyretro.emisparent.utils.ViewUtils;
import vn.com.cyretro.emisparent.view.newsfeed_v2.editpost.editimage.EditImageActivity;

public class MutilImageBinder extends ItemViewBinder<MutilImageSelect, MutilImageBinder.ImageShareHolder> {
	private Context context;
	/**
	 * When false, a click on an item does nothing.
	 */
	private boolean editable;

	public MutilImageBinder(Context context, boolean editable) {
		this.context = context;
		this.editable = editable;
	}

	@Override
	protected void onBindViewHolder(ImageShareHolder viewHolder, MutilImageSelect item) {
		try {
			viewHolder.bind(item);
			// This is set on each bind and replaces the listener left from the holder's previous
			// item, so a click always acts on the item bound last.
			viewHolder.itemView.setOnClickListener(view -> onItemClick(viewHolder, item, view));
		} catch (Exception ex) {
			MISACommon.handleException(ex);
		}
	}

	/**
	 * Copies the item's image list and media into a TwoImageSelect and sends it under the extra
	 * key "InfoTwoImage". OneImageBinder uses the same key and type, so the editor receives either
	 * kind of item the same way.
	 */
	private void onItemClick(ImageShareHolder viewHolder, MutilImageSelect item, View view) {
		if (editable) {
			MISACommon.disableView(view);
			Intent intent = new Intent(viewHolder.itemView.getContext(), EditImageActivity.class);

			TwoImageSelect twoImageSelect = new TwoImageSelect();
			twoImageSelect.setImagelist(item.getImagelist());
			twoImageSelect.setMedia(item.getMedia());

			intent.putExtra("InfoTwoImage", twoImageSelect);

			viewHolder.itemView.getContext().startActivity(intent);
		}
	}

	@Override
	protected ImageShareHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
		return new ImageShareHolder(inflater.inflate(R.layout.item_photo_multi, parent, false));
	}

	static class ImageShareHolder extends RecyclerView.ViewHolder {

		@Bind(R.id.iv1)
		ImageViewPhoto iv1;
		@Bind(R.id.iv2)
		ImageViewPhoto iv2;
		@Bind(R.id.iv3)
		ImageViewPhoto iv3;
		@Bind(R.id.iv4)
		ImageViewPhoto iv4;
		@Bind(R.id.viewSpace)
		View viewSpace;
		@Bind(R.id.viewTransaction)
		RelativeLayout viewTransaction;
		@Bind(R.id.tvCountImage)
		TextView tvCountImage;


		public ImageShareHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			try {
				// 2x2 grid sized from the screen width, rows separated by a 6px spacer
				int width = MISACache.getInstance().getIntValue("SCREEN_WIDTH", 0);
				// Each cell is width / 2 - 3 wide and width / 2 tall. With a width of 1080 that is
				// 537 by 540, so two cells side by side take 1074 pixels.
				RelativeLayout.LayoutParams paramsOne = new RelativeLayout.LayoutParams(width / 2 - 3, width / 2);
				paramsOne.addRule(RelativeLayout.BELOW, itemView.getId());
				paramsOne.addRule(RelativeLayout.LEFT_OF, itemView.getId());
				iv1.setLayoutParams(paramsOne);

				RelativeLayout.LayoutParams paramsTwo = new RelativeLayout.LayoutParams(width / 2 - 3, width / 2);
				paramsTwo.addRule(RelativeLayout.BELOW, itemView.getId());
				paramsTwo.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, itemView.getId());
				iv2.setLayoutParams(paramsTwo);

				// The spacer spans the full width and sits below iv1, and the lower row is
				// anchored below the spacer.
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, 6);
				params.addRule(RelativeLayout.BELOW, iv1.getId());
				viewSpace.setLayoutParams(params);

				RelativeLayout.LayoutParams paramsThree = new RelativeLayout.LayoutParams(width / 2 - 3, width / 2);
				paramsThree.addRule(RelativeLayout.BELOW, viewSpace.getId());
				paramsThree.addRule(RelativeLayout.LEFT_OF, itemView.getId());
				iv3.setLayoutParams(paramsThree);

				RelativeLayout.LayoutParams paramsFour = new RelativeLayout.LayoutParams(width / 2 - 3, width / 2);
				paramsFour.addRule(RelativeLayout.BELOW, viewSpace.getId());
				paramsFour.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, itemView.getId());
				iv4.setLayoutParams(paramsFour);

				// viewTransaction gets the same size and rules as iv4, so it covers the
				// bottom-right cell.
				RelativeLayout.LayoutParams paramsTransaction = new RelativeLayout.LayoutParams(width / 2 - 3, width / 2);
				paramsTransaction.addRule(RelativeLayout.BELOW, viewSpace.getId());
				paramsTransaction.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, itemView.getId());
				viewTransaction.setLayoutParams(paramsTransaction);


			} catch (Exception ex) {
				MISACommon.handleException(ex);
			}


		}


		@SuppressLint("SetTextI18n")
		public void bind(MutilImageSelect item) {
			try {
				// Uploaded media fill the first cells, local files fill the rest
				if (item.getMedia() != null) {
					// With no uploaded media, all four cells come from local files at indices 0 to
					// 3, and the count is the number of files beyond four: six files give "+2".
					if (item.getMedia().size() == 0) {
						ViewUtils.setImageFile(iv1, item.getImagelist().get(0));
						ViewUtils.setImageFile(iv2, item.getImagelist().get(1));
						ViewUtils.setImageFile(iv3, item.getImagelist().get(2));
						ViewUtils.setImageFile(iv4, item.getImagelist().get(3));
						tvCountImage.setText("+" + (item.getImagelist().size() - 4));
					} else if (item.getMedia().size() == 1) {
						// A null first media entry leaves iv1 as it was.
						if (item.getMedia().get(0) != null) {
							ViewUtils.setImageUrl(iv1, item.getMedia().get(0).getLink());
						}
						ViewUtils.setImageFile(iv2, item.getImagelist().get(0));
						ViewUtils.setImageFile(iv3, item.getImagelist().get(1));
						ViewUtils.setImageFile(iv4, item.getImagelist().get(2));
						// The count is total images minus the four shown: one media entry and five
						// files give 1 - 4 + 5 = 2, so "+2".
						tvCountImage.setText("+" + Math.abs(item.getMedia().size() - 4 + item.getImagelist().size()));
					} else if (item.getMedia().size() == 2) {
						ViewUtils.setImageUrl(iv1, item.getMedia().get(0).getLink());
						ViewUtils.setImageUrl(iv2, item.getMedia().get(1).getLink());
						ViewUtils.setImageFile(iv3, item.getImagelist().get(0));
						ViewUtils.setImageFile(iv4, item.getImagelist().get(1));
						tvCountImage.setText("+" + Math.abs(item.getMedia().size() - 4 + item.getImagelist().size()));
					} else if (item.getMedia().size() == 3) {
						ViewUtils.setImageUrl(iv1, item.getMedia().get(0).getLink());
						ViewUtils.setImageUrl(iv2, item.getMedia().get(1).getLink());
						ViewUtils.setImageUrl(iv3, item.getMedia().get(2).getLink());
						ViewUtils.setImageFile(iv4, item.getImagelist().get(0));
						tvCountImage.setText("+" + Math.abs(item.getMedia().size() - 4 + item.getImagelist().size()));
					} else {
						ViewUtils.setImageUrl(iv1, item.getMedia().get(0).getLink());
						ViewUtils.setImageUrl(iv2, item.getMedia().get(1).getLink());
						ViewUtils.setImageUrl(iv3, item.getMedia().get(2).getLink());
						ViewUtils.setImageUrl(iv4, item.getMedia().get(3).getLink());
						tvCountImage.setText("+" + Math.abs(item.getMedia().size() - 4 + item.getImagelist().size()));
					}

				} else {
					ViewUtils.setImageUrl(iv1, item.getImagelist().get(0));
					ViewUtils.setImageUrl(iv2, item.getImagelist().get(1));
					ViewUtils.setImageUrl(iv3, item.getImagelist().get(2));
					ViewUtils.setImageUrl(iv4, item.getImagelist().get(3));
					tvCountImage.setText("+" + Math.abs(item.getImagelist().size() - 4));
				}

			} catch (Exception ex) {
				MISACommon.handleException(ex);
			}
		}
	}
}
