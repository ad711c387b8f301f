/*
 * Loads pinned news-feed posts into a list shown through a FeedController, and sends like and vote
 * actions on those posts. Posts live in the private items list: loadPosts fills it, updatePost and
 * removeItem edit it, and each edit pushes a fresh copy to newFeedView. A vote click looks up the
 * cached students for the post's group. It then asks the view for a student picker, submits one
 * vote directly, or fetches every student's current votes and emits a VoteResult event. On a
 * successful vote, applyVoteResult patches the post's vote items in place and updatePost
 * re-renders that post.
 */
package newsfeed.presenter

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import app.base.BaseViewModel
import app.newsfeed2.PostRepository
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import observer.BaseObserver
import rx.SchedulerProvider
import scheduler.ThreadSchedulers
import io.realm.RealmList
import media.model.NewsfeedPost
import service.VoteService
import newsfeed.FeedController
import newsfeed.LoadingController
import newsfeed.LoadingState
import refresh.RefreshType
import refresh.RefreshTypes
import newsfeed.state.NewFeedState
import java.util.ArrayList
import java.util.Date
import java.util.stream.Collectors
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.PinnedPostResponse
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.UserVoted
import vn.com.cyretro.emisparent.enties.group.shareiamge.VoteOptionContentPost
import vn.com.cyretro.emisparent.enties.inforstudent.Student
import vn.com.cyretro.emisparent.enties.newsfeed.param.LikePostParam
import vn.com.cyretro.emisparent.enties.newsfeed.param.NewfeedPinnedPostParam
import vn.com.cyretro.emisparent.enties.newsfeedv2.TopUser
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteItem
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteParam
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteUpsert
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteUser
import vn.com.cyretro.emisparent.enties.param.ServiceResult
import vn.com.cyretro.emisparent.utils.MISACache
import vn.com.cyretro.emisparent.utils.MISACommon
import vn.com.cyretro.emisparent.utils.extensions.toDisplayData

/**
 * ViewModel that owns the feed list and screen events; network calls subscribe on
 * SchedulerProvider.io() and deliver results on ThreadSchedulers.mainThread().
 */
class NewFeedPresenter : BaseViewModel() {
    val newFeedView = FeedController()
    val loadingIndicator = LoadingController()

