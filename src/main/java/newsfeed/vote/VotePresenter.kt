/*
 * Drives the voting and post-list screen. A tap on a vote option becomes a vote request, which is
 * sent through the vote service. The returned voters are then written back into the local post
 * model before the view is asked to redraw. checkAndVote picks the path for a tap: it sends at
 * once for a single student in the group, opens a reason dialog, or first loads every student's
 * vote status so the view can show a child picker. voteWithReason and batchVote send votes for
 * students passed in explicitly. buildVoteParam and buildBatchVoteParam decide which VoteUser
 * entries go into the upsert and delete lists, and applyVote mirrors a successful single vote into
 * IsVoted and the capped TopUsers list. The presenter also pages group posts through one shared
 * skip/take parameter and sends likes, inverting the like state after a delay when that request
 * fails.
 */
package newsfeed.vote

import android.app.Activity
import android.os.Build
import android.os.Handler
import app.base2.ViewReference
import io.reactivex.disposables.Disposable
import scheduler.ThreadSchedulers
import app.newsfeed2.PostRepository
import observers.ApiObserver
import observer.BaseObserver
import rx.SchedulerProvider
import io.realm.RealmList
import service.VoteService
import java.util.ArrayList
import java.util.stream.Collectors
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.ListPostAndPinResult
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.UserVoted
import vn.com.cyretro.emisparent.enties.group.ListPostByGroupParamV2
import vn.com.cyretro.emisparent.enties.group.shareiamge.VoteOptionContentPost
import vn.com.cyretro.emisparent.enties.inforstudent.Student
import vn.com.cyretro.emisparent.enties.newsfeed.param.LikePostParam
import vn.com.cyretro.emisparent.enties.newsfeedv2.TopUser
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteItem
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteParam
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteUpsert
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteUser
import vn.com.cyretro.emisparent.enties.param.ServiceResult
import vn.com.cyretro.emisparent.utils.MISACache
import vn.com.cyretro.emisparent.utils.MISACommon

class VotePresenter(view: VoteView) : ViewReference<VoteView>(view), VoteContract {

    /**
     * Paging state shared by every loadPosts call. skip advances by take (20) on load-more and
     * resets to 0 on a fresh load, while setGroupId and loadPosts overwrite groupID and keySearch
     * in place.
     */
    private val listParam: ListPostByGroupParamV2
    /**
     * True only when the most recent page came back non-empty. canLoadMore reports it, so paging
     * stops after the first empty page.
     */
    private var hasMore = false
    /**
     * Read once at construction and used by likePost and loadPosts. The vote requests read the
     * same cache key again on each call.
     */
    private val tenantId: String?


    init {
        tenantId = MISACache.getInstance().getStringValue("TENANT_ID")
        listParam = ListPostByGroupParamV2().apply {
            skip = 0
            take = 20 // pageSize
        }
    }

