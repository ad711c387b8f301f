package contract;

import java.util.ArrayList;

import app.base2.LoadingView;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.UserVoted;

/**
 * The voters screen as its presenter sees it.
 */
public interface ListVotedView extends LoadingView {
    void showVoters(ArrayList<UserVoted> users);
}