    /**
     * Mixed list of display rows; updatePost and removeItem only act on NewsfeedPost entries. The
     * view always receives items.toList(), a new list, so later edits here do not change what it
     * already holds.
     */
    private val items = mutableListOf<Any>()
    /**
     * Holds the pinned-post subscription only, so onCleared and a new loadPosts call cancel that
     * request. Like and vote subscriptions are never stored here.
     */
    private var disposable: Disposable? = null

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }
    /**
     * Sends a like for the post wrapped in payload, using payload.isLike as the new state. Every
     * observer callback is empty, so the feed list is not changed here. The tenant domain is read
     * from the TENANT_ID cache key.
     */
    fun likePost(payload: NewsfeedPost) {
        try {
            val post = payload.payload
            val param = LikePostParam().also {
                it.isLike = payload.isLike
                it.likeType = "like"
                val loginData = MISACommon.getLoginData()
                // Without login data, userID and fullName are left at their LikePostParam
                // defaults.
                if (loginData != null) {
                    it.userID = loginData.user.userId
                    it.fullName = loginData.user.fullName
                }
                it.postID = post.id
            }
            val domain = MISACache.getInstance().getStringValue("TENANT_ID")
            PostRepository.getInstance()
                .likePost(param, domain)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(ThreadSchedulers.mainThread())
                .subscribe(object : BaseObserver<ServiceResult>() {
                    override fun onNext(result: ServiceResult) {
                    }

                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                    }
                })
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Finds the row whose NewsfeedPost id equals post.id and rebuilds it at the same position. For
     * example, a match at index 3 is replaced by post.toDisplayData(3). If the post is not in the
     * list, nothing is re-rendered.
     */
    fun updatePost(post: NewFeedRespone) {
        try {
            val index = items
                .indexOfFirst { (it as? NewsfeedPost)?.id == post.id }

            if (index == -1) return

            items[index] = post.toDisplayData(index)
            newFeedView.setItems(items.toList())
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Mutates post.vote in place to match the server reply. Whether the logged-in student voted is
     * decided by a case-insensitive studentID comparison. The VoteItem edited is the one whose Id
     * matches answer.voteItem.Id; if there is none, the method returns without changes.
     */
    private fun applyVoteResult(
        activity: Activity?,
        param: VoteParam,
        answer: VoteOptionContentPost,
        post: NewFeedRespone,
        students: Student,
        result: List<UserVoted>?
    ) {
        try {
            val isYou = MISACommon.getStudentInfor().studentID.equals(students.studentID, true)
            val voteItem =
                post.vote.VoteItems.find { it.Id == answer.voteItem.Id }
            if (voteItem == null) return

            if (isYou) {
                // Flips the logged-in student's own choice on this option; a null IsVoted ends up
                // as false.
                voteItem?.IsVoted = voteItem?.IsVoted?.not() ?: false
                // For a parent-added option, the content shows the server's VoteContent while it
                // is voted. Otherwise it falls back to the generic "other option" label.
                if (voteItem.IsAddedByParent) {
                    if (voteItem.IsVoted)
                        voteItem.Content = result?.firstOrNull()?.VoteContent
                    else
                        voteItem.Content =
                            activity?.getString(R.string.vote_label_other_option)
                }
                // Single-answer vote: each entry in VoteUserDelete unchecks its option and drops
                // that student's first TopUsers entry. The break after removeAt stops the loop
                // before the shifted indexes are read.
                if (post.vote.AllowMultipleAnswer == false && param.VoteUserDelete != null) {
                    post.vote.VoteItems.forEach { item ->
                        param.VoteUserDelete!!.forEach { (_, voteItemId, studentId) ->
                            if (item.Id == voteItemId) {
                                item.IsVoted = false
                                for (i in 0 until item.TopUsers.size) {
                                    if (item.TopUsers[i]!!.StudentId != null && item.TopUsers[i]!!.StudentId == (studentId)) {
                                        item.TopUsers.removeAt(i)
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Another student's single-answer vote: that student's first TopUsers entry is
                // removed from every option, clearing their earlier choice before the new one is
                // added.
                if (post.vote.AllowMultipleAnswer == false && param.VoteUserDelete != null) {
                    post.vote.VoteItems.forEach { item ->
                        for (i in 0 until item.TopUsers.size) {
                            if (item.TopUsers[i]!!.StudentId != null && item.TopUsers[i]!!.StudentId == (students.studentID)) {
                                item.TopUsers.removeAt(i)
                                break
                            }
                        }
                    }
                }
            }

            // For the logged-in student, the new IsVoted decides whether to add or remove. For
            // another student, students.isVoted still holds the state from before the request, so
            // true means the vote was withdrawn.
            if (!result.isNullOrEmpty()) {
                if (isYou) {
                    if (voteItem.IsVoted == true)
                        addTopUser(voteItem, result)
                    else removeTopUser(voteItem, result)
                } else {
                    if (students.isVoted == true) {
                        removeTopUser(voteItem, result)
                    } else addTopUser(voteItem, result)
                }
                // Stores the first returned record's Id so a later buildVoteParam can target this
                // vote record for deletion.
                voteItem.VoteUserId = result[0].Id
            }

            // Only votes made for another student get a toast. param.isVote picks the voted or
            // unvoted message, both naming the option content.
            if (!isYou) {
                if (param.isVote) {
                    MISACommon.showToastSuccessful(
                        activity,
                        "Đã bình chọn phương án: ${voteItem.Content}"
                    )
                } else {
                    MISACommon.showToastSuccessful(
                        activity,
                        "Đã bỏ chọn phương án: ${voteItem.Content}"
                    )
                }
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Removes only the first TopUsers entry whose StudentId equals result[0].StudentId; if none
     * matches, the list is unchanged.
     */
    private fun removeTopUser(voteItem: VoteItem, result: List<UserVoted>) {
        try {
            for (i in 0 until voteItem.TopUsers.size) {
                if (voteItem.TopUsers[i]!!.StudentId != null && voteItem.TopUsers[i]!!.StudentId == (result[0].StudentId)) {
                    voteItem.TopUsers.removeAt(i)
                    break
                }
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Built only from result[0]. There is no duplicate check, and once three entries exist, later
     * voters are silently not added.
     */
    private fun addTopUser(voteItem: VoteItem, result: List<UserVoted>) {
        try {
            // Only the first three voters are shown on the option
            if (voteItem.TopUsers.size < 3) {
                voteItem.TopUsers.add(
                    TopUser().apply {
                        Avatar = result[0].Avatar
                        FullName = result[0].FullName
                        NickName = result[0].NickName
                        Id = result[0].Id
                        VoteContent = result[0].VoteContent
                        StudentId = result[0].StudentId
                    }
                )
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Returns null if anything throws, and submitVote then sends nothing. The request is built
     * around one VoteUser for this student and option. It goes in the delete list when withdrawing
     * and in the upsert list when voting.
     */
    private fun buildVoteParam(
        answer: VoteOptionContentPost,
        post: NewFeedRespone,
        student: Student,
        parentVoteID: String?,
        voteUpserts: List<VoteUpsert>?
    ): VoteParam? {
        return try {
            val voteUser = VoteUser(
                answer.voteItem.VoteUserId,
                answer.voteItem.Id,
                student.studentID,
                student.fullName,
                student.nickName,
                null,
                parentVoteID
            )
            val voteUsers = arrayListOf<VoteUser>().apply {
                add(voteUser)
            }
            // Starts with both user lists null and isVote false; the branches below fill exactly
            // one list.
            var param = VoteParam(post.voteId, null, null, false)
            val isYou = MISACommon.getStudentInfor().studentID.equals(student.studentID, true)

            // With more than one student in the group, student.isVoted decides delete or upsert,
            // and the VoteUser is re-pointed at the student's existing vote record. With one
            // student, the option's own IsVoted decides.
            if (getGroupStudents(post).size > 1) {
                if (student.isVoted) {
                    param.VoteUserDelete = voteUsers
                } else {
                    param.VoteUserUpsert = voteUsers
                }
                if (student.voteItem != null) {
                    voteUser.Id = student.voteItem.VoteUserId
                    voteUser.voteItemId = student.voteItem.Id
                }
            } else if (answer.voteItem.IsVoted == true) {
                param.VoteUserDelete = voteUsers
            } else {
                param.VoteUserUpsert = voteUsers
            }
            // Worked case: option already voted gives a delete list, so isVote is false. This is
            // computed before earlier choices are added below, so a new single-answer vote keeps
            // isVote true even after a delete list is attached.
            param.isVote = param.VoteUserDelete == null

            // Single-answer vote: the student's earlier choices are removed along with the new one
            if (post.vote.AllowMultipleAnswer == false && param.VoteUserDelete == null) {
                // The logged-in student's earlier choices come from the post's own vote items.
                // Another student's come from their voteUpserts entry, so voteUpserts must be
                // non-null here or the method returns null.
                if (isYou) {
                    param.VoteUserDelete =
                        buildVoteUsers(student, post.vote.VoteItems, parentVoteID)
                } else {
                    val owner = voteUpserts!!.find {
                        it.StudentId != null && it.StudentId == student.studentID
                    }

                    if (owner != null) {
                        param.VoteUserDelete =
                            buildVoteUsers(student, owner.VoteItems, parentVoteID)
                    }
                }
            }
            param
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
            null
        }
    }

    /**
     * Makes one VoteUser, with that item's VoteUserId, for each item marked voted. Returns an
     * empty list when none are voted or when iteration throws.
     */
    private fun buildVoteUsers(
        student: Student,
        voteItems: RealmList<VoteItem>,
        parentVoteID: String?
    ): ArrayList<VoteUser> {
        val result = arrayListOf<VoteUser>()
        try {
            voteItems.forEach { item ->
                if (item.IsVoted == true) {
                    result.add(
                        VoteUser(
                            item.VoteUserId,
                            item.Id,
                            student.studentID,
                            student.fullName,
                            student.nickName,
                            null,
                            parentVoteID
                        )
                    )
                }
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }

        return result
    }

    // Cached students of the post's class, or else of the post's school
    private fun getGroupStudents(post: NewFeedRespone): MutableList<Student> {
        var result = mutableListOf<Student>()
        try {
            // A non-empty classroomId takes precedence and returns even when no student matches,
            // so the tenant filter is then never tried.
            if (post.byGroup != null && post.byGroup.classRoomId != null && post.byGroup.classRoomId.isNotEmpty()) {
                // Below API level N the stream path is skipped and the list stays empty, which
                // onVoteClicked treats as having no permission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    result = MISACommon.getCacheListStudent().stream()
                        .filter { it.classroomId == post.byGroup.classRoomId }
                        .collect(Collectors.toList())
                }
                return result
            }

            if (post.byGroup != null && post.byGroup.tenantId != null && post.byGroup.tenantId.isNotEmpty()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    result = MISACommon.getCacheListStudent().stream()
                        .filter { it.tenantId == post.byGroup.tenantId }
                        .collect(Collectors.toList())
                }
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }

        return result
    }

    /**
     * Sends LoadingState before the request and IdleState on success or error. On success it first
     * patches the post through applyVoteResult, then re-renders it through updatePost.
     */
    @SuppressLint("CheckResult")
    private fun sendVote(
        activity: Activity?,
        param: VoteParam,
        answer: VoteOptionContentPost,
        post: NewFeedRespone,
        students: Student
    ) {
        try {
            val domain = MISACache.getInstance().getStringValue("TENANT_ID")
            sendEvent(NewFeedState.LoadingState)
            VoteService.getInstance()
                .vote(param, domain)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(ThreadSchedulers.mainThread())
                .subscribe(object : BaseObserver<List<UserVoted>>() {
                    override fun onNext(result: List<UserVoted>) {
                        try {
                            sendEvent(NewFeedState.IdleState)
                            applyVoteResult(activity, param, answer, post, students, result)
                            updatePost(post)
                        } catch (ex: Exception) {
                            MISACommon.handleException(ex, "  ")
                        }
                    }

                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                        try {
                            sendEvent(NewFeedState.IdleState)
                        } catch (ex: Exception) {
                            MISACommon.handleException(ex)
                        }
                    }
                })
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Fetches each student's current votes on this post. It copies the state of the clicked option
     * onto each matching Student and emits VoteResult with those students and the raw reply.
     * Nothing is submitted here.
     */
    @SuppressLint("CheckResult")
    private fun sendVoteToStudents(
        answer: VoteOptionContentPost,
        post: NewFeedRespone,
        students: List<Student>
    ) {
        try {
            sendEvent(NewFeedState.LoadingState)
            val domain = MISACache.getInstance().getStringValue("TENANT_ID")
            // Student IDs are sent in the same order as the students list.
            val studentIds = mutableListOf<String>()
            students.forEach {
                studentIds.add(it.studentID)
            }
            VoteService.getInstance()
                .voteToStudents(post.voteId, studentIds, domain)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(ThreadSchedulers.mainThread())
                .subscribe(object : BaseObserver<List<VoteUpsert>>() {
                    override fun onNext(result: List<VoteUpsert>) {
                        try {
                            sendEvent(NewFeedState.IdleState)
                            if (result.isNotEmpty()) {
                                result.forEach { uses ->
                                    students.forEach { student ->
                                        if (student.studentID == uses.StudentId) {
                                            uses.VoteItems.forEach { item ->
                                                if (item.Id != null && item.Id == answer.voteItem.Id) {
                                                    // A student whose reply lacks the clicked option
                                                    // keeps their previous isVoted, voteItem and reason
                                                    // values.
                                                    student.isVoted = item.IsVoted
                                                    student.voteItem = item
                                                    student.reason = item.Content
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            sendEvent(NewFeedState.VoteResult(answer, post, students, result))
                        } catch (ex: Exception) {
                            MISACommon.handleException(ex, "  ")
                        }
                    }

                    override fun onComplete() {

                    }

                    override fun onError(e: Throwable) {
                        try {
                            sendEvent(NewFeedState.IdleState)
                        } catch (ex: Exception) {
                            MISACommon.handleException(ex)
                        }
                    }
                })
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Nothing is sent unless logged-in student info with a studentID is present. From here
     * parentVoteID is always null.
     */
    fun submitVote(
        activity: Activity?,
        item: VoteOptionContentPost,
        newFeedRespone: NewFeedRespone,
        student: Student,
        voteUpserts: List<VoteUpsert>?
    ) {
        try {
            val param = buildVoteParam(item, newFeedRespone, student, null, voteUpserts)
            if (param != null) {
                if (MISACommon.getStudentInfor() != null && MISACommon.getStudentInfor().studentID != null) {
                    sendVote(activity, param, item, newFeedRespone, student)
                }
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * A refresh clears the view and shows the loader first. Disposing the previous subscription
     * means a slower, older response cannot overwrite a newer one.
     */
    fun loadPosts(type: RefreshType) {
        if (RefreshTypes.isRefresh(type)) {
            loadingIndicator.dispatch(LoadingState.ShowLoading)
            newFeedView.setItems(emptyList())
        }

        disposable?.dispose()

        // Stores the current time in milliseconds under CACHE_AVATAR on every load.
        val currentTime = Date().time.toString()
        MISACache.getInstance().putStringValue("CACHE_AVATAR", currentTime)

        val param = NewfeedPinnedPostParam(0, 100)
        val domain = MISACache.getInstance().getStringValue("TENANT_ID")
        PostRepository.getInstance()
            .getPinnedPosts(param, domain)
            .subscribeOn(SchedulerProvider.io())
            .observeOn(ThreadSchedulers.mainThread())
            .subscribe(object : Observer<PinnedPostResponse> {
                override fun onNext(response: PinnedPostResponse) {
                    try {
                        newFeedView.stopLoadMore()

                        // Load-more appends to the current rows; any other type replaces them.
                        // Display indexes passed to toDisplayData restart at 0 for each response.
                        if (RefreshTypes.isLoadMore(type).not()) {
                            items.clear()
                        }

                        items.addAll(response.Posts.mapIndexed { i, post ->
                            post.toDisplayData(
                                i
                            )
                        })
                        newFeedView.setItems(items.toList())
                        newFeedView.updateUI()
                    } catch (ex: Exception) {
                        // Any failure while applying the response goes through the same path as a
                        // network error.
                        this.onError(ex)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                // The loader is hidden here, or in onError for non-load-more requests; a failed
                // load-more leaves the loader state unchanged.
                override fun onComplete() {
                    loadingIndicator.dispatch(LoadingState.HideLoading)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()

                    // A failed refresh or first load empties the list and ends every UI loading
                    // state. A failed load-more keeps current rows and only marks the failure.
                    // ErrorState is sent in both cases.
                    if (RefreshTypes.isLoadMore(type).not()) {
                        newFeedView.apply {
                            setItems(emptyList())
                            refreshCompleted()
                            stopLoadMore()
                            updateUI()
                        }
                        loadingIndicator.dispatch(LoadingState.HideLoading)
                    } else {
                        newFeedView.loadMoreFailed()
                    }
                    sendEvent(NewFeedState.ErrorState)
                }
            })
    }

    /**
     * Removes only a NewsfeedPost at an existing index. Any other row or an out-of-range index
     * leaves the list unchanged, and a negative index throws an exception that is caught and
     * printed.
     */
    fun removeItem(index: Int) {
        try {
            if (items.size > index && items[index] is NewsfeedPost) {
                items.removeAt(index)
                newFeedView.setItems(items.toList())
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Chooses the vote path from the group's cached students. With exactly one student, a
     * parent-added option not yet voted opens a student picker, and any other option is submitted
     * directly. With several students, their current votes are fetched first. With none, a
     * no-permission warning is shown.
     */
    fun onVoteClicked(
        activity: Activity?,
        item: VoteOptionContentPost,
        newFeedRespone: NewFeedRespone
    ) {
        try {
            if (item.voteItem == null) return
            // Copied into an ArrayList so the students passed on are a separate list from the
            // filtered result.
            val students = ArrayList(getGroupStudents(newFeedRespone))

            if (students.isNotEmpty()) {
                if (students.size == 1) {
                    if (item.voteItem.IsAddedByParent == true && item.voteItem.IsVoted != true) {
                        val student = students[0]
                        sendEvent(
                            NewFeedState.ShowStudentPicker(
                                activity,
                                item,
                                newFeedRespone,
                                student,
                                null
                            )
                        )
                    } else submitVote(activity, item, newFeedRespone, students[0], null)
                } else {
                    sendVoteToStudents(item, newFeedRespone, students)
                }
            } else {
                MISACommon.showToastWarning(
                    activity,
                    activity?.getString(R.string.vote_msg_not_have_permission)
                )
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }
}
