/*
 * Shows the users who voted for one vote option. setupListeners reads the option id, name and an
 * "other" flag from the launching intent and hands the id and flag to the presenter. loadData asks
 * the presenter for voters, and the presenter calls showVoters with its full list. showVoters
 * rebuilds the list items as ListVoted or ListVotedOther entries, each displayed by the binder
 * registered in setAdapterView, and writes the total line. setVoteParams must run before
 * loadVoters, because the presenter builds its request from the item id it was given.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.listvoted;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseClickListener;
import app.base2.BaseListActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.UserVoted;
import vn.com.cyretro.emisparent.enties.vote.ListVoted;
import vn.com.cyretro.emisparent.enties.vote.ListVotedOther;
import vn.com.cyretro.emisparent.utils.MISACommon;
import vn.com.cyretro.emisparent.view.newsfeed_v2.listvoted.binder.ListVotedBinder;
import vn.com.cyretro.emisparent.view.newsfeed_v2.listvoted.binder.ListVotedOtherBinder;
import contract.ListVotedView;

public class ListVotedActivity extends BaseListActivity<ListVotedPresenter> implements ListVotedView {
    @Bind(R.id.rvData)
    RecyclerView rvData;
    @Bind(R.id.rlBack)
    RelativeLayout rlBack;
    @Bind(R.id.tvTotal)
    TextView tvTotal;

    String voteItemId;
    String voteItemName;
    /**
     * This stays false unless the extras say otherwise; getBoolean also returns false when the key
     * is absent.
     */
    boolean isOtherVote = false;

    /**
     * The flag picks the item class, and the item class picks which registered binder draws the
     * row.
     */
    private void addVoterItem(UserVoted user) {
        if (isOtherVote)
            items.add(new ListVotedOther(user));
        else
            items.add(new ListVoted(user));
    }

    @Override
    public void showVoters(ArrayList<UserVoted> users) {
        try {
            // The body uses List.forEach and Html.FROM_HTML_MODE_LEGACY, both API 24 and later.
            // Below that level the call changes nothing, and the list and total keep their
            // previous state.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The presenter passes its whole accumulated list each time, so the items are
                // cleared first to avoid showing anyone twice.
                items.clear();
                users.forEach(this::addVoterItem);
                adapter.notifyDataSetChanged();
                if (isOtherVote) {
                    // The count and label are formatted into the total_vote resource and then
                    // parsed as HTML. For the other option the label is the "other" string; for
                    // example, 12 voters gives "12" plus that string.
                    tvTotal.setText(Html.fromHtml(String.format(getString(R.string.total_vote), String.valueOf(users.size()), getString(R.string.other)), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    tvTotal.setText(Html.fromHtml(String.format(getString(R.string.total_vote), String.valueOf(users.size()), voteItemName), Html.FROM_HTML_MODE_LEGACY));
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    protected void loadData() {
        try {
            presenter.loadVoters();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void setupListeners() {
        try {
            if (getIntent() != null && getIntent().getExtras() != null) {
                // Any missing string extra leaves the field null.
                voteItemId = getIntent().getExtras().getString("KEY_VOTE_ITEM_ID");
                voteItemName = getIntent().getExtras().getString("KEY_VOTE_ITEM_NAME");
                isOtherVote = getIntent().getExtras().getBoolean("KEY_VOTE_DATA");
            }
            // This runs even without extras, so the presenter then holds a null item id and a
            // false flag.
            presenter.setVoteParams(isOtherVote, voteItemId);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected void initViews() {
        try {
            // Binding must come before rlBack is used; otherwise rlBack would still be null and
            // the listener call would throw.
            ButterKnife.bind(this);
            rlBack.setOnClickListener(new BaseClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        finish();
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
    public void showLoading(boolean isShow) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected void setAdapterView(MultiTypeAdapter adapter) {
        try {
            // Each item class is mapped to its binder. An item class added to the list without
            // registration has no binder to display it.
            adapter.register(ListVoted.class, new ListVotedBinder(this));
            adapter.register(ListVotedOther.class, new ListVotedOtherBinder(this));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_voted;
    }

    @Override
    protected ListVotedPresenter createPresenter() {
        // The activity is passed both as the view to call back and as the context.
        return new ListVotedPresenter(this, this);
    }

}
