/*
 * Declares the callbacks a screen implements so that comment and feed logic can report back to it.
 * These cover comment edits and updates, uploads of comment media, likes and vote dialogs, comment
 * lists, empty and error states, and progress. Because it extends LoadingView, implementers also
 * supply whatever that interface requires. The interface itself fixes no order of calls.
 */
package app.newsfeed;

import android.app.Activity;

import app.base2.LoadingView;

import java.util.List;

import vn.com.cyretro.emisparent.enties.DataUploadDrive;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.emisparent.enties.group.PostCommentMediaParam;
import vn.com.cyretro.emisparent.enties.group.shareiamge.VoteOptionContentPost;
import vn.com.cyretro.emisparent.enties.inforstudent.Student;
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteUpsert;

public interface PostCommentView extends LoadingView {
    public void editComment(PostCommentMediaParam param, String comment);

    public void onCommentUpdated(PostCommentMediaParam media, CommentsData parentComment);

    void showErrorMessage(String message);

    void refreshFeed();

    void showVoteDialog(VoteOptionContentPost contentPost, NewFeedRespone newFeedResponse, List<Student> students, List<VoteUpsert> selectedVotes);

    void showEmptyState();

    void showError(String msg);

    void onLikeUpdated(VoteOptionContentPost contentPost, NewFeedRespone newFeedResponse);

    void showProgress();
    void hideProgress();

    void showComments(List<CommentsData> comments);

    void onUnsaveSuccess();

    /**
     * Identifies the failed comment only by an int position, not by the comment object.
     */
    void onCommentError(int position);

    /**
     * Unlike showVoteDialog, this takes an Activity and a single Student rather than a list of
     * students.
     */
    void openVoteDialog(Activity context, VoteOptionContentPost contentPost, NewFeedRespone newFeedResponse, Student student, List<VoteUpsert> lisStudentApiUpsert);

    void onFileUploaded(DataUploadDrive response, PostCommentMediaParam media);
}
