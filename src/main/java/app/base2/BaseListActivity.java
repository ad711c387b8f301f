/*
 * Activity base for a screen built around one RecyclerView list with pull-to-refresh. onCreate
 * finds the shared views by fixed ids, creates the presenter, and wires the layout manager and
 * adapter to the items list. It then sets up refresh, calls the subclass hooks and calls loadData.
 * Pull-to-refresh reruns loadData only when the network is available. The class also carries the
 * same permission request flow as BaseActivity, keeping the pending request so the granted
 * callback can resume it, and it detaches the presenter on destroy.
 */
package app.base2;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import pub.devrel.easypermissions.EasyPermissions;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.base.MyApplication;
import vn.com.cyretro.emisparent.utils.ICustomRequestPemission;
import vn.com.cyretro.emisparent.utils.MISACommon;

public abstract class BaseListActivity<P extends Presenter> extends BaseAppActivity  {
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public MultiTypeAdapter adapter;
    public TextView noDataView;
    public RelativeLayout errorView;
    /**
     * Header bar height in pixels, read from the header_bar_height dimension in onCreate.
     */
    public float headerBarHeight;
    public P presenter;
    /**
     * Set to this activity in onCreate and used as the toast host in the refresh listener.
     */
    private Activity activity;
    public ICustomRequestPemission permissionRequest;

    /**
     * This list is handed to the adapter in onCreate, and subclasses fill it with the rows to
     * show.
     */
    public List<Object> items = new ArrayList<>();

    /**
     * Function trả về layout id của view
     *
     * @return layout id
     */
    protected abstract int getLayoutId();

    /**
     * Function tạo LayoutManager cho recycler view
     *
     * @return
     */
    protected abstract RecyclerView.LayoutManager createLayoutManager();

    /**
     * Function tạo ra view adapter
     *
     * @return adapter
     */
    protected abstract MultiTypeAdapter createAdapter();

    /**
     * Function tạo ra activity presenter
     *
     * @return presenter
     */
    protected abstract P createPresenter();

    /**
     * Function load dữ liệu cho view
     */
    protected abstract void loadData();

    /**
     * Function event listener cho tất cả các view
     */
    protected abstract void setupListeners();

    /**
     * Function khởi tạo view
     */
    protected abstract void setupViews();
    /**
     * Function gán adapter cho view
     */
    protected abstract void setAdapterView(MultiTypeAdapter adapter);

    /**
     * Function khởi tạo view
     */
    protected abstract void initViews();

    /**
     * The refresh gesture is hooked only when the layout has a mSwipe view.
     */
    private void setupSwipeRefresh() {
        try {
            if (swipeRefresh != null) {
                swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        try {
                            // When offline, the spinner is stopped by hand, because no load will
                            // end it, and an error toast is shown instead of calling loadData.
                            if (!MISACommon.checkNetwork(MyApplication.getAppContext())) {
                                swipeRefresh.setRefreshing(false);
                                MISACommon.showToastError(activity, getString(R.string.no_network));
                                return;
                            }
                            loadData();
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }

                    }
                });
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(getLayoutId());
            adjustStatusBarHeight();
            activity = this;
            // Layouts for this base must use the ids rvData, tvNoData, viewCommonError and mSwipe.
            // Any id the layout lacks comes back null.
            recyclerView = findViewById(R.id.rvData);
            noDataView = findViewById(R.id.tvNoData);
            errorView = findViewById(R.id.viewCommonError);
            swipeRefresh = findViewById(R.id.mSwipe);
            if (swipeRefresh != null) {
                swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark));
            }
            headerBarHeight = getResources().getDimension(R.dimen.header_bar_height);
            initViews();
            // initViews runs before the presenter is created, so it must not use presenter.
            presenter = createPresenter();
            // A missing rvData view makes this call throw. The catch logs it, and every later
            // setup step, loadData included, is skipped.
            recyclerView.setLayoutManager(createLayoutManager());
            adapter = createAdapter();
            // setAdapterView receives the new adapter before the adapter gets the items and is
            // attached to the list, so the subclass can configure it first.
            setAdapterView(adapter);
            adapter.setItems(items);
            recyclerView.setAdapter(adapter);
            setupSwipeRefresh();
            setupViews();
            setupListeners();
            // Data loads last, after the views, listeners and refresh are ready.
            loadData();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Calls the presenter's detach hook. In ViewReference, this drops the held view.
            presenter.detach();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a granted result acts, and only if its code matches the request kept by
        // startPermissionRequest.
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
     * Same flow as in BaseActivity. It runs the continuation at once when all permissions are
     * held; otherwise it asks, using the request's message or the default text.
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


}
