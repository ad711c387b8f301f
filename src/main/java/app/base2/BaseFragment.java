/*
 * Fragment base that inflates a subclass layout. Once the view exists, it sizes the status bar
 * spacer, binds views and loads data, in that order.
 */
package app.base2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.com.cyretro.emisparent.utils.MISACommon;

public abstract class BaseFragment extends BaseAppFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // A failure in any step is logged, and the steps after it are skipped.
            adjustStatusBarHeight(view);
            initViews(view);
            initData();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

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
    protected abstract void initViews(View view);

    protected abstract void initData();
}
