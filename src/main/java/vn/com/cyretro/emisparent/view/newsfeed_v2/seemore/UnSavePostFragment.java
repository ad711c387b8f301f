/*
 * Shows a bottom sheet with a single unsave action and a tap-outside area that closes it. onCreate
 * sets the custom sheet theme, and onCreateView inflates the layout, binds the views and attaches
 * both click handlers. onDestroyView unbinds the views.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.seemore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.utils.MISACommon;

public class UnSavePostFragment extends BottomSheetDialogFragment {
    @Bind(R.id.lnOutside)
    LinearLayout lnOutside;
    @Bind(R.id.ivBackground)
    ImageView ivBackground;
    @Bind(R.id.lnUnSavePost)
    LinearLayout lnUnSavePost;

    /**
     * Package-visible, and not assigned anywhere in this class, so whoever shows the sheet must
     * set it before the unsave row can be tapped.
     */
    UnSavePostCallback callback;

    public interface UnSavePostCallback {
        void unsavePost();
    }

    private void setupClickListeners() {
        try {
            lnOutside.setOnClickListener(this::onOutsideClicked);
            lnUnSavePost.setOnClickListener(this::onUnSavePostClicked);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void onOutsideClicked(View v) {
        MISACommon.disableView(v);
        dismiss();
    }

    private void onUnSavePostClicked(View v) {
        // Dismiss runs before the callback, so the sheet is already closing when the unsave work
        // starts.
        this.dismiss();
        MISACommon.disableView(v);
        callback.unsavePost();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_un_save_post, container, false);
        // Binding must come before setupClickListeners, which uses the bound rows; if it fails
        // there, the handler catches it and no listeners are attached.
        ButterKnife.bind(this, v);
        setupClickListeners();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
