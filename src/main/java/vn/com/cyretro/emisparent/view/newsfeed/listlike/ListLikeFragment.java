/*
 * Shows, in a bottom sheet, a paged list of the users who liked a post, headed by the like count.
 * setPost and setLikeCount feed it before the view exists. onCreateView then binds views, builds a
 * MultiTypeAdapter over the shared items list, fills it with Loading placeholders and asks for the
 * first page. Pages of 20 come from PostRepository on an io scheduler and reach onDataLoaded on
 * the main thread. onDataLoaded replaces or appends rows and adds one Loading footer when the last
 * page was full. loadData, onDataLoaded and the scroll listener share loading, skip and
 * lastPageSize, which stop overlapping requests and stop paging after a short page.
 */
package vn.com.cyretro.emisparent.view.newsfeed.listlike;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import loading.LoadingBinder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import me.drakeet.multitype.MultiTypeAdapter;

import om.Action;
import om.Feature;
import io.reactivex.disposables.Disposable;
import vn.com.cyretro.emisparent.enties.newsfeedv2.Loading;
import app.newsfeed2.PostRepository;
import rx.SchedulerProvider;
import scheduler.ThreadSchedulers;
import observers.ApiObserver;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.events.EventAnalytic;
import vn.com.cyretro.emisparent.enties.inforstudent.Student;
import vn.com.cyretro.emisparent.enties.newsfeed.StatusNewsFeed;
import vn.com.cyretro.emisparent.enties.newsfeed.UserLike;
import vn.com.cyretro.emisparent.enties.newsfeed.param.GetLikeByPostPaging;
import vn.com.cyretro.emisparent.utils.MISACache;
import vn.com.cyretro.emisparent.utils.MISACommon;

public class ListLikeFragment extends BottomSheetDialogFragment {

    @Bind(R.id.rvData)
    RecyclerView rvData;
    @Bind(R.id.tvNumberLike)
    TextView tvNumberLike;

    /**
     * Request reused for every page; only skip and take change between calls.
     */
    private GetLikeByPostPaging likeParam;
    private String tenantId;
    /**
     * Offset sent with the next request. It grows by 20 per successful response and goes back to 0
     * on a non-load-more call.
     */
    private int skip = 0;
    /**
     * True while a request is in flight, so the scroll listener starts no second load.
     */
    private boolean loading;
    protected boolean loadMore;
    /**
     * The one Loading object used as the paging footer. Having a single instance lets indexOf find
     * it, while placeholders are separate Loading objects.
     */
    private Object loadingItem;

    MultiTypeAdapter adapter;
    /**
     * Backing list handed to the adapter by setItems. Any change here needs a matching notify
     * call.
     */
    List<Object> items = new ArrayList<>();
    private int likeCount;
    /**
     * Must be set through setPost before the view is created, because initRequest reads its id.
     */
    StatusNewsFeed post;
    int count = 0;
    /**
     * Size of the last page, or -1 until one arrives. A full page of 20 means more may
     * follow.
     */
    private int lastPageSize = -1;
    /**
     * Subscription of the latest request, disposed in onDestroyView.
     */
    private Disposable likeDisposable;

