/*
 * Base dialog fragment that inflates a subclass layout, then binds views and loads data once the
 * view exists. In onStart it resizes the dialog window to the width and height the subclass gives
 * and makes the window background transparent. showDialog shows the dialog under the tag the
 * subclass returns, and the attach context carries the selected language.
 */
package app.base2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import vn.com.cyretro.emisparent.utils.LanguageHelper;
import vn.com.cyretro.emisparent.utils.MISACommon;

public abstract class BaseDialogFragment extends DialogFragment {

    public void showDialog(FragmentManager fragmentManager) {
        // Shows the dialog with the subclass tag, so callers can find it in the FragmentManager by
        // that tag.
        super.show(fragmentManager, getDialogTag());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(LanguageHelper.Companion.getInstance().setLocale(context,LanguageHelper.Companion.getInstance().getSelectedLanguageCode()));
    }

    /**
     * Function trả tag cho dialog
     *
     * @return
     */
    public abstract String getDialogTag();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    /**
     * Function lấy layout view cho fragment
     *
     * @return layout id
     */
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * Function ánh xạ view
     *
     * @param view
     */
    protected abstract void bindViews(View view);

    /**
     * Function khởi tạo dữ liệu
     */
    protected abstract void initData();

    /**
     * Function trả về chiều dài dialog
     *
     * @return
     */
    protected abstract int getDialogHeight();

    /**
     * Function trả về chiều rộng dialog
     *
     * @return
     */
    protected abstract int getDialogWidth();

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Without a window there is nothing to size, so the method stops here.
            if (getDialog().getWindow() == null) return;
            // Width and height come from the subclass and may be pixel sizes or
            // ViewGroup.LayoutParams constants such as MATCH_PARENT.
            getDialog().getWindow().setLayout(getDialogWidth(), getDialogHeight());
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // bindViews runs before initData, so data loading can fill views that are already
            // looked up.
            bindViews(view);
            initData();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }
}
