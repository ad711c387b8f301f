/*
 * Shows a bottom sheet of actions for one news-feed post: save or unsave, pin or unpin, edit and
 * delete. The caller must construct it with a SeeMoreCallback and call setNewsFeed before showing
 * it, and onCreate closes it when either is missing. onCreateView binds the views and runs
 * updateActions, which labels save and pin from the post's flags, attaches click handlers and
 * hides actions based on a cached manager flag and on authorship. Each action click closes the
 * sheet first. Pin and save go to the callback, edit opens EditPostActivity and delete opens a
 * DeletePostDialog.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.seemore;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import feed.ui.DeletePostDialog;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedDetail;
import vn.com.cyretro.emisparent.utils.MISACache;
import vn.com.cyretro.emisparent.utils.MISACommon;
import vn.com.cyretro.emisparent.view.newsfeed_v2.editpost.EditPostActivity;
import vn.com.cyretro.emisparent.worker.network.GsonHelper;

public class SeeMoreFragment extends BottomSheetDialogFragment {
    @Bind(R.id.lnOutside)
    LinearLayout lnOutside;
    @Bind(R.id.ivBackground)
    ImageView ivBackground;
    @Bind(R.id.lnSavePost)
    LinearLayout lnSavePost;
    @Bind(R.id.lnEditPost)
    LinearLayout lnEditPost;
    @Bind(R.id.viewEdit)
    View viewEdit;
    @Bind(R.id.lnDeletePost)
    LinearLayout lnDeletePost;
    @Bind(R.id.lnPin)
    LinearLayout lnPin;
    @Bind(R.id.viewPin)
    View viewPin;
    @Bind(R.id.tvPin)
    TextView tvPin;
    @Bind(R.id.viewSave)
    View viewSave;
    @Bind(R.id.tvSavePost)
    TextView tvSavePost;

    /**
     * Set only through setNewsFeed, before the sheet is shown; updateActions and every click
     * handler dereference it.
     */
    private NewsFeedDetail newsFeed;
    public SeeMoreCallback callback;

    /**
     * Needed so the system can recreate the fragment. Such an instance has no callback or post and
     * is dismissed in onCreate.
     */
    public SeeMoreFragment() {
    }

    public SeeMoreFragment(SeeMoreCallback callback) {
        this.callback = callback;
    }

    public interface SeeMoreCallback {
        void pinPost(NewsFeedDetail newsFeedDetail);

        void unpinPost(NewsFeedDetail newsFeedDetail);

        void savePost(NewsFeedDetail newsFeedDetail, LinearLayout lnSavePost);

        void unsavePost(NewsFeedDetail newsFeedDetail);
    }

    private void updateActions() {
        try {
            boolean isUpdate = MISACache.getInstance().getBooleanValue("KEY_MANAGER_PAGE");

            if (newsFeed.getNewFeed().isSaved()) {
                tvSavePost.setText(getString(R.string.un_save_post));
            } else {
                tvSavePost.setText(getString(R.string.save_posts));
            }

            if (newsFeed.getNewFeed().isPin()) {
                tvPin.setText(getString(R.string.un_pin_post));
            } else {
                tvPin.setText(getString(R.string.pin_post_to_new_feed));
            }

            lnPin.setOnClickListener(this::onPinClicked);
            lnSavePost.setOnClickListener(this::onSavePostClicked);
            lnOutside.setOnClickListener(this::onOutsideClicked);
            lnEditPost.setOnClickListener(this::onEditPostClicked);
            lnDeletePost.setOnClickListener(this::onDeletePostClicked);

            // Whenever the flag is false, pin and its divider are hidden, and delete is left only
            // for the post's author.
            if (!isUpdate) {
                lnPin.setVisibility(View.GONE);
                lnDeletePost.setVisibility(View.GONE);
                viewPin.setVisibility(View.GONE);

                // The author matches, ignoring case, when their id equals KEY_SISAPID or, if that
                // is non-empty, KEY_MISAID. For example, an author id "AB12" with KEY_SISAPID
                // "ab12" shows delete, and an empty author id always hides it.
                if (MISACommon.isNullOrEmpty(newsFeed.getNewFeed().getByUser().getMisaId()) || (!newsFeed.getNewFeed().getByUser().getMisaId().toLowerCase().equals(MISACache.getInstance().getStringValue("KEY_SISAPID").toLowerCase()) && (MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("KEY_MISAID")) ||!newsFeed.getNewFeed().getByUser().getMisaId().toLowerCase().equals(MISACache.getInstance().getStringValue("KEY_MISAID").toLowerCase())))) {
                    lnDeletePost.setVisibility(View.GONE);
                } else {
                    lnDeletePost.setVisibility(View.VISIBLE);
                }
            }

            // Editing is only offered when the post's author is the current user
            if (MISACommon.isNullOrEmpty(newsFeed.getNewFeed().getByUser().getMisaId()) || (!newsFeed.getNewFeed().getByUser().getMisaId().toLowerCase().equals(MISACache.getInstance().getStringValue("KEY_SISAPID").toLowerCase()) && (MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("KEY_MISAID")) || !newsFeed.getNewFeed().getByUser().getMisaId().toLowerCase().equals(MISACache.getInstance().getStringValue("KEY_MISAID").toLowerCase())))) {
                // This is the same authorship test as the delete check, but it runs whatever the
                // flag, so even a manager sees edit only on their own posts. Neither branch sets
                // the row visible, so otherwise it keeps the layout's visibility.
                lnEditPost.setVisibility(View.GONE);
                viewEdit.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void onPinClicked(View v) {
        MISACommon.disableView(v);
        this.dismiss();
        // The pinned flag is read at tap time, so it matches the label from updateActions unless
        // the post changed in between.
        if (newsFeed.getNewFeed().isPin()) {
            callback.unpinPost(newsFeed);
        } else {
            callback.pinPost(newsFeed);
        }
    }

    private void onSavePostClicked(View v) {
        this.dismiss();
        MISACommon.disableView(v);
        if (newsFeed.getNewFeed().isSaved()) {
            callback.unsavePost(newsFeed);
        } else {
            // Only save passes the row itself to the callback; unsave gets the post alone.
            callback.savePost(newsFeed, lnSavePost);
        }
    }

    private void onOutsideClicked(View v) {
        MISACommon.disableView(v);
        this.dismiss();
    }

    private void onEditPostClicked(View v) {
        this.dismiss();
        MISACommon.disableView(v);
        Intent intent = new Intent(getContext(), EditPostActivity.class);
        // The whole NewsFeedDetail is serialized with the shared Gson helper under the key
        // "InfoPost", so the editor must read that key and parse the same type.
        intent.putExtra("InfoPost", GsonHelper.getInstance().toJson(newsFeed));
        startActivity(intent);
    }

    private void onDeletePostClicked(View v) {
        this.dismiss();
        MISACommon.disableView(v);
        DeletePostDialog deletePostDialog = new DeletePostDialog(getContext(), newsFeed);
        deletePostDialog.show();
    }

    public void setNewsFeed(NewsFeedDetail model) {
        this.newsFeed = model;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is built, for the custom bottom sheet theme
        // to apply.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // Restored by the system after recreation: the post and callback are gone, so it closes.
        if (newsFeed == null || callback == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_see_more, container, false);
        ButterKnife.bind(this, v);

        // Must run after ButterKnife.bind because it uses the bound fields. Any exception inside
        // it is caught, leaving the remaining actions as laid out.
        updateActions();

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views once the view is gone, so the fragment keeps no stale
        // references.
        ButterKnife.unbind(this);
    }
}
