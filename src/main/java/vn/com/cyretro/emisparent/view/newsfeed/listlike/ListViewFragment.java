/*
 * Shows, in a bottom sheet, a paged list of the users who viewed a post, headed by a formatted
 * view count. onCreateView binds views, registers Loading and UserView binders on a
 * MultiTypeAdapter over the items list, adds placeholders and requests the first page.
 * getPostViewers fetches pages of 20 off the main thread and hands them to onDataLoaded, which
 * replaces or appends rows. A single Loading footer follows a full page. The loading flag, skip
 * offset and lastPageSize are shared by loadData, onDataLoaded and the scroll listener, so only
 * one request runs at a time and paging stops after a short page.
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

import me.drakeet.multitype.MultiTypeAdapter;

import io.reactivex.disposables.Disposable;
import vn.com.cyretro.emisparent.enties.newsfeedv2.Loading;
import app.newsfeed2.PostRepository;
import rx.SchedulerProvider;
import scheduler.ThreadSchedulers;
import observers.ApiObserver;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.inforstudent.Student;
import vn.com.cyretro.emisparent.enties.newsfeed.StatusNewsFeed;
import vn.com.cyretro.emisparent.enties.newsfeed.UserView;
import vn.com.cyretro.emisparent.enties.newsfeed.param.GetLikeByPostPaging;
import vn.com.cyretro.emisparent.utils.MISACache;
import vn.com.cyretro.emisparent.utils.MISACommon;
import vn.com.cyretro.emisparent.view.newsfeed.listlike.itembinder.ItemUserViewBinder;

public class ListViewFragment extends BottomSheetDialogFragment {

    @Bind(R.id.rvData)
    RecyclerView rvData;
    @Bind(R.id.tvNumberLike)
    TextView tvNumberLike;

    private GetLikeByPostPaging likeParam;
    private String tenantId;
    /**
     * Offset of the next page. It grows by 20 per response and returns to 0 on a fresh load.
     */
    private int skip = 0;
    /**
     * Guards the scroll listener from starting a second request while one is pending.
     */
    private boolean loading;
    protected boolean loadMore;
    /**
     * Shared footer instance, found by indexOf and removed before each load-more result is added.
     */
    private Object loadingItem;

    MultiTypeAdapter adapter;
    /**
     * List the adapter renders. Each change here is followed by a notify call.
     */
    List<Object> items = new ArrayList<>();
    private int viewCount;
    /**
     * Must be non-null before the view is created, because initRequest reads its id.
     */
    StatusNewsFeed post;
    int count = 0;
    /**
     * Size of the last page, or -1 before any. A full page of 20 means more may follow.
     */
    private int lastPageSize = -1;
    /**
     * Latest request's subscription, disposed when the view is destroyed.
     */
    private Disposable disposable;

    private void initViews() {
        try {
            // The count is inserted into the number_view format string as text.
            tvNumberLike.setText(String.format(getString(R.string.number_view),String.valueOf(viewCount)));
            // Placeholders fill the screen until the first response clears them.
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
            likeParam.setLikeType("");
            // Viewers are requested with the like request type, keyed by the post id.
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
            // UserView rows get ItemUserViewBinder; placeholders and footer use LoadingBinder.
            adapter.register(UserView.class, new ItemUserViewBinder(getContext()));
            adapter.setItems(items);
            rvData.setAdapter(adapter);

        } catch (Exception e) {
            MISACommon.handleException(e, " ListLikeFragment initControl");
        }
    }

    /**
     * With 1500 px left after the 150dp offset and 150 px rows, this adds 10 + 1 = 11 Loading
     * rows. The adapter must already exist.
     */
    private void addPlaceholders() {
        int minEmtyItem = Math.round((MISACommon.getScreenHeight(getActivity()) - MISACommon.convertDpToPixel(150)) / getResources().getDimensionPixelOffset(R.dimen.shimmer_notification_width)) + 1;
        for (int i = 0; i < minEmtyItem; i++) {
            items.add(new Loading());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Takes a page or null on error. A load-more removes the footer; a fresh load clears the list,
     * placeholders included.
     */
    private void onDataLoaded(List<UserView> data, boolean isLoadMore) {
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

            // Only a response moves the offset, so a retry after an error asks for the same page
            // again.
            if (data != null) {
                skip += 20;
            }

            int itemCount = items.size();
            if (data != null && data.size() > 0) addItems(data);
            else if (data != null) lastPageSize = 0;
            // The footer is added only after a full page and only when the list has rows. For
            // example 20 rows give 21 items including the footer, while a page of 7 leaves no
            // footer.
            if (lastPageSize >= 20) {
                if (items.size() > 0) items.add(getLoadingItem());
            }
            rvData.stopScroll();

            // Load-more refreshes from the first new row onward; a fresh load redraws everything.
            if (isLoadMore) adapter.notifyItemRangeChanged(itemCount, adapter.getItemCount());
            else adapter.notifyDataSetChanged();

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void addItems(List<UserView> data) {
        items.addAll(data);
        // Stores the page size that decides whether loadData asks for more.
        lastPageSize = data.size();
        adapter.notifyDataSetChanged();
    }

    /**
     * Load Data
     */
    public void loadData(boolean isLoadMore) {
        try {
            loading = true;
            if (MISACommon.checkNetwork(getContext())) {
                loadMore = isLoadMore;
                if (isLoadMore) {
                    // After a short page this removes any footer and returns without a request; -1
                    // means nothing has arrived yet.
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

                // With no request built there is nothing to send.
                if (likeParam == null) return;
                likeParam.setSkip(skip);
                // Page size of 20, matching the full-page check in onDataLoaded.
                likeParam.setTake(20);
                PostRepository.getInstance().getPostViewers(likeParam, tenantId)
                        .subscribeOn(SchedulerProvider.io())
                        .observeOn(ThreadSchedulers.mainThread())
                        .subscribe(new ApiObserver<List<UserView>>() {
                            @Override
                            public void onNext(List<UserView> data) {
                                onDataLoaded(data, isLoadMore);
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                disposable = d;
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Errors go through onDataLoaded with null, which clears loading
                                // and the footer.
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
                        // Loads more once the last item is visible, as when 7 visible from
                        // position 14 reach 21 of 21 items.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // No analytics event is posted here.
        View view = inflater.inflate(R.layout.fragment_list_view, container, false);
        ButterKnife.bind(this, view);
        initAdapter();
        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes only a live subscription, before the views are unbound.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        ButterKnife.unbind(this);
    }
}
