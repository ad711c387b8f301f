/*
 * Shows one row for each child in the list the caller passed in, and flips a child's voted flag on
 * each tap. On confirm, it compares every flag with the snapshot taken in newInstance and splits
 * the children into those to insert and those to delete. The Student objects are the caller's own,
 * so taps change them directly. Closing, back, swipe or an outside tap therefore write the
 * snapshot back, while confirm keeps the new flags. newInstance must be used to create the sheet,
 * because it fills the snapshot that every later index lookup relies on.
 */
package app.vote;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.base2.BaseBottomSheetDialogFragment;
import me.drakeet.multitype.MultiTypeAdapter;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.emisparent.enties.group.shareiamge.VoteOptionContentPost;
import vn.com.cyretro.emisparent.enties.inforstudent.Student;
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteUpsert;
import vn.com.cyretro.emisparent.enties.vote.SelectChildToVote;
import vn.com.cyretro.emisparent.utils.MISACommon;
import vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.itembinder.SelectChildToVoteBinder;

/**
 * Lets a parent tick the children who vote for one option. On confirm, the children newly ticked
 * and those unticked go to the callback, which sends them in one request.
 */
public class SelectChildToVoteFragment extends BaseBottomSheetDialogFragment {
    private VoteOptionContentPost item;
    private NewFeedRespone newFeedRespone;
    private List<Student> listChild = new ArrayList<>();
    /**
     * Passed through untouched to onConfirm; this class never reads it.
     */
    private List<VoteUpsert> listVoteUpsert;
    /** Each child's voted state when the picker opened, in listChild's order. */
    private final List<Boolean> votedAtStart = new ArrayList<>();
    private SelectChildCallback callback;
    private MultiTypeAdapter adapter;

    public interface SelectChildCallback {
        void onConfirm(VoteOptionContentPost item, NewFeedRespone newFeedRespone, List<Student> listInsert,
                       List<Student> listDelete, List<VoteUpsert> list);
    }

    /**
     * Stores the given list itself, not a copy, so listChild and votedAtStart have the same length
     * and index i in one matches index i in the other.
     */
    public static SelectChildToVoteFragment newInstance(VoteOptionContentPost item, NewFeedRespone newFeedRespone,
                                                        List<Student> listChild, List<VoteUpsert> list) {
        SelectChildToVoteFragment fragment = new SelectChildToVoteFragment();
        fragment.item = item;
        fragment.newFeedRespone = newFeedRespone;
        fragment.listChild = listChild;
        fragment.listVoteUpsert = list;
        for (Student child : listChild) {
            fragment.votedAtStart.add(child.isVoted());
        }
        return fragment;
    }

    public void setCallback(SelectChildCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_child_to_vote;
    }

    @Override
    public void showLoading(boolean isShow) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            RecyclerView rvChild = view.findViewById(R.id.rvChild);
            rvChild.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new MultiTypeAdapter();
            // Each row wraps the same Student object, and the binder sends each tap to toggle.
            adapter.register(SelectChildToVote.class, new SelectChildToVoteBinder(getContext(), this::toggle));
            List<Object> items = new ArrayList<>();
            for (Student child : listChild) {
                items.add(new SelectChildToVote(child));
            }
            adapter.setItems(items);
            rvChild.setAdapter(adapter);
            view.findViewById(R.id.ivClose).setOnClickListener(v -> cancel());
            view.findViewById(R.id.tvConfirm).setOnClickListener(v -> confirm());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void toggle(SelectChildToVote child) {
        // Until confirm or a restore, the flipped flag on the shared Student is the only record of
        // the choice.
        child.getStudent().setVoted(!child.getStudent().isVoted());
        // Rebinding every row redraws the new state.
        adapter.notifyDataSetChanged();
    }

    /** Closing without confirming puts every child back as it was. */
    private void cancel() {
        restoreChildren();
        dismiss();
    }

    /** Swiping down, pressing back or tapping outside also puts every child back as it was. */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        restoreChildren();
    }

    /**
     * Works by index because votedAtStart keeps only the flags, in listChild's order, not the
     * children themselves.
     */
    private void restoreChildren() {
        for (int i = 0; i < listChild.size(); i++) {
            listChild.get(i).setVoted(votedAtStart.get(i));
        }
    }

    private void confirm() {
        try {
            List<Student> listInsert = new ArrayList<>();
            List<Student> listDelete = new ArrayList<>();
            for (int i = 0; i < listChild.size(); i++) {
                Student child = listChild.get(i);
                // Only changed children are reported. With start [true, false, false] and now
                // [false, true, false], the second child goes to listInsert, the first to
                // listDelete and the third to neither.
                if (child.isVoted() && !votedAtStart.get(i)) {
                    listInsert.add(child);
                } else if (!child.isVoted() && votedAtStart.get(i)) {
                    listDelete.add(child);
                }
            }
            // When nothing changed, no request is made but the sheet still closes; the callback
            // must be set before confirm for any change to be sent.
            if (callback != null && (!listInsert.isEmpty() || !listDelete.isEmpty())) {
                callback.onConfirm(item, newFeedRespone, listInsert, listDelete, listVoteUpsert);
            }
            // Unlike cancel, confirm leaves the new flags on the children.
            dismiss();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
