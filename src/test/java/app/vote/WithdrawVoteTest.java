/*
 * Checks that withdrawing a vote removes exactly one voter from the vote item's list. The test
 * votes for a student on the shared loopback server, counts the item's voters, withdraws that same
 * voter through deleteVote, and counts again. The test compares with the count taken after voting,
 * not with a fixed number, so votes that other tests leave on the shared server don't change the
 * outcome.
 */
package app.vote;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import service.VoteService;
import vn.com.cyretro.emisparent.enties.newsfeedv2.ListVotedParam;
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteParam;

@RunWith(RobolectricTestRunner.class)
public class WithdrawVoteTest {

    @Test
    public void withdrawnVoteLeavesTheVotersList() throws Exception {
        VoteBackend.start();
        VoteService votes = VoteService.getInstance();
        votes.vote(new VoteParam("v-trip", VoteBackend.one("s-minh", "vi-zoo", null), null, true), "school-1").blockingFirst();
        int voters = votes.getListVoted(new ListVotedParam(0, 100, "vi-zoo"), "school-1").blockingFirst().size();

        votes.deleteVote(new VoteParam("v-trip", null, VoteBackend.one("s-minh", "vi-zoo", null), false), "school-1").blockingFirst();

        assertEquals(voters - 1, votes.getListVoted(new ListVotedParam(0, 100, "vi-zoo"), "school-1").blockingFirst().size());
    }
}
