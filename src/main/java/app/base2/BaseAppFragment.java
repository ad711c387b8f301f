/*
 * Root fragment that applies the selected language to the context it attaches with and offers a
 * status bar spacer helper. It also passes activity results down to its child fragments, so nested
 * fragments that started a request still receive the result.
 */
package app.base2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.utils.LanguageHelper;
import vn.com.cyretro.emisparent.utils.MISACommon;

public abstract class BaseAppFragment extends Fragment {
    public BaseAppActivity activity;
    /**
     * The log tag is built from the runtime class name, for example Toro:HomeFragment for a
     * subclass named HomeFragment.
     */
    protected String tag = "Toro:" + getClass().getSimpleName();
    protected boolean isLoaded = false;

    @Override
    public void onAttach(@NonNull Context context) {
        Context contextWrap= LanguageHelper.Companion.getInstance().setLocale(context,LanguageHelper.Companion.getInstance().getSelectedLanguageCode());
        super.onAttach(contextWrap);

        // The activity field stays null when the context returned by setLocale is not a
        // BaseAppActivity.
        if (contextWrap instanceof BaseAppActivity) {
            activity = (BaseAppActivity) contextWrap;
        }
    }

    protected void adjustStatusBarHeight(View view) {
        try {
            View heightStatusBar = view.findViewById(R.id.heightStatusBar);
            if (heightStatusBar != null) {
                heightStatusBar.getLayoutParams().height = MISACommon.getHeightStatusBar(getContext());
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        try {
            // This uses the child manager, so only fragments nested inside this one are reached,
            // not sibling fragments.
            FragmentManager parentFragmentManager = this.getChildFragmentManager();
            if (parentFragmentManager != null) {
                List<Fragment> lsFragment = parentFragmentManager.getFragments();

                // When there are no children, there is nothing to forward.
                if (lsFragment == null || lsFragment.size() == 0)
                    return;

                for (Fragment fragment : lsFragment) {
                    // Children that are detached or being removed are skipped, so only live
                    // fragments get the result.
                    if (fragment != null && !fragment.isDetached() && !fragment.isRemoving()) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);

        }
    }
}
