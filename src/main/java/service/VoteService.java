/*
 * Lazily created singleton that forwards poll requests to the apiService inherited from ApiClient
 * and returns the Observables as they are, leaving threads and subscription to the caller. vote,
 * deleteVote and getListVoted each call their own endpoint. getVoteStatus is the only status
 * request, and the four methods after it return exactly its Observable.
 */
package service;

import java.util.List;

import app.newsfeed2.ApiClient;
import io.reactivex.Observable;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.UserVoted;
import vn.com.cyretro.emisparent.enties.newsfeedv2.ListVotedParam;
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteParam;
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteUpsert;

/**
 * Poll calls of the backend. The per-student status calls, named differently by their callers,
 * all read the same state: each student's choices on the vote.
 */
public class VoteService extends ApiClient {
    private static VoteService instance;

    /**
     * Created on the first call; later calls return that same instance.
     */
    public static VoteService getInstance() {
        if (instance == null) {
            instance = new VoteService();
        }
        return instance;
    }

    public Observable<List<UserVoted>> vote(VoteParam param, String tenantId) {
        return apiService.vote(param, tenantId);
    }

    public Observable<List<UserVoted>> deleteVote(VoteParam param, String tenantId) {
        return apiService.deleteVote(param, tenantId);
    }

    public Observable<List<UserVoted>> getListVoted(ListVotedParam param, String tenantId) {
        return apiService.getListVoted(param, tenantId);
    }

    /**
     * Every status method below ends here, so a change to this call changes all of them.
     */
    public Observable<List<VoteUpsert>> getVoteStatus(String voteId, List<String> studentIds, String tenantId) {
        return apiService.getVoteStatus(voteId, studentIds, tenantId);
    }

    /**
     * Reads the same status as getVoteStatus; no write request is made here.
     */
    public Observable<List<VoteUpsert>> upsertVotes(String voteId, List<String> studentIds, String tenantId) {
        return getVoteStatus(voteId, studentIds, tenantId);
    }

    public Observable<List<VoteUpsert>> voteToStudents(String voteId, List<String> studentIds, String tenantId) {
        return getVoteStatus(voteId, studentIds, tenantId);
    }

    public Observable<List<VoteUpsert>> getListVoteUpsertForChild(String voteId, List<String> studentIds, String tenantId) {
        return getVoteStatus(voteId, studentIds, tenantId);
    }

    public Observable<List<VoteUpsert>> getStudentVotes(String voteId, List<String> studentIds, String tenantId) {
        return getVoteStatus(voteId, studentIds, tenantId);
    }
}
