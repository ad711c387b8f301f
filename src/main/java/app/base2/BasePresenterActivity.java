/*
 * Activity base for screens backed by a presenter. onCreate sets the subclass layout, sizes the
 * status bar spacer, creates the presenter, then calls loadData before initViews. onDestroy
 * detaches the presenter when one exists. The class also runs the shared permission request flow,
 * keeping the pending request so the granted callback can resume it.
 */
package app.base2;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.utils.ICustomRequestPemission;
import vn.com.cyretro.emisparent.utils.MISACommon;

public abstract class BasePresenterActivity<P extends Presenter> extends BaseAppActivity {
    /**
     * Created once in onCreate by createPresenter.
     */
    public P presenter;

    public boolean isActive;
    public boolean isLoading;


    public ICustomRequestPemission permissionRequest;

    /**
     * Runs the request's continuation at once if all permissions are held. Otherwise it asks
     * through EasyPermissions with the request's own message, or the default text when that
     * message is null or empty.
     */
    public void startPermissionRequest(ICustomRequestPemission permissionRequest) {
        try {
            this.permissionRequest = permissionRequest;
            String permissionNotifyString = permissionRequest.getPermissionNotifyString();
            if (MISACommon.isNullOrEmpty(permissionNotifyString))
                permissionNotifyString = getResources().getString(R.string.PermissionMessage);
            String[] permission = permissionRequest.getPermission();
            if (EasyPermissions.hasPermissions(this, permission))
                this.permissionRequest.onContinueAfterRequest();
            else
                EasyPermissions.requestPermissions(this, permissionNotifyString, permissionRequest.getRequestCode(), permission);
        } catch (Exception e) {
            MISACommon.handleException(e, "MaintabActivity requestPermissions");
        }
    }

    /**
     * Does nothing here, so a subclass must override it for a loading state to appear.
     */
    public void showLoading(boolean isShow) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(getLayoutId());
            adjustStatusBarHeight();
            // The presenter is made before loadData, so loadData can call it.
            presenter = createPresenter();
            // loadData runs before initViews, so views that initViews assigns are not yet set
            // while loadData runs.
            loadData();
            initViews();

        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The null check covers a createPresenter failure in onCreate, which leaves presenter
            // unset.
            if (presenter != null)
                presenter.detach();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the granted path acts, and only when the code matches the stored request. Denied
        // results do nothing here.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, new EasyPermissions.PermissionCallbacks() {
            @Override
            public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

            }

            @Override
            public void onPermissionsGranted(int requestCodeParam, List<String> perms) {
                try {
                    if (permissionRequest != null && requestCodeParam == permissionRequest.getRequestCode()) {
                        permissionRequest.onContinueAfterRequest();
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e, "MaintabActivity onPermissionsGranted");
                }
            }

            @Override
            public void onPermissionsDenied(int requestCode, List<String> perms) {

            }
        });
    }

    /**
     * Function trả lại id layout cho view
     *
     * @return layout id
     */
    protected abstract int getLayoutId();

    /**
     * Function tạo presenter cho view
     *
     * @return presenter
     */
    protected abstract P createPresenter();

    /**
     * Function load dữ liệu cho activity
     */
    protected abstract void loadData();

    /**
     * Function ánh xạ view
     */
    protected abstract void initViews();

}
