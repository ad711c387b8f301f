/*
 * Drives a post's detail screen: it saves and unsaves posts, loads comments, sends likes, posts
 * and updates comments with uploaded media, and casts or withdraws poll votes, reporting outcomes
 * to a PostCommentView. Every request runs on the io scheduler and is observed on the main thread,
 * so view callbacks run on the UI thread. Voting starts in onVoteClicked, which picks the students
 * of the post's group, then passes through buildVoteParam and sendVote, and updateVoteState edits
 * the poll models in place before the view redraws. The class has no fields; it shares the tenant
 * id and an upload token through MISACache.
 */
package app.newsfeed;

import android.app.Activity;
import android.os.Build;
import android.util.Log;

import app.base2.ViewReference;
import network.NetworkClient;
import app.newsfeed2.PostRepository;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import service.VoteService;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.DataUploadDrive;
import vn.com.cyretro.emisparent.enties.UploadGoogleDriveParam;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.UserVoted;
import vn.com.cyretro.emisparent.enties.group.PostCommentMediaParam;
import vn.com.cyretro.emisparent.enties.group.PostCommentMediaReponse;
import vn.com.cyretro.emisparent.enties.group.UserPost;
import vn.com.cyretro.emisparent.enties.group.shareiamge.VoteOptionContentPost;
import vn.com.cyretro.emisparent.enties.inforstudent.Student;
import vn.com.cyretro.emisparent.enties.newsfeed.param.LikePostParam;
import vn.com.cyretro.emisparent.enties.newsfeedv2.TopUser;
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteItem;
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteParam;
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteUpsert;
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteUser;
import vn.com.cyretro.emisparent.enties.param.GetCommentByPostIDPagingParam;
import vn.com.cyretro.emisparent.enties.param.InsertSavedPostParam;
import vn.com.cyretro.emisparent.enties.param.RemovePostSavedParam;
import vn.com.cyretro.emisparent.enties.param.ServiceResult;
import vn.com.cyretro.emisparent.utils.MISACache;
import vn.com.cyretro.emisparent.utils.MISACommon;
import vn.com.cyretro.emisparent.worker.network.GsonHelper;

import retrofit2.HttpException;

/**
 * Each public method starts one request, and its callbacks turn the outcome into view calls.
 * Exceptions thrown while building a chain are caught by the outer try and passed to
 * MISACommon.handleException, while failures of the request itself arrive in onError instead.
 */
public class NewFeedPostPresenter extends ViewReference<PostCommentView> {

    /**
     * The view is handed to ViewReference and read back through getView(); most callbacks check it
     * for null first, so a response with no view attached is dropped instead of failing.
     */
    public NewFeedPostPresenter(PostCommentView view) {
        super(view);
    }

