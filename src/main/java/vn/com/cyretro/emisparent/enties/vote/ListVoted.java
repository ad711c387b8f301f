/*
 * Wraps a single UserVoted reference passed to the constructor. The setter can swap it later, and
 * null is stored as given.
 */
package vn.com.cyretro.emisparent.enties.vote;

import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.UserVoted;

public class ListVoted {
    private UserVoted userVoted;

    public ListVoted(UserVoted userVoted) {
        this.userVoted = userVoted;
    }

    public UserVoted getUserVoted() {
        return userVoted;
    }

    public void setUserVoted(UserVoted userVoted) {
        this.userVoted = userVoted;
    }
}