    /**
     * Xóa vote của 1 user ra khỏi topUsers của itemVote
     */
    private fun removeTopUser(postVote: VoteOptionContentPost, uv: List<UserVoted>) {
        try {
            // Only the first voter in the result list is matched, and a null TopUsers list leaves
            // the item unchanged.
            if (postVote.voteItem.TopUsers != null) {
                val topSize = postVote.voteItem.TopUsers.size
                // The break right after removeAt is needed because topSize is fixed before the
                // loop. Continuing after a removal would index past the shrunk list, so only the
                // first matching entry is removed.
                for (index in 0 until topSize) {
                    if (postVote.voteItem.TopUsers[index]?.StudentId != null
                            && postVote.voteItem.TopUsers[index]?.StudentId == uv[0].StudentId) {
                        postVote.voteItem.TopUsers.removeAt(index)
                        break
                    }
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }

    }

    /**
     * Adds the first returned voter to TopUsers and creates the list when it is null. At most
     * three entries are kept: with 2 users the voter becomes the third, and with 3 nothing is
     * added.
     */
    private fun addTopUser(postVote: VoteOptionContentPost, uv: List<UserVoted>) {
        try {
            if (postVote.voteItem.TopUsers == null) {
                postVote.voteItem.TopUsers = RealmList()
            }

            //thêm topuser nếu size < 3
            if (postVote.voteItem.TopUsers.size < 3) {
                val topUser = TopUser()
                topUser.Avatar = uv[0].Avatar
                topUser.FullName = uv[0].FullName
                topUser.NickName = uv[0].NickName
                topUser.Id = uv[0].Id
                topUser.VoteContent = uv[0].VoteContent
                topUser.StudentId = uv[0].StudentId
                postVote.voteItem.TopUsers.add(topUser)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }

    }

    /**
     * Mirrors a successful vote into the local models before updateItem redraws them. For
     * single-answer votes, the delete list built by buildVoteParam says which other items lose the
     * vote, so those items are reset first and the matching voter is removed from their TopUsers.
     */
    private fun applyVote(activity: Activity?,
                          param: VoteParam,
                          postVote: VoteOptionContentPost,
                          respone: NewFeedRespone,
                          receiver: Student,
                          uv: List<UserVoted>?) {
        try {
            // True when the receiver's studentID equals the cached current student's studentID,
            // ignoring case. Only in that case is IsVoted on the tapped item toggled.
            val isParent = MISACommon.getStudentInfor().studentID.equals(receiver.studentID, true)
            //cập nhật trạng thái isVoted lên voteItem
            if (isParent) {
                postVote.voteItem.IsVoted = !postVote.voteItem.IsVoted

                //1 vote 1 item => mỗi lần thao tác chỉ có 1 item đc vote hoặc unvote
                //=> sử dụng voteUserDelete để lưu lại topUser cần remove
                if (!respone.vote.AllowMultipleAnswer && param.VoteUserDelete != null) {
                    for (voteItem in respone.vote.VoteItems) {
                        // Destructures the second and third components. The VoteUser constructor
                        // calls in this file put the vote item id and the student id in those
                        // positions.
                        for ((_, voteItemId, studentId) in param.VoteUserDelete!!) {
                            if (voteItem.Id == voteItemId) {
                                //-------Reset dữ liệu trước----------
                                voteItem.IsVoted = false
                                val topSize = voteItem.TopUsers.size
                                for (i in 0 until topSize) {
                                    if (voteItem.TopUsers[i]?.StudentId != null
                                            && voteItem.TopUsers[i]?.StudentId == studentId) {
                                        voteItem.TopUsers.removeAt(i)
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // For another student, the receiver is dropped from the TopUsers of every item of
                // the vote, not only the items in the delete list. IsVoted on those items is left
                // as it is.
                if (!respone.vote.AllowMultipleAnswer && param.VoteUserDelete != null) {
                    for (voteItem in respone.vote.VoteItems) {
                        val topSize = voteItem.TopUsers.size
                        for (i in 0 until topSize) {
                            if (voteItem.TopUsers[i]?.StudentId != null
                                    && voteItem.TopUsers[i]?.StudentId == receiver.studentID) {
                                voteItem.TopUsers.removeAt(i)
                                break
                            }
                        }
                    }
                }
            }

            //nếu call api thành công
            if (uv != null && !uv.isEmpty()) {
                //cập nhật số vote + topuser
                if (isParent) {
                    // After the toggle above, IsVoted gives the direction: now true means add the
                    // voter, now false means remove them.
                    if (postVote.voteItem.IsVoted) {
                        addTopUser(postVote, uv)
                    } else {
                        removeTopUser(postVote, uv)
                    }

                } else {
                    // receiver.isVoted still holds the state loaded before this request, so true
                    // means this request removed the vote. For example, a child loaded as voted is
                    // removed from TopUsers.
                    if (receiver.isVoted) {
                        removeTopUser(postVote, uv)

                    } else {
                        addTopUser(postVote, uv)

                    }
                }
                // Stores the server's vote user id on the item, and the next buildVoteParam uses
                // it as the VoteUser Id.
                postVote.voteItem.VoteUserId = uv[0].Id
            }

            // Only votes for another student show a toast. The message prefix is chosen by
            // param.isVote and is followed by the option content.
            if (!isParent) {
                //show thông báo
                if (param.isVote) {
                    MISACommon.showToastSuccessful(activity,
                            "\u0110\u00e3 b\u00ecnh ch\u1ecdn ph\u01b0\u01a1ng \u00e1n: " + postVote.voteItem.Content)
                } else {
                    MISACommon.showToastSuccessful(activity,
                            "\u0110\u00e3 b\u1ecf ch\u1ecdn ph\u01b0\u01a1ng \u00e1n: " + postVote.voteItem.Content)
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }

    }



    /**
     * Xây dụng VoteParam cho phía Parent / Student
     */
    fun buildVoteParam(item: VoteOptionContentPost
                       , newFeedRespone: NewFeedRespone, student:
                       Student, note: String?, voteStatus: List<VoteUpsert>?): VoteParam? {
        // Builds one VoteUser for the student on the tapped item and decides whether it goes into
        // the delete or the upsert list. With more than one student in the group, the student's
        // loaded isVoted picks the list and its loaded voteItem overrides the ids. With one
        // student, the item's IsVoted picks it. Any exception is logged and null is returned, and
        // the callers then send nothing.
        try {
            //voteParam sau khi gọi API thành công vào hàm applyVote
            val voteUser = VoteUser(item.voteItem.VoteUserId, item.voteItem.Id, student.studentID,
                    student.fullName, student.nickName, null, note)
            val list = ArrayList<VoteUser>()
            list.add(voteUser)

            val voteParam = VoteParam(newFeedRespone.voteId, null, null, false).apply {
                if (getStudentInformationInGroup(newFeedRespone).size > 1) {
                    //có 2 thí sinh trở lên
                    if (student.isVoted) {
                        VoteUserDelete = list
                    } else {
                        VoteUserUpsert = list
                    }
                    if (student.voteItem != null) {
                        voteUser.Id = student.voteItem.VoteUserId
                        voteUser.voteItemId = student.voteItem.Id
                    }

                } else {
                    //chỉ có 1 thí sinh trong nhóm
                    if (item.voteItem.IsVoted) {
                        VoteUserDelete = list
                    } else {
                        VoteUserUpsert = list
                    }
                }

                // isVote is true exactly when this step put the user in the upsert list. The
                // delete list added below for single-answer votes does not change it.
                isVote = VoteUserDelete == null
            }

            // 1 vote 1 item => xác định đối tượng cần loại khỏi topUser bên trên
            val isParent = MISACommon.getStudentInfor().studentID.equals(student.studentID, true)
            // For single-answer votes, a new vote must also clear the student's earlier choice.
            // For example, if the current student already voted for item A and taps item B,
            // VoteUserDelete gets an entry for A, built from the items marked IsVoted in the
            // response, while B stays in the upsert list.
            if (!newFeedRespone.vote.AllowMultipleAnswer && voteParam.VoteUserDelete == null) {
                if (isParent) {
                    voteParam.VoteUserDelete = buildVotedUsers(student
                            , newFeedRespone.vote.VoteItems
                            , note)

                } else {
                    // For another student, the earlier choice comes from the loaded statuses. A
                    // null voteStatus throws here, the catch logs it and null is returned. A
                    // student with no status entry gets no delete list.
                    val deleteVoteItem = voteStatus!!.firstOrNull { x ->
                                    x.StudentId != null && x.StudentId == student.studentID }

                    if (deleteVoteItem != null) {
                        voteParam.VoteUserDelete = buildVotedUsers(student
                                , deleteVoteItem.VoteItems
                                , note)
                    }
                }
            }

            return voteParam
        } catch (e: Exception) {
            MISACommon.handleException(e)
            return null
        }

    }




    /**
     * Gửi vote cho 1 học sinh
     */
    private fun sendVote(activity: Activity?, param: VoteParam, postVote: VoteOptionContentPost,
                         respone: NewFeedRespone, receiver: Student) {
        // Sends one vote on the io scheduler and handles the reply on the main thread, where the
        // models and the view are touched. On success it runs applyVote first and then asks the
        // view to redraw the item, so the redraw sees the updated flags.
        try {

            val tenant_id = MISACache.getInstance().getStringValue("TENANT_ID")
            view.showLoading(true)
            VoteService.getInstance().vote(param, tenant_id).subscribeOn(SchedulerProvider.io())
                    .observeOn(ThreadSchedulers.mainThread())
                    .subscribe(
                            object : BaseObserver<List<UserVoted>>() {

                                override fun onNext(result: List<UserVoted>) {
                                    try {
                                        view.showLoading(false)
                                        applyVote(activity, param, postVote, respone, receiver, result)
                                        view.updateItem(postVote, respone)
                                    } catch (ex: Exception) {
                                        MISACommon.handleException(ex, "  ")
                                    }

                                }

                                // On failure only the loading indicator is hidden, and the post
                                // and response models stay as they were.
                                override fun onError(e: Throwable) {
                                    try {
                                        view.showLoading(false)
                                    } catch (e1: Exception) {
                                        MISACommon.handleException(e1)
                                    }

                                }

                                override fun onComplete() {

                                }
                            })


        } catch (e: Exception) {
            MISACommon.handleException(e)
        }

    }





    /**
     * Sends a batch built by buildBatchVoteParam. Unlike sendVote, success only calls
     * onPostSuccess and leaves the local post and response models unchanged. The returned voters
     * are never read.
     */
    private fun sendBatchVote(param: VoteParam) {
        try {
            val tenant_id = MISACache.getInstance().getStringValue("TENANT_ID")
            view.showLoading(true)
            VoteService.getInstance().vote(param, tenant_id).subscribeOn(SchedulerProvider.io())
                    .observeOn(ThreadSchedulers.mainThread())
                    .subscribe(
                            object : BaseObserver<List<UserVoted>>() {

                                override fun onNext(result: List<UserVoted>) {
                                    try {
                                        view.showLoading(false)
                                        view.onPostSuccess()
                                    } catch (ex: Exception) {
                                        MISACommon.handleException(ex, "  ")
                                    }

                                }

                                override fun onError(e: Throwable) {
                                    try {
                                        view.showLoading(false)
                                    } catch (e1: Exception) {
                                        MISACommon.handleException(e1)
                                    }

                                }

                                override fun onComplete() {

                                }
                            })


        } catch (e: Exception) {
            MISACommon.handleException(e)
        }

    }

    /**
     * Lấy trạng thái vote của các học sinh trong nhóm.
     * Callback onLoadVoteStatusSuccess()
     */
    private fun loadVoteStatus(activity: Activity?, postVote: VoteOptionContentPost,
                               respone: NewFeedRespone, students: List<Student>) {
        // Fetches the vote status of every given student for this vote. For the tapped item only,
        // it copies IsVoted, the item itself and its Content (as reason) onto each matching
        // Student. buildVoteParam and buildBatchVoteParam later read these fields, so this must
        // finish before those builders run for these students.
        try {
            view.showLoading(true)
            val tenant_id = MISACache.getInstance().getStringValue("TENANT_ID")
            val listStudentIds = ArrayList<String>()
            for (st in students) {
                listStudentIds.add(st.studentID)
            }
            VoteService.getInstance().getVoteStatus(respone.voteId,
                    listStudentIds, tenant_id).subscribeOn(SchedulerProvider.io())
                    .observeOn(ThreadSchedulers.mainThread())
                    .subscribe(object : BaseObserver<List<VoteUpsert>>() {
                        override fun onNext(result: List<VoteUpsert>) {
                            try {
                                view.showLoading(false)
                                // The picker is shown even when the result is empty. The students
                                // then keep whatever isVoted, voteItem and reason they already
                                // had.
                                if (!result.isEmpty()) {
                                    for (voteUpsert in result) {
                                        for (student in students) {
                                            if (student.studentID == voteUpsert.StudentId) {
                                                for (voteItem in voteUpsert.VoteItems) {
                                                    // Matching on Id keeps only the status of the tapped
                                                    // option, and statuses for the other options of the
                                                    // same vote are skipped.
                                                    if (voteItem.Id != null && voteItem.Id == postVote.voteItem.Id) {
                                                        student.isVoted = voteItem.IsVoted
                                                        student.voteItem = voteItem
                                                        student.reason = voteItem.Content
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                view.showSelectChildToVote(postVote, respone, students, result)
                            } catch (ex: Exception) {
                                MISACommon.handleException(ex, "  ")
                            }

                        }

                        override fun onError(e: Throwable) {
                            try {
                                view.showLoading(false)
                            } catch (e1: Exception) {
                                MISACommon.handleException(e1)
                            }
                        }

                        override fun onComplete() {

                        }
                    })


        } catch (e: Exception) {
            MISACommon.handleException(e)
        }

    }

    /**
     * Xây dựng voteUser cho người gửi vote (Có thể là parent hoặc các student)
     */
    private fun buildVotedUsers(student: Student, voteItems: RealmList<VoteItem>, note: String?): ArrayList<VoteUser> {
        // Creates one VoteUser per item with IsVoted set. Each carries that item's vote user id
        // and id plus the student's details and the note. For example, items A (voted), B and C
        // (voted) give two entries, for A and C. An exception stops the loop, and the entries
        // gathered so far are returned.
        val result = ArrayList<VoteUser>()
        try {
            voteItems.forEach {
                if (it.IsVoted) {
                    result.add(VoteUser(it.VoteUserId, it.Id, student.studentID,
                            student.fullName, student.nickName, null, note))
                }
            }

        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }

        return result
    }

    override fun setGroupId(groupId: String?) {
        listParam.groupID = groupId
    }

    override fun canLoadMore(): Boolean {
        return hasMore
    }

    /**
     * Sends a vote without a reason. Nothing is sent when building the param fails or when the
     * cached student info or its studentID is null.
     */
    fun submitVote(activity: Activity?, item: VoteOptionContentPost, newFeedRespone: NewFeedRespone,
                   student: Student, voteStatus: List<VoteUpsert>?) {
        try {
            val voteParam = buildVoteParam(item, newFeedRespone, student, null, voteStatus)
            if (voteParam != null && MISACommon.getStudentInfor() != null
                    && MISACommon.getStudentInfor().studentID != null) {
                sendVote(activity, voteParam, item, newFeedRespone, student)

            }

        } catch (e: Exception) {
            MISACommon.handleException(e)
        }

    }

    /**
     * Uses the same guard as submitVote, but sends the whole batch in one request and does not
     * update the local models afterwards.
     */
    override fun batchVote(activity: Activity?, item: VoteOptionContentPost, newFeedRespone: NewFeedRespone,
                           listInsert: List<Student>, listDelete: List<Student>, curVoteStatus: List<VoteUpsert>?) {
        try {
            //call API
            val voteParam = buildBatchVoteParam(item, newFeedRespone, listInsert, listDelete, curVoteStatus)
            if (voteParam != null && MISACommon.getStudentInfor() != null
                    && MISACommon.getStudentInfor().studentID != null) {
                sendBatchVote(voteParam)

            }

        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Sends the response's current like state; a null response sends isLike false and a null
     * postID. The user fields come from the parent id and name in the cached student info, and
     * LikeCallback handles the reply.
     */
    override fun likePost(respone: NewFeedRespone?) {
        try {
            val param = LikePostParam().apply {
                isLike = respone?.isLike ?: false
                likeType = "like"
                val studentInfor = MISACommon.getStudentInfor()
                userID = studentInfor?.parentID
                fullName = studentInfor?.parentFullName
                postID = respone?.id
            }

            PostRepository.getInstance().likePost(param, tenantId)
                    .subscribeOn(SchedulerProvider.io())
                    .observeOn(ThreadSchedulers.mainThread())
                    .subscribe(LikeCallback(respone, this))

        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }

    }

    /**
     * Loads one page of group posts. For example, with take 20 a fresh load asks for skip 0, and
     * two load-more calls then ask for skip 20 and 40.
     */
    override fun loadPosts(keySearch: String, loadMore: Boolean) {
        view?.showLoading(true)
        if (loadMore) {
            listParam.skip = listParam.skip + listParam.take
        } else {
            listParam.skip = 0
        }
        listParam.keySearch = keySearch

        PostRepository.getInstance().getGroupPosts(listParam, tenantId)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(ThreadSchedulers.mainThread())
                .subscribe(object : ApiObserver<ListPostAndPinResult>() {
                    override fun onNext(t: ListPostAndPinResult) {
                        view?.showLoading(false)
                        try {
                            // A null listPost is reported as a search error. An empty list is
                            // still shown and ends paging through hasMore.
                            if (t.listPost != null) {
                                //check xem có còn bài viết nữa hay không
                                hasMore = t.listPost.isNotEmpty()
                                view?.showPosts(t.listPost, loadMore)
                            } else {
                                view?.showSearchError()
                            }
                        } catch (e: Exception) {
                            MISACommon.handleException(e)
                        }
                    }

                    override fun onComplete() {
                        view?.showLoading(false)
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onError(e: Throwable) {
                        view?.showLoading(false)
                        view.showSearchError()
                    }
                })
    }

    /**
     * Kiểm tra xem học sinh trên item có được vote hay loại bỏ lựa chọn hay hay không
     */
    override fun checkAndVote(activity: Activity?, item: VoteOptionContentPost, newFeedRespone: NewFeedRespone) {
        // Picks the vote path from the number of the user's students in the post's group. An item
        // without a voteItem is ignored.
        try {
            if (item.voteItem == null) {
                return
            }
            val students = ArrayList(getStudentInformationInGroup(newFeedRespone))
            if (!students.isEmpty()) {
                // With several students, their statuses are loaded first so each Student carries
                // its current vote before the picker is shown.
                if (students.size == 1) {
                    // With one student, an item added by a parent that is not yet voted opens the
                    // report dialog first, with a null status list. Every other case is sent at
                    // once without a reason.
                    if (item.voteItem.IsAddedByParent && !item.voteItem.IsVoted) {
                        //hiện thị dialog
                        view.showReportDialog(activity, item, newFeedRespone, students[0], null)
                    } else {
                        //gửi voteParam
                        submitVote(activity, item, newFeedRespone, students[0], null)
                    }
                } else {
                    //hiện thị dialog + load voteStatus của HS
                    loadVoteStatus(activity, item, newFeedRespone, students)

                }

            } else {
                // No cached student belongs to the post's group, so the user gets the
                // no-permission warning and no vote is sent.
                MISACommon.showToastWarning(activity, activity?.getString(R.string.vote_msg_not_have_permission))

            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }

    }

    /**
     * Gọi voteAPI và callback về View
     */
    override fun voteWithReason(activity: Activity?, item: VoteOptionContentPost,
                                newFeedRespone: NewFeedRespone, student: Student, reason: String?, voteStatus: List<VoteUpsert>?) {
        // Works like submitVote, but passes reason as the note stored on each VoteUser.
        // buildVoteParam catches its own errors and returns null, so a failure there sends
        // nothing.
        val param = buildVoteParam(item, newFeedRespone, student, reason, voteStatus)
        if (param != null && MISACommon.getStudentInfor() != null
                && MISACommon.getStudentInfor().studentID != null) {
            sendVote(activity, param, item, newFeedRespone, student)

        }
    }

    /**
     * Returns the cached students who belong to the post's group. A classroom id, when present,
     * filters by classroom; otherwise a tenant id filters by tenant; with neither, the list is
     * empty. The stream filter runs only on API level N or higher, and below that the empty list
     * is returned. An error leaves the empty list.
     */
    fun getStudentInformationInGroup(newFeedRespone: NewFeedRespone): MutableList<Student> {
        var result = mutableListOf<Student>()
        try {

            if (!newFeedRespone.byGroup?.classRoomId.isNullOrEmpty()) { //Khi bài viết bom ở nhóm lớp lấy danh sách HS trong lớp đó
                val classRoomId = newFeedRespone.byGroup?.classRoomId //classRoomId
                var tempCacheStudent = mutableListOf<Student>()

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tempCacheStudent = MISACommon.getCacheListStudent().stream().filter { x -> x.classroomId == classRoomId }.collect(Collectors.toList())
                }

                result = tempCacheStudent
            } else if (!newFeedRespone.byGroup?.tenantId.isNullOrEmpty()) {
                val tenantId = newFeedRespone.byGroup?.tenantId //tenantId
                var tempCacheStudent = mutableListOf<Student>()

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {  //Check theo tenantID
                    tempCacheStudent = MISACommon.getCacheListStudent().stream().filter { x -> x.tenantId == tenantId }.collect(Collectors.toList())
                }

                result = tempCacheStudent

            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
        return result
    }

    /**
     * Handles the like reply. When the service reports a failed status or the call errors, it
     * waits 1500 ms on a Handler and then inverts the like state. A liked response goes from like
     * 5 to 4 with isLike false, and an unliked one from 5 to 6 with isLike true. Then the view is
     * told the data changed. A successful status changes nothing.
     */
    internal class LikeCallback(private val respone: NewFeedRespone?, private val presenter: VotePresenter) : BaseObserver<ServiceResult>() {
        override fun onNext(result: ServiceResult) {
            if (!result.isStatus) {
                Handler().postDelayed({
                    if (respone != null && respone.isLike) {
                        if (respone.likeCount != null) {
                            respone.likeCount?.setLike((respone.likeCount?.like ?: 0) - 1)
                        }
                        respone.isLike = false
                    } else {
                        // A null likeCount stays null here, so only isLike is inverted. A null
                        // response skips both steps.
                        respone?.likeCount?.like = ((respone?.likeCount?.like ?: 0) + 1)
                        respone?.isLike = true
                    }
                    presenter.view?.onDataChanged()
                }, 1500)
            }

        }

        override fun onError(e: Throwable) {
            Handler().postDelayed({
                if (respone != null && respone.isLike) {
                    respone.likeCount?.setLike((respone.likeCount?.like ?: 0) - 1)
                    respone.isLike = false
                } else {
                    respone?.likeCount?.like = ((respone?.likeCount?.like ?: 0) + 1)
                    respone?.isLike = true
                }
                presenter.view?.onDataChanged()
            }, 1500)

        }

        override fun onComplete() {}
    }


    /**
     * Xây dựng voteParam cho phụ huynh (dùng voteStatus để kiểm tra những cái
     * cần remove từ danh sách vote cũ hiện tại)
     * ----------1 vote 1 item----------
     */
    private fun buildBatchVoteParam(post: VoteOptionContentPost
                                    , respone: NewFeedRespone, listInsertStudent: List<Student>,
                                    listDeleteStudent: List<Student>
                                    , status: List<VoteUpsert>?): VoteParam? {
        // Builds one request for several students. Inserted students go to the upsert list and
        // unticked students to the delete list. For single-answer votes, each inserted student's
        // earlier choices are added to the delete list too. A student's loaded voteItem, when
        // present, overrides the item ids, and its reason becomes the note. A null status for a
        // student other than the current one, or any other exception, returns null.
        try {
            val listUserInsert = ArrayList<VoteUser>()
            val listUserDelete = ArrayList<VoteUser>()

            val voteParam = VoteParam(respone.voteId, null, null, false)
            listInsertStudent.forEach { student-> //trường hợp vote
                val voteUser = VoteUser(post.voteItem.VoteUserId, post.voteItem.Id
                        , student.studentID, student.fullName, student.nickName, null, student.reason)
                val isParent = MISACommon.getStudentInfor().studentID.equals(student.studentID, true)

                // Inserted students reach the upsert list only when the group has more than one
                // student; with a single student the upsert list stays empty.
                if (getStudentInformationInGroup(respone).size > 1) {
                    listUserInsert.add(voteUser)
                    if (student.voteItem != null) {
                        voteUser.Id = student.voteItem.VoteUserId
                        voteUser.voteItemId = student.voteItem.Id
                    }
                }

                // VoteUserDelete is assigned only after both loops, so it is still null here. The
                // check therefore passes for every inserted student of a single-answer vote.
                if (!respone.vote.AllowMultipleAnswer && voteParam.VoteUserDelete == null) {
                    if (isParent) {
                        listUserDelete.addAll(buildVotedUsers(student
                                , respone.vote.VoteItems
                                , student.reason))
                    } else {
                        val deleteVoteItem = status!!.firstOrNull { x ->
                                x.StudentId != null && x.StudentId == student.studentID }

                        if (deleteVoteItem != null) {
                            listUserDelete.addAll(buildVotedUsers(student
                                    , deleteVoteItem.VoteItems
                                    , student.reason))
                        }
                    }
                }
            }

            //set danh sách xóa

            listDeleteStudent.forEach { student ->
                val voteUser = VoteUser(post.voteItem.VoteUserId,
                        post.voteItem.Id
                        , student.studentID, student.fullName, student.nickName, null, student.reason)
                // For example, one unticked student and no inserted ones give a delete list of
                // one, an empty upsert list and isVote false.
                listUserDelete.add(voteUser)
                if (student.voteItem != null) {
                    voteUser.Id = student.voteItem.VoteUserId
                    voteUser.voteItemId = student.voteItem.Id
                }
            }

            // Both lists are always set, even when empty, unlike buildVoteParam, which leaves the
            // unused list null.
            voteParam.VoteUserDelete = listUserDelete
            voteParam.VoteUserUpsert = listUserInsert
            // isVote is true when no child was unticked.
            voteParam.isVote = listDeleteStudent.isEmpty()

            //End voteParam

            return voteParam

        } catch (e: Exception) {
            MISACommon.handleException(e)
            return null
        }

    }
}
