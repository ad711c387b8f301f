/*
 * Base for plain activities that show a layout and run a runtime-permission request. onCreate
 * inflates the subclass layout, sizes the status bar spacer, then calls initData before initViews.
 * startPermissionRequest keeps the request object in a field, so the permission result callback
 * can later match its request code and resume the caller's work.
 */
package app.base2;

import android.os.Bundle;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.utils.ICustomRequestPemission;
import vn.com.cyretro.emisparent.utils.MISACommon;

public abstract class BaseActivity extends BaseAppActivity {

    public ICustomRequestPemission permissionRequest;

    /**
     * Runs the request's continuation at once if every permission is already held. Otherwise it
     * asks the system through EasyPermissions, showing the request's own message, or the shared
     * default text when that message is null or empty.
     */
    public void startPermissionRequest(ICustomRequestPemission permissionRequest) {

        try {
            this.permissionRequest = permissionRequest;
            String permissionNotifyString = permissionRequest.getPermissionNotifyString();
            if (MISACommon.isNullOrEmpty(permissionNotifyString))
                permissionNotifyString = getResources().getString(R.string.PermissionMessage);
            String[] permission = permissionRequest.getPermission();
            if (EasyPermissions.hasPermissions(this,permission))
                this.permissionRequest.onContinueAfterRequest();
            else
                EasyPermissions.requestPermissions(this, permissionNotifyString, permissionRequest.getRequestCode() , permission);
        } catch (Exception e) {
            MISACommon.handleException(e, "MaintabActivity requestPermissions");
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The layout must be set first, because adjustStatusBarHeight and the subclass hooks
            // look up views in it.
            setContentView(getLayoutId());
            adjustStatusBarHeight();
            initData();
            initViews();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // EasyPermissions sorts the result into granted and denied lists. Only the granted path
        // acts, and only when the code matches the request stored by startPermissionRequest, so
        // results for other requests are ignored.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, new EasyPermissions.PermissionCallbacks() {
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

            @Override
            public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

            }
        });
    }

    /**
     * Function lấy layout view cho activity
     *
     * @return layout id
     */
    protected abstract int getLayoutId();

    protected abstract void initData();

    /**
     * Function ánh xạ view
     */
    protected abstract void initViews();


    @Override
    protected void onResume() {
        super.onResume();
    }
}
