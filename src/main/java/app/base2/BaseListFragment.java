/*
 * Fragment counterpart of BaseListActivity for one RecyclerView list with pull-to-refresh.
 * onCreateView inflates the layout, finds the list, refresh and empty-text views, and creates the
 * presenter. onViewCreated then sizes the status bar, runs initViews, wires the layout manager and
 * adapter to the items list, sets up refresh and the subclass hooks, and calls loadData. The
 * presenter is detached in onDestroy.
 */
package app.base2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.utils.MISACommon;

public abstract class BaseListFragment<P extends Presenter> extends BaseAppFragment {
    public RecyclerView recyclerView;
    public TextView noDataView;
    public SwipeRefreshLayout swipeRefresh;
    public MultiTypeAdapter adapter;
    public P presenter;

    /**
     * This list is handed to the adapter in onViewCreated.
     */
    public List<Object> items = new ArrayList<>();

    /**
     * Function trả về layout id của view
     *
     * @return layout id
     */
    @LayoutRes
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
     * Function ánh xạ view
     *
     * @param view view chứa layout fragment
     */
    protected abstract void initViews(View view);

    /**
     * Does nothing when the layout has no swipeRefresh view.
     */
    public void setupSwipeRefresh() {
        try {
            if (swipeRefresh != null) {
                swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        try {
                            // With no network, the spinner is stopped by hand. The toast is shown
                            // only if the fragment still has an activity, because getActivity
                            // returns null once the fragment is detached.
                            if (!MISACommon.checkNetwork(getContext())) {
                                swipeRefresh.setRefreshing(false);
                                if (getActivity() != null) {
                                    MISACommon.showToastError(getActivity(), getString(R.string.no_network));
                                }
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
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        try {
            recyclerView = view.findViewById(R.id.rvData);
            // The refresh view id here is swipeRefresh, not mSwipe as in BaseListActivity.
            swipeRefresh = view.findViewById(R.id.swipeRefresh);
            noDataView = view.findViewById(R.id.tvNoData);
            if (getContext() != null && swipeRefresh != null) {
                swipeRefresh.setColorSchemeColors(getContext().getResources().getColor(R.color.colorPrimaryDark));
            }
            // The presenter exists before onViewCreated, so initViews and loadData can use it.
            presenter = createPresenter();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        // The view is returned even if a lookup failed, so the fragment still shows its layout.
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Calls the presenter's detach hook. In ViewReference, this clears the held view.
            presenter.detach();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            adjustStatusBarHeight(view);
            // initViews runs before the adapter exists, so it must not touch adapter.
            initViews(view);
            // A missing rvData view makes this call throw. The catch logs it, and the rest of the
            // setup, including loadData, is skipped.
            recyclerView.setLayoutManager(createLayoutManager());
            adapter = createAdapter();
            setAdapterView(adapter);
            adapter.setItems(items);
            recyclerView.setAdapter(adapter);
            setupSwipeRefresh();
            setupViews();
            setupListeners();
            // Loading comes last, once the list, refresh and listeners are ready.
            loadData();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }
}
