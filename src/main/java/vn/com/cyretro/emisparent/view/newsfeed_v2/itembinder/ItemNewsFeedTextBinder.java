package vn.com.cyretro.emisparent.view.newsfeed_v2.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;
import newsfeed.NewsFeedListener;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.emisparent.enties.group.shareiamge.VoteActionContentPost;
import vn.com.cyretro.emisparent.enties.group.shareiamge.VoteContentPost;
import vn.com.cyretro.emisparent.enties.group.shareiamge.VoteOptionContentPost;
import vn.com.cyretro.emisparent.enties.newsfeedv2.ItemNewsFeedText;
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteItem;
import vn.com.cyretro.emisparent.utils.MISACommon;
import vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.itembinder.VoteActionContentPostBinder;
import vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.itembinder.VoteContentPostBinder;
import vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.itembinder.VoteOptionContentPostBinder;

/**
 * Binds a text post. A vote poll, when present, is shown in a nested RecyclerView of title, action
 * and option rows.
 */
public class ItemNewsFeedTextBinder extends ItemViewBinder<ItemNewsFeedText, ItemNewsFeedTextBinder.NewsFeedTextHolder> {

    private Context context;
    private NewsFeedListener listener;
    private boolean isCompact;

    public ItemNewsFeedTextBinder(Context context, NewsFeedListener listener, boolean isCompact) {
        this.context = context;
        this.listener = listener;
        this.isCompact = isCompact;

    }

    @Override
    protected void onBindViewHolder(NewsFeedTextHolder holder, ItemNewsFeedText item) {
        try {
            NewFeedRespone currentFeed = item.getNewFeed();
            if (currentFeed != null) {
                // phương thức của NewsFeedItemViewHolder
                holder.bindHeader(currentFeed, isCompact, listener);
                // Comment binding runs after actions, and votes are bound last.
                holder.bindContent(currentFeed, isCompact, listener);
                holder.bindActions(currentFeed, listener);
                holder.bindCommentSection(currentFeed, isCompact, listener);

                // phương thức riêng của NewsFeedTextHolder
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    holder.bindVotes(currentFeed, item.getStrListChildId());
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemHeaderBinder onBindViewHolder");
        }
    }

    @Override
    protected void onBindViewHolder(NewsFeedTextHolder holder, ItemNewsFeedText item, List<Object> payloads) {
        // A non-empty payload updates only parts of the row through bindPayloads and skips the
        // vote rebuild. An empty payload falls back to the full bind.
        if (payloads.size() > 0) {
            holder.bindPayloads(item.getNewFeed(), payloads);
        } else {
            super.onBindViewHolder(holder, item, payloads);
        }
    }

    @Override
    protected NewsFeedTextHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new NewsFeedTextHolder(inflater.inflate(R.layout.item_news_feed_text, parent, false), listener);
    }

    /**
     * This is an inner, non-static class so the constructor can use the outer binder's context.
     */
    public class NewsFeedTextHolder extends NewsFeedItemViewHolder {
        @Bind(R.id.rvVote)
        RecyclerView rvVote;
        NewsFeedListener listener;
        MultiTypeAdapter adapter;
        public List<Object> voteItems = new ArrayList<>();
        private NewFeedRespone currentFeed;
        private String childIds = "";

        NewsFeedTextHolder(View itemView, NewsFeedListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            try {
                // Vertical scrolling is turned off so this list does not take vertical drags from
                // the feed list that contains it.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                rvVote.setLayoutManager(linearLayoutManager);
                this.listener = listener;
                adapter = new MultiTypeAdapter();
                adapter.register(VoteContentPost.class, new VoteContentPostBinder(context));
                // Inside these callbacks, listener is the constructor parameter, not the field.
                // currentFeed is read when the tap happens, so it refers to the post most recently
                // passed to bindVotes.
                adapter.register(VoteOptionContentPost.class, new VoteOptionContentPostBinder(context, new VoteOptionContentPostBinder.OnVoteOptionListener() {
                    @Override
                    public void onVoteClick(VoteOptionContentPost item) {
                        try {
                            listener.onShowVoteResult(item);
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }

                    @Override
                    public void onContentClick(VoteOptionContentPost item) {
                        try {
                            listener.onVoteOptionClick(item, currentFeed);
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }
                }));
                adapter.register(VoteActionContentPost.class, new VoteActionContentPostBinder(context));
                rvVote.setAdapter(adapter);
                // bindVotes refills voteItems in place and never reassigns it, then calls
                // notifyDataSetChanged.
                adapter.setItems(voteItems);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        private static boolean isVoteItem(Object o) {
            return o instanceof VoteContentPost ||
                    o instanceof VoteOptionContentPost ||
                    o instanceof VoteActionContentPost;
        }

        /**
         * Every option row carries the same vote object and the same child ids string.
         */
        private void addVoteOption(NewFeedRespone currentFeed, String childIds, VoteItem option) {
            voteItems.add(new VoteOptionContentPost(currentFeed.getVote(), option, childIds));
        }

        public void bindVotes(NewFeedRespone currentFeed, String childIds) {
            try {
                this.currentFeed = currentFeed;

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    // The holder is recycled across posts. Old vote rows are removed first so they
                    // do not pile up from one bind to the next.
                    voteItems.removeIf(oo -> isVoteItem(oo));
                    // With no vote, the nested list is hidden but its rows are still cleared
                    // above.
                    boolean hasVote = currentFeed.getVote() != null;
                    if (hasVote) {
                        rvVote.setVisibility(View.VISIBLE);
                        // The list order is the title, then the action row with the student total,
                        // then one row per option.
                        voteItems.add(new VoteContentPost(currentFeed.getVote().getTitle()));
                        voteItems.add(new VoteActionContentPost(currentFeed.getVote().getTotalStudentVote()));
                        if (!currentFeed.getVote().getVoteItems().isEmpty()) {
                            currentFeed.getVote().getVoteItems().forEach(o -> addVoteOption(currentFeed, childIds, o));
                        }
                    } else {
                        rvVote.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }

        }
    }
}