    /**
     * Placeholders go in before the first request, so loading rows show until the first response
     * clears them.
     */
    private void initViews() {
        try {
            tvNumberLike.setText(String.valueOf(likeCount));
            addPlaceholders();
            initRequest();
            addScrollListener();
            loadData(false);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void initRequest() {
        try {
            tenantId = MISACache.getInstance().getStringValue("TENANT_ID");
            likeParam = new GetLikeByPostPaging();
            Student student = MISACommon.getStudentInfor();
            if (student != null) {
                likeParam.setUserID(student.getParentID());
                likeParam.setUserName(student.getParentFullName());
            }
            // The like type is sent empty and the post id picks the post.
            likeParam.setLikeType("");
            likeParam.setPostID(post.getId());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private Object getLoadingItem() {
        if (loadingItem == null) loadingItem = new Loading();
        return loadingItem;
    }

    private void initAdapter() {
        try {
            rvData.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new MultiTypeAdapter();
            adapter.register(Loading.class, new LoadingBinder());
            adapter.register(UserLike.class, new ListLikeAdapter(getContext()));
            adapter.setItems(items);
            rvData.setAdapter(adapter);

        } catch (Exception e) {
            MISACommon.handleException(e, " ListLikeFragment initControl");
        }
    }

    /**
     * Row count is the screen height minus 150dp, divided by the shimmer dimension, rounded, plus
     * one. For example 1500 px of space over 150 px rows gives 10 + 1 = 11 placeholders. It needs
     * adapter set, so initAdapter must run first.
     */
    private void addPlaceholders() {
        int minEmtyItem = Math.round((MISACommon.getScreenHeight(getActivity()) - MISACommon.convertDpToPixel(150)) / getResources().getDimensionPixelOffset(R.dimen.shimmer_notification_width)) + 1;
        for (int i = 0; i < minEmtyItem; i++) {
            items.add(new Loading());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles both success and failure, where failure passes null data. A load-more drops the
     * footer first; a fresh load clears everything, placeholders included.
     */
    private void onDataLoaded(List<UserLike> data, boolean isLoadMore) {
        try {
            loading = false;
            if (isLoadMore) {
                int positionLoading = items.indexOf(loadingItem);
                if (positionLoading > -1) {
                    items.remove(positionLoading);
                    rvData.stopScroll();
                    adapter.notifyItemRemoved(positionLoading);
                }
            } else items.clear();

            // skip advances only on a response. After an error the next attempt repeats the same
            // offset.
            if (data != null) {
                skip += 20;
            }

            // Size taken before appending, so the load-more range notify starts at the first new
            // row.
            int itemCount = items.size();
            if (data != null && data.size() > 0) addItems(data);
            else if (data != null) lastPageSize = 0;
            // Example: a first page of 20 rows sets skip to 20 and lastPageSize to 20, then adds
            // the footer for 21 items. A second page of 7 rows removes the footer, leaving 27
            // items and no footer. After an error lastPageSize keeps its old value, so a failed
            // load-more after a full page puts the footer back.
            if (lastPageSize >= 20) {
                if (items.size() > 0) items.add(getLoadingItem());
            }
            rvData.stopScroll();

            if (isLoadMore) adapter.notifyItemRangeChanged(itemCount, adapter.getItemCount());
            else adapter.notifyDataSetChanged();

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Arguments stay empty; the post and count reach the fragment through setPost and
     * setLikeCount.
     */
    public static ListLikeFragment newInstance() {
        Bundle bundle = new Bundle();
        ListLikeFragment fragment = new ListLikeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Records the page size that onDataLoaded and loadData use to decide whether more pages may
     * exist.
     */
    private void addItems(List<UserLike> data) {
        items.addAll(data);
        lastPageSize = data.size();
        adapter.notifyDataSetChanged();
    }

    /**
     * Load Data
     */
    public void loadData(boolean isLoadMore) {
        try {
            // Set before the network check, and cleared again on every path that sends no request.
            loading = true;
            if (MISACommon.checkNetwork(getContext())) {
                loadMore = isLoadMore;
                if (isLoadMore) {
                    // A page shorter than 20 means the end was reached. This only removes the
                    // footer and sends nothing; -1 means no page has arrived yet.
                    if (lastPageSize != -1 && lastPageSize < 20) {
                        loading = false;
                        int positionLoading = items.indexOf(loadingItem);
                        if (positionLoading > -1) {
                            items.remove(positionLoading);
                            rvData.stopScroll();
                            adapter.notifyItemRemoved(positionLoading);
                        }
                        return;
                    }
                } else skip = 0;

                if (likeParam == null) return;
                likeParam.setSkip(skip);
                // Take of 20 matches the threshold of 20 used to decide whether more pages follow.
                likeParam.setTake(20);
                PostRepository.getInstance().getPostLikers(likeParam, tenantId)
                        .subscribeOn(SchedulerProvider.io())
                        .observeOn(ThreadSchedulers.mainThread())
                        .subscribe(new ApiObserver<List<UserLike>>() {
                            @Override
                            public void onNext(List<UserLike> data) {
                                onDataLoaded(data, isLoadMore);
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                likeDisposable = d;
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed request still goes through onDataLoaded, so loading is
                                // cleared and the footer removed.
                                onDataLoaded(null, isLoadMore);
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            } else {
                loading = false;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Bắt sự kiện scroll để loadData
     */
    public void addScrollListener() {
        try {
            rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    try {
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                        int totalItemCount = layoutManager.getItemCount();// Tổng số item đang có
                        int visibleItemCount = layoutManager.getChildCount();// Số item đang được hiển thị
                        int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();// Vị trí của child đầu tiên có thể nhìn thấy được
                        // Fires once the last item is on screen. For example 21 items with the
                        // first visible at 14 and 7 visible gives 21 >= 21. It can fire on any
                        // scroll while idle; loadData then returns early when no more pages exist.
                        if (!loading && (visibleItemCount + firstVisibleItemPosition >= totalItemCount)) {
                            loadData(true);
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void setLikeCount(int count){
        likeCount = count;
    }

    public void setPost(StatusNewsFeed post) {
        this.post = post;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style must be set in onCreate, before the dialog is built.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Posts a view-list-like analytics event every time the view is created.
        EventBus.getDefault().post(new EventAnalytic(Feature.LIST_LIKE, Action.VIEW_LIST_LIKE,null));

        View view = inflater.inflate(R.layout.fragment_list_like, container, false);
        // Binding comes before initAdapter and initViews because both use rvData and tvNumberLike.
        ButterKnife.bind(this, view);
        initAdapter();
        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing before unbind keeps a late response from reaching onDataLoaded after rvData is
        // nulled.
        if (likeDisposable != null) likeDisposable.dispose();
        ButterKnife.unbind(this);
    }
}
