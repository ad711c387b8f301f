/*
 * Loads the users who voted for one vote item and pushes them to the voters screen. setVoteParams
 * stores the item id and "other" flag. loadVoters then requests one page of up to 100 voters for
 * that item under the cached tenant id. The request runs on the IO scheduler and its result is
 * delivered on the main thread. Each result is appended to the voters list, and the whole list is
 * passed to showVoters.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.listvoted;

import android.content.Context;

import app.base2.ViewReference;

import java.util.ArrayList;
import java.util.List;

import scheduler.ThreadSchedulers;

import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.UserVoted;
import vn.com.cyretro.emisparent.enties.newsfeedv2.ListVotedParam;
import vn.com.cyretro.emisparent.utils.MISACache;
import vn.com.cyretro.emisparent.utils.MISACommon;
import observer.BaseObserver;
import rx.SchedulerProvider;
import service.VoteService;
import contract.ListVotedView;

class ListVotedPresenter extends ViewReference<ListVotedView> {
    private int pageIndex = 0;
    /**
     * Results from every loadVoters call build up here, and the view receives this same list
     * object each time.
     */
    private ArrayList<UserVoted> voters = new ArrayList<>();
    private boolean isOtherVote;
    private String itemId;
    private Context context;

    public ListVotedPresenter(ListVotedView view, Context context) {
        super(view);
        this.context = context;
    }

    public void loadVoters() {
        try {
            // The request uses the current pageIndex, a page size of 100, and the item id from
            // setVoteParams.
            ListVotedParam param = new ListVotedParam(pageIndex, 100, itemId);
            // The tenant id is read from the cache on every call, so a change in the cache applies
            // to the next load.
            String tenantId = MISACache.getInstance().getStringValue("TENANT_ID");
            // subscribeOn moves the network call off the main thread, and observeOn brings onNext
            // back to it so showVoters can touch views.
            VoteService.getInstance().getListVoted(param, tenantId).subscribeOn(SchedulerProvider.io()).observeOn(ThreadSchedulers.mainThread()).subscribe(new BaseObserver<List<UserVoted>>() {

                @Override
                public void onNext(List<UserVoted> userVoteds) {
                    // A null response is ignored and the view keeps its last list.
                    if (userVoteds != null) {
                        try {
                            voters.addAll(userVoteds);
                            getView().showVoters(voters);
                        } catch (Exception e) {
                            MISACommon.handleException(e, " SchoolFeePresenter onNext");
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void setVoteParams(boolean isOtherVote, String itemId) {
        this.isOtherVote = isOtherVote;
        this.itemId = itemId;
    }
}