    /**
     * Asks PostRepository to save the post and maps the Boolean answer onto the view. The
     * surrounding try only catches errors raised while subscribing; request failures go to onError
     * below.
     */
    public void savePost(InsertSavedPostParam param) {
        try {
            PostRepository.getInstance().savePost(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean status) {
                            try {
                                if (getView() != null) {
                                    // True means the save succeeded and the view switches to its
                                    // empty state; false shows a retry message.
                                    if (status) {
                                        getView().showEmptyState();
                                    } else {
                                        getView().showError("Có lỗi xảy ra. Vui lòng thử lại!");
                                    }
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex, " SchoolFeePresenter onNext");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request shows no message; the view only refreshes its feed,
                            // the same reaction loadCommentsByPost has for an empty result.
                            if (getView() != null) {
                                getView().refreshFeed();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Removes the post from the user's saved list. The plain Observer ignores the Disposable
     * passed to onSubscribe, so nothing here keeps a handle to the request.
     */
    public void removePostSaved(RemovePostSavedParam param) {
        try {
            PostRepository.getInstance().unsavePost(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Boolean status) {
                            if (getView() != null) {
                                // Failure only shows a toast. Errors from the request show the same toast.
                                if (status) {
                                    getView().onUnsaveSuccess();
                                } else {
                                    getView().showErrorMessage("Có lỗi xảy ra vui lòng thử lại!");
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().showErrorMessage("Có lỗi xảy ra vui lòng thử lại!");
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Loads one page of comments for the post described by param and hands the page to the view.
     */
    public void loadCommentsByPost(GetCommentByPostIDPagingParam param) {
        try {
            PostRepository.getInstance().getCommentsByPostId(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<List<CommentsData>>() {
                        @Override
                        public void onNext(List<CommentsData> list) {
                            try {
                                // A null or empty page is not shown as an empty list: the view
                                // refreshes the feed instead, exactly as on a request error.
                                if (list != null && list.size() > 0) {
                                    list.size();
                                    if (getView() != null) {
                                        getView().showComments(list);
                                    }

                                } else {
                                    if (getView() != null) {
                                        getView().refreshFeed();
                                    }
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex, " SchoolFeePresenter onNext");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().refreshFeed();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Builds the request that adds or removes one student's vote on the clicked option; the vote
     * flag is true when nothing is deleted, and on a single-answer poll a new vote also deletes
     * the student's earlier choices. Example: one student, options A (voted) and B; clicking B
     * gives upsert [B], vote true and delete [A's vote user] from buildVoteUsers. Clicking A
     * instead gives delete [A], vote false and no extra step. Returns null if any step throws.
     */
    public VoteParam buildVoteParam(VoteOptionContentPost voteOptionContent,
                                    NewFeedRespone newsFeed, Student student, String user,
                                    List<VoteUpsert> voteIsVotedByUsers) {
        try {
            // The vote user starts with the vote user id and item id stored on the clicked option;
            // user is null when the call comes from voteOnPost.
            VoteUser voteUser = new VoteUser(
                    voteOptionContent.getVoteItem().getVoteUserId(),
                    voteOptionContent.getVoteItem().getId(),
                    student.getStudentID(),
                    student.getFullName(),
                    student.getNickName(),
                    null,
                    user
            );
            ArrayList<VoteUser> voteUsers = new ArrayList<>();
            voteUsers.add(voteUser);
            // The branches below set exactly one of the upsert and delete lists; the single-answer
            // step may then add a delete list beside the upsert.
            VoteParam voteParam = new VoteParam(newsFeed.getVoteId(), null, null, false);
            // Compares the logged-in student with the voting student, ignoring case; if no student
            // is cached this throws and the method returns null.
            var isLoginStudentActive = MISACommon.getStudentInfor().getStudentID()
                    .equalsIgnoreCase(student.getStudentID());
            // With several students in the group the choice uses the per-student state that
            // fetchVotesForStudents copied onto the Student, since updateVoteState flips the
            // option's own isVoted flag only for the logged-in student.
            if (getStudentsInGroup(newsFeed).size() > 1) {
                if (student.isVoted()) {
                    voteParam.setVoteUserDelete(voteUsers);
                } else {
                    voteParam.setVoteUserUpsert(voteUsers);
                }
                // The ids are overwritten after the user was added to the list; the list holds the
                // same object, so the request carries the student's own vote user id and item id
                // instead of the option's.
                if (student.getVoteItem() != null) {
                    voteUser.setId(student.getVoteItem().getVoteUserId());
                    voteUser.setVoteItemId(student.getVoteItem().getId());
                }
            } else {
                // With one student or none, the option's isVoted flag alone decides between
                // withdrawing and casting.
                if (voteOptionContent.getVoteItem().getIsVoted()) {
                    voteParam.setVoteUserDelete(voteUsers);
                } else {
                    voteParam.setVoteUserUpsert(voteUsers);
                }
            }
            // A delete list set above gives vote false, which updateVoteState later uses to choose
            // between the voted and unvoted toasts.
            voteParam.setVote(voteParam.getVoteUserDelete() == null);
            // Only a new vote on a single-answer poll needs this step: the student's other choices
            // are deleted in the same request that casts the new vote.
            if (!newsFeed.getVote().getAllowMultipleAnswer() && voteParam.getVoteUserDelete() == null) {
                if (isLoginStudentActive) {
                    // For the logged-in student the poll's own option flags show the current
                    // choices, so every option marked voted is withdrawn.
                    voteParam.setVoteUserDelete(buildVoteUsers(student, newsFeed.getVote().getVoteItems(), user));
                } else {
                    VoteUpsert student1 = null;
                    // For another student the choices come from the fetched vote list; a null list
                    // is treated as empty, and if the student has no entry no delete list is
                    // added.
                    for (VoteUpsert item : voteIsVotedByUsers != null ? voteIsVotedByUsers : new ArrayList<VoteUpsert>()) {
                        if (item.getStudentId() != null && item.getStudentId().equals(student.getStudentID())) {
                            student1 = item;
                            break;
                        }
                    }
                    if (student1 != null) {
                        voteParam.setVoteUserDelete(buildVoteUsers(student, student1.getVoteItems(), user));
                    }
                }

            }
            return voteParam;


        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

        return null;
    }

    /**
     * Turns every option marked voted into a VoteUser carrying that option's vote user id and item
     * id for the given student. A null option list throws inside the try, so the result is empty;
     * after a failing option the rest are skipped and the list built so far is returned.
     */
    private ArrayList<VoteUser> buildVoteUsers(Student student, RealmList<VoteItem> voteItems, String user) {
        ArrayList<VoteUser> voteUsers = new ArrayList<>();
        try {
            // Tìm Vote
            for (VoteItem voteItem : voteItems) {
                if (voteItem.getIsVoted()) {
                    voteUsers.add(new VoteUser(
                            voteItem.getVoteUserId(),
                            voteItem.getId(),
                            student.getStudentID(),
                            student.getFullName(),
                            student.getNickName(),
                            null,
                            user
                    ));
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return voteUsers;
    }

    /**
     * Handles a tap on a poll option and returns at once if the option has no vote item. With no
     * student in the post's group a warning toast is shown instead of voting. A single student
     * votes directly, except that a parent-added option not yet voted first opens the vote dialog;
     * several students trigger a fetch of their current votes.
     */
    public void onVoteClicked(
            Activity activity,
            VoteOptionContentPost voteOptionContentPost,
            NewFeedRespone newFeed
    ) {
        try {
            if (voteOptionContentPost.getVoteItem() == null) return;
            List<Student> students = getStudentsInGroup(newFeed);
            var list = new ArrayList<>(students);
            if (!list.isEmpty()) {
                if (list.size() == 1) {
                    if (voteOptionContentPost.getVoteItem().getIsAddedByParent() && !voteOptionContentPost.getVoteItem().getIsVoted()) {
                        getView().openVoteDialog(activity, voteOptionContentPost, newFeed, list.get(0), null);
                    } else {
                        voteOnPost(activity, voteOptionContentPost, newFeed, list.get(0), null);
                    }
                } else {
                    // Fetch Student Votes
                    fetchVotesForStudents(activity, voteOptionContentPost, newFeed, list);
                }

            } else {
                MISACommon.showToastWarning(activity, "Phụ huynh không có quyền bình chọn");
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    /**
     * True when the student's tenant id equals the tenant id of the post's group; a null tenant id
     * on the student makes equals throw.
     */
    private static boolean isSameTenant(NewFeedRespone newsFeed, Student x) {
        return x.getTenantId().equals(newsFeed.getByGroup().getTenantId());
    }

    /**
     * Same comparison on classroom ids, used when the post's group names a classroom.
     */
    private static boolean isSameClassroom(NewFeedRespone newsFeed, Student x) {
        return x.getClassroomId().equals(newsFeed.getByGroup().getClassRoomId());

    }

    /**
     * Works like voteOnPost but forwards the user value and the fetched votes into buildVoteParam;
     * nothing is sent when the parameter could not be built or no logged-in student id is cached.
     */
    public void voteForStudent(Activity activity, VoteOptionContentPost voteOptionContent, NewFeedRespone newsFeed, Student student, String user, List<VoteUpsert> voteIsVoteds) {
        VoteParam voteParam = buildVoteParam(voteOptionContent, newsFeed, student, user, voteIsVoteds);
        if (voteParam == null || MISACommon.getStudentInfor() == null || MISACommon.getStudentInfor().getStudentID() == null)
            return;
        sendVote(activity, voteParam, voteOptionContent, newsFeed, student);
    }

    /**
     * Sends the built request with the tenant id cached under "TENANT_ID" and shows progress until
     * the answer arrives.
     */
    private void sendVote(Activity activity, VoteParam voteParam, VoteOptionContentPost voteOptionContentPost, NewFeedRespone newFeed, Student student) {
        try {
            var tenantId = MISACache.getInstance().getStringValue("TENANT_ID");
            getView().showProgress();
            VoteService.getInstance().vote(voteParam, tenantId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<List<UserVoted>>() {
                        @Override
                        public void onNext(List<UserVoted> voteResults) {
                            try {
                                // Progress is hidden first, then the local models are updated, and
                                // only then is the view told to redraw, so it renders the new vote
                                // state.
                                getView().hideProgress();
                                updateVoteState(activity, voteParam, voteOptionContentPost, newFeed, student, voteResults);
                                getView().onLikeUpdated(voteOptionContentPost, newFeed);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex, "  ");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                // A failed vote only hides progress; the poll models are left as
                                // they were and no message is shown.
                                getView().hideProgress();
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Applies a successful vote to the poll models held by the post so the screen changes without
     * a reload. The logged-in student's choices are read from the option flags, while another
     * student's are read from the Student object, which is why the two branches differ.
     */
    private void updateVoteState(Activity activity, VoteParam voteParam, VoteOptionContentPost voteOptionContentPost, NewFeedRespone newFeed, Student student, List<UserVoted> voteResults) {
        try {
            boolean isLoginStudentActive = MISACommon.getStudentInfor().getStudentID()
                    .equalsIgnoreCase(student.getStudentID());
            if (isLoginStudentActive) {
                // The flag is flipped rather than set from the response, so it depends on the
                // request having matched the old flag: a cast turns false to true and a withdrawal
                // true to false.
                voteOptionContentPost.getVoteItem().setIsVoted(!voteOptionContentPost.getVoteItem().getIsVoted());
                // A parent-added option shows the text returned with the vote; after a withdrawal,
                // or when no result came back, it falls back to the generic other-option label.
                if (voteOptionContentPost.getVoteItem().getIsAddedByParent()) {
                    if (voteOptionContentPost.getVoteItem().getIsVoted() && !voteResults.isEmpty()) {
                        voteOptionContentPost.getVoteItem().setContent(voteResults.get(0).getVoteContent());
                    } else {
                        voteOptionContentPost.getVoteItem().setContent(activity.getString(R.string.vote_label_other_option));
                    }
                }
                // On a single-answer poll the withdrawn choices are cleared locally: each option
                // whose id is in the delete list loses its voted flag and its first top user with
                // the withdrawn student's id. Example: switching from A to B clears A here, while
                // B's entry is added below.
                if (!newFeed.getVote().getAllowMultipleAnswer() && voteParam.getVoteUserDelete() != null) {
                    for (VoteItem voteItem : newFeed.getVote().getVoteItems()) {
                        for (VoteUser removedVoteUser : voteParam.getVoteUserDelete()) {
                            if (voteItem.getId().equals(removedVoteUser.getVoteItemId())) {
                                voteItem.setIsVoted(false);
                                for (int j = 0; j < voteItem.getTopUsers().size(); j++) {
                                    if (voteItem.getTopUsers().get(j).getStudentId() != null && voteItem.getTopUsers().get(j).getStudentId().equals(removedVoteUser.getStudentId())) {
                                        voteItem.getTopUsers().remove(j);
                                        break;
                                    }
                                }
                            }
                        }

                    }
                }
            } else {
                // For another student the matching top-user entry is removed from every option,
                // not only the deleted ones; the clicked option gets an entry back below when
                // student.isVoted() was false.
                if (!newFeed.getVote().getAllowMultipleAnswer() && voteParam.getVoteUserDelete() != null) {
                    for (VoteItem voteItem : newFeed.getVote().getVoteItems()) {
                        for (int j = 0; j < voteItem.getTopUsers().size(); j++) {
                            if (voteItem.getTopUsers().get(j).getStudentId() != null && voteItem.getTopUsers().get(j).getStudentId().equals(student.getStudentID())) {
                                voteItem.getTopUsers().remove(j);
                                break;
                            }
                        }
                    }
                }
            }
            // With results present, the clicked option's top users change based on the first
            // result. For the logged-in student the flag is read after the flip, so voted means
            // add; for another student isVoted still holds the state before the click, so voted
            // means the vote was withdrawn.
            if (voteResults != null && !voteResults.isEmpty()) {
                if (isLoginStudentActive) {
                    if (voteOptionContentPost.getVoteItem().getIsVoted()) {
                        addTopUser(voteOptionContentPost, voteResults);
                    } else {
                        removeTopUser(voteOptionContentPost, voteResults);
                    }
                } else {
                    if (student.isVoted()) {
                        removeTopUser(voteOptionContentPost, voteResults);
                    } else {
                        addTopUser(voteOptionContentPost, voteResults);
                    }
                }
                // The returned id becomes the option's vote user id, which the next buildVoteParam
                // copies into its request.
                voteOptionContentPost.getVoteItem().setVoteUserId(voteResults.get(0).getId());
            }
            // Only votes for another student end in a toast naming the option, worded by
            // voteParam.isVote().
            if (!isLoginStudentActive) {
                if (voteParam.isVote()) {
                    MISACommon.showToastSuccessful(activity, "Đã bình chọn phương án: " + voteOptionContentPost.getVoteItem().getContent());
                } else {
                    MISACommon.showToastSuccessful(activity, "Đã bỏ chọn phương án: " + voteOptionContentPost.getVoteItem().getContent());
                }
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Adds the first vote result as a top user of the clicked option, creating the list if it is
     * null. At most three top users are kept: with three already present the new voter is not
     * added, so the list is not a full voter list.
     */
    private void addTopUser(VoteOptionContentPost voteOptionContentPost, List<UserVoted> voteResults) {
        try {
            if (voteOptionContentPost.getVoteItem().getTopUsers() == null) {
                voteOptionContentPost.getVoteItem().setTopUsers(new RealmList<>());
            }
            if (voteOptionContentPost.getVoteItem().getTopUsers().size() < 3) {
                TopUser topUser = new TopUser();
                topUser.setAvatar(voteResults.get(0).getAvatar());
                topUser.setFullName(voteResults.get(0).getFullName());
                topUser.setNickName(voteResults.get(0).getNickName());
                topUser.setId(voteResults.get(0).getId());
                topUser.setVoteContent(voteResults.get(0).getVoteContent());
                topUser.setStudentId(voteResults.get(0).getStudentId());
                voteOptionContentPost.getVoteItem().getTopUsers().add(topUser);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Removes the first top user whose student id matches the first vote result, then stops; a
     * null list or no match leaves the option unchanged.
     */
    private void removeTopUser(VoteOptionContentPost voteOptionContentPost, List<UserVoted> voteResults) {
        try {
            if (voteOptionContentPost.getVoteItem().getTopUsers() == null) return;
            for (int i = 0; i < voteOptionContentPost.getVoteItem().getTopUsers().size(); i++) {
                if (voteOptionContentPost.getVoteItem().getTopUsers().get(i).getStudentId() != null && voteOptionContentPost.getVoteItem().getTopUsers().get(i).getStudentId().equals(voteResults.get(0).getStudentId())) {
                    voteOptionContentPost.getVoteItem().getTopUsers().remove(i);
                    return;
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    /**
     * Votes with no user value; onVoteClicked calls it with a null vote list, which only matters
     * for another student on a single-answer poll, where no earlier choice is then deleted.
     */
    public void voteOnPost(Activity activity1, VoteOptionContentPost voteOptionContentPost, NewFeedRespone newFeed, Student student, List<VoteUpsert> voteIsVotedByUsers) {
        try {
            var voteParam = buildVoteParam(voteOptionContentPost, newFeed, student, null, voteIsVotedByUsers);
            if (voteParam == null || MISACommon.getStudentInfor() == null || MISACommon.getStudentInfor().getStudentID() == null)
                return;
            sendVote(activity1, voteParam, voteOptionContentPost, newFeed, student);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Fetches the current votes of all given students for this poll, copies each student's state
     * for the clicked option onto the Student objects, then opens the selection dialog with the
     * students and the raw vote list.
     */
    private void fetchVotesForStudents(Activity activity, VoteOptionContentPost voteOptionContent, NewFeedRespone newsFeed, List<Student> students) {
        try {
            getView().showProgress();
            var tenantId = MISACache.getInstance().getStringValue("TENANT_ID");
            List<String> studentIds = new ArrayList<>();
            for (Student item : students) {
                studentIds.add(item.getStudentID());
            }
            VoteService.getInstance()
                    .getStudentVotes(newsFeed.getVoteId(), studentIds, tenantId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<List<VoteUpsert>>() {
                        @Override
                        public void onNext(List<VoteUpsert> voteUpserts) {
                            try {
                                getView().hideProgress();
                                // A student without a matching entry, or whose entry lacks the
                                // clicked option, keeps the voted flag and vote item it already
                                // had. A null or empty answer still opens the dialog.
                                if (voteUpserts != null && !voteUpserts.isEmpty()) {
                                    for (VoteUpsert item : voteUpserts) {
                                        for (Student student : students) {
                                            if (student.getStudentID().equals(item.getStudentId())) {
                                                for (VoteItem voteItem : item.getVoteItems()) {
                                                    if (voteItem.getId() != null && voteItem.getId().equals(voteOptionContent.getVoteItem().getId())) {
                                                        student.setVoted(voteItem.getIsVoted());
                                                        student.setVoteItem(voteItem);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // The raw list goes along with the students; voteForStudent and
                                // voteOnPost take the same type as their last argument, and
                                // buildVoteParam searches it by student id.
                                getView().showVoteDialog(voteOptionContent, newsFeed, students, voteUpserts);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex, "  ");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Unlike sendVote, a failed fetch shows an error message as well as
                            // hiding progress.
                            if (getView() != null) {
                                getView().hideProgress();
                                getView().showErrorMessage("Có lỗi xảy ra vui lòng thử lại!");
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Selects the cached students that belong to the post's group. A non-empty classroom id
     * matches by classroom, otherwise a non-empty tenant id matches by tenant; with neither, or no
     * group at all, the list is empty.
     */
    List<Student> getStudentsInGroup(NewFeedRespone newsFeed) {
        List<Student> studentsInGroup = new ArrayList<>();
        try {
            if (newsFeed.getByGroup() != null
                    && newsFeed.getByGroup().getClassRoomId() != null
                    && !newsFeed.getByGroup().getClassRoomId().isEmpty()) {
                // Streams need API level 24; on older devices the list stays empty, so
                // onVoteClicked treats the parent as unable to vote.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    studentsInGroup = MISACommon.getCacheListStudent().stream()
                            .filter(x -> isSameClassroom(newsFeed, x))
                            .collect(Collectors.toList());
                }
            } else if (newsFeed.getByGroup() != null
                    && newsFeed.getByGroup().getTenantId() != null
                    && !newsFeed.getByGroup().getTenantId().isEmpty()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    studentsInGroup = MISACommon.getCacheListStudent().stream()
                            .filter(x -> isSameTenant(newsFeed, x))
                            .collect(Collectors.toList());
                }
            }
        } catch (Exception ex) {
            // If a comparison throws, the assignment never happens and the empty list is returned.
            MISACommon.handleException(ex);
        }
        return studentsInGroup;
    }

    /**
     * Sends the post's like state to the server. newsFeed.isLike() is sent unchanged, so the
     * caller must already hold the value to store; the outcome is only logged and the view is
     * never called.
     */
    public void likePost(NewFeedRespone newsFeed) {
        try {
            LikePostParam likePostParam = new LikePostParam();
            likePostParam.setLike(newsFeed.isLike());
            likePostParam.setLikeType("like");
            Student studentInfo = MISACommon.getStudentInfor();
            // Without cached student info the parent's id and name stay unset and the request is
            // sent anyway.
            if (studentInfo != null) {
                likePostParam.setUserID(studentInfo.getParentID());
                likePostParam.setFullName(studentInfo.getParentFullName());
            }
            likePostParam.setPostID(newsFeed.getId());

            var tenantId = MISACache.getInstance().getStringValue("TENANT_ID");

            PostRepository.getInstance().likePost(likePostParam, tenantId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult o) {
                            try {
                                if (o.isStatus()) {
                                    Log.d("Like", "Success");
                                } else {
                                    Log.d("Like", "Fail");
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex, " SchoolFeePresenter onNext");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d("Like", "Fail");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Posts a comment with media for the post; a null param does nothing. Unlike the other request
     * methods there is no try around the preparation, so a failure while rewriting byUser reaches
     * the caller.
     */
    public void addComment(PostCommentMediaParam commentParam, NewFeedRespone newsFeed, String user) {

        if (commentParam != null) {

            // Logs the param as JSON before the author name is rewritten.
            Log.d("addCommentMedia", GsonHelper.getInstance().toJson(commentParam));

            var studentinfor = MISACommon.getStudentInfor();
            // An empty name is used when no student info is cached.
            String name = "";
            if (studentinfor != null) {
                name = studentinfor.buildNameWithRelationship();
            }
            // byUser is a JSON string; it is parsed into UserPost, given the relationship-based
            // name and written back, so the stored author and userName carry the same name.
            var byUser = GsonHelper.getInstance().fromJson(commentParam.getByUser(), UserPost.class);
            byUser.setName(name);
            commentParam.setUserName(name);
            commentParam.setByUser(GsonHelper.getInstance().toJson(byUser));
            PostRepository.getInstance().uploadPostCommentMedia(commentParam, newsFeed, user)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<PostCommentMediaReponse>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(PostCommentMediaReponse postCommentMediaReponse) {
                            // The response is written to JSON and read back into the same type,
                            // giving a separate copy; its id has double quotes stripped before the
                            // view links it to the sent comment.
                            var json = GsonHelper.getInstance().toJson(postCommentMediaReponse);
                            if (getView() != null) {
                                if (!MISACommon.isNullOrEmpty(json)) {
                                    Type type = new TypeToken<PostCommentMediaReponse>() {
                                    }.getType();
                                    PostCommentMediaReponse postReamData = GsonHelper.getInstance().fromJson(json, type);
                                    getView().editComment(commentParam, postReamData.getId().replace("\"", ""));
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors that are not HTTP failures report code 0 plus a generic
                            // message; HTTP failures pass only the status code, leaving the view
                            // to decide what to display.
                            if (!(e instanceof HttpException)) {
                                if (getView() != null) {
                                    getView().onCommentError(0);
                                    getView().showErrorMessage("Có lỗi xảy ra vui lòng thử lại!");
                                }
                                return;
                            }
                            var errorCode = ((HttpException) e).code();
                            if (getView() != null) {
                                getView().onCommentError(errorCode);
                            }

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Requests an upload token for user, with the comment's group name added to the parameters
     * built by MISACommon.
     */
    public void uploadToDrive(PostCommentMediaParam commentParam, String user) {
        try {
            UploadGoogleDriveParam genParamUploadGoogleDrive = MISACommon.genParamUploadGoogleDrive(user);
            genParamUploadGoogleDrive.setGroupName(commentParam.getGroupName());
            NetworkClient.getInstance()
                    .getUploadDriveToken(user, genParamUploadGoogleDrive)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ServiceResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ServiceResult response) {
                            if (getView() != null) {
                                // The token is cached under "AccessTokenUploadDrive" before the
                                // view is called, so code run from onFileUploaded can read it. A
                                // false status or a missing token ends here with no view callback
                                // and no message.
                                if (response.isStatus()) {
                                    Gson json = new Gson();
                                    var dataUploadDrive = json.fromJson(response.getData(), DataUploadDrive.class);
                                    if (dataUploadDrive != null && dataUploadDrive.getAccessToken() != null) {
                                        MISACache.getInstance().putStringValue("AccessTokenUploadDrive", dataUploadDrive.getAccessToken());
                                        if (getView() != null) {
                                            getView().onFileUploaded(dataUploadDrive, commentParam);
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Request errors report code 0 and a message, the same as a non-HTTP
                            // failure in addComment.
                            if (getView() != null) {
                                getView().onCommentError(0);
                                getView().showErrorMessage("Có lỗi xảy ra vui lòng thử lại!");
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Sends the comment after its media upload and hands the stored comment back to the view.
     */
    public void loadCommentsAfterUpload(PostCommentMediaParam commentMediaParam, String tenantId) {
        try {
            PostRepository.getInstance().updatePostComment(commentMediaParam, tenantId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<PostCommentMediaReponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(PostCommentMediaReponse postCommentMediaReponse) {
                            // The response is converted to CommentsData through JSON, so only
                            // fields with the same names in both types carry over.
                            String data = GsonHelper.getInstance().toJson(postCommentMediaReponse);
                            if (getView() != null) {
                                if (!MISACommon.isNullOrEmpty(data)) {
                                    Type type = new TypeToken<CommentsData>() {
                                    }.getType();
                                    CommentsData mediaReponse = GsonHelper.getInstance().fromJson(data, type);
                                    getView().onCommentUpdated(commentMediaParam, mediaReponse);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Error handling matches addComment: code 0 with a message for
                            // non-HTTP errors, only the status code otherwise.
                            if (!(e instanceof HttpException)) {
                                if (getView() != null) {
                                    getView().onCommentError(0);
                                    getView().showErrorMessage("Có lỗi xảy ra vui lòng thử lại!");
                                }
                                return;
                            }
                            var errorCode = ((HttpException) e).code();
                            if (getView() != null) {
                                getView().onCommentError(errorCode);
                            }

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
}
