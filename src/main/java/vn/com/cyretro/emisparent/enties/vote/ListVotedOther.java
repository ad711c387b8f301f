/*
 * Same shape as ListVoted: holds one UserVoted reference, set in the constructor and replaceable
 * through the setter, without copying.
 */
package vn.com.cyretro.emisparent.enties.vote;

import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.UserVoted;

public class ListVotedOther {
    private UserVoted userVoted;

    public ListVotedOther(UserVoted userVoted) {
        this.userVoted = userVoted;
    }

    public UserVoted getUserVoted() {
        return userVoted;
    }

    public void setUserVoted(UserVoted userVoted) {
        this.userVoted = userVoted;
    }
}
