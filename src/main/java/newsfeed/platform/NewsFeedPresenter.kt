/*
 * Backs the news-feed screen. It pages posts from the post repository into feedItems and hands
 * copies to the FeedController, and it loads groups and pinned posts on every load that is not a
 * load-more. It also runs voting. onVoteClicked picks a path from the students cached for the
 * post's class or school. A single-student vote is built by buildVoteParam and sent by submitVote,
 * which patches the post's vote options in place and redraws the row. A bulk vote is built by
 * buildBulkVoteParam and sent by submitGroupVote, which reloads the feed instead. Network work
 * runs on the io scheduler with results on the main thread, and the shared newFeedParam paging
 * window and the loading flag tie the feed calls together.
 */
package newsfeed.platform

import android.app.Activity
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.newsfeed2.PostRepository
import app.service.VideoService
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList
import java.util.ArrayList
import java.util.Locale
import java.util.stream.Collectors
import media.model.NewsfeedGroup
import media.model.NewsfeedPost
import service.VoteService
import newsfeed.FeedController
import newsfeed.LoadingController
import newsfeed.LoadingState
import refresh.RefreshType
import refresh.RefreshTypes
import newsfeed.state.NewFeedState
import vn.com.cyretro.emisparent.MainActivity
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.PinnedPostResponse
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.UserVoted
import vn.com.cyretro.emisparent.enties.group.GetListGroupParam
import vn.com.cyretro.emisparent.enties.group.GroupDataDetail
import vn.com.cyretro.emisparent.enties.group.shareiamge.VoteOptionContentPost
import vn.com.cyretro.emisparent.enties.inforstudent.Student
import vn.com.cyretro.emisparent.enties.misaid.loginmisaid.Role
import vn.com.cyretro.emisparent.enties.newsfeed.param.LikePostParam
import vn.com.cyretro.emisparent.enties.newsfeed.param.NewfeedParam
import vn.com.cyretro.emisparent.enties.newsfeed.param.NewfeedPinnedPostParam
import vn.com.cyretro.emisparent.enties.newsfeedv2.TopUser
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteItem
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteParam
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteUpsert
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteUser
import vn.com.cyretro.emisparent.enties.newsfeedv2.video.VideoConfig
import vn.com.cyretro.emisparent.enties.param.ServiceResult
import vn.com.cyretro.emisparent.enties.reponse.ERoleDictionary
import vn.com.cyretro.emisparent.enties.reponse.LoginData
import vn.com.cyretro.emisparent.utils.CommonEnum.TypeManager
import vn.com.cyretro.emisparent.utils.MISACache
import vn.com.cyretro.emisparent.utils.MISACommon
import vn.com.cyretro.emisparent.utils.extensions.toDisplayData
import vn.com.cyretro.emisparent.worker.network.GsonHelper

class NewsFeedPresenter : BaseViewModel() {
    /**
     * Disposed and replaced by each loadFeed call, so only the latest feed request can deliver
     * into feedItems.
     */
    private var feedDisposable: Disposable? = null
    /**
     * Disposed before each pinned-post request, so an older response cannot overwrite pinnedItems.
     */
    private var pinnedDisposable: Disposable? = null
    /**
     * Only kept so onCleared can dispose the latest groups request; loadGroups does not dispose an
     * earlier one first.
     */
    private var groupsDisposable: Disposable? = null
    /**
     * Paging window for the feed. loadFeed resets skip to 0 on Refresh or Reload, and each page
     * adds its size to skip, so after two full pages skip is 40. studentId is read again on every
     * loadFeed call, but loadOrder changes only in reloadFeed.
     */
    private val newFeedParam = NewfeedParam().apply {
        this.skip = 0
        this.take = 20
        this.studentId = MISACommon.getStudentInfor()?.studentID
        this.loadOrder = MainActivity.getLoadOrder()
    }
    /**
     * Filled from the cache in initialize and from the network in loadVideoConfig. The network
     * result comes later on the main thread, so when both exist it replaces the cached one.
     */
    private var videoConfig: VideoConfig? = null
    /**
     * Set by loadFeed before its request and cleared in onError or onComplete. While it is true,
     * every loadFeed call returns at once, Reload included.
     */
    private var loading: Boolean = false
    private val showArchivePolicy: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * All groups from the last loadGroups response, sorted by type.
     */
    private val groupDetails: ArrayList<GroupDataDetail> = ArrayList()
    private val displayGroups = MutableLiveData<List<NewsfeedGroup>>(mutableListOf())
    /**
     * Holds only the groups for which canManageGroup is true, in the same type order as
     * groupDetails.
     */
    private val joinedGroups: MutableList<GroupDataDetail> = mutableListOf()
    /**
     * Display rows for the feed, typed Any. Only NewsfeedPost entries can be removed by
     * removeItemAt or replaced by refreshPost. The controller always gets a copy of this list, so
     * later edits here do not change the list it already holds.
     */
    private val feedItems: MutableList<Any> = mutableListOf()
    private val pinnedItems = mutableListOf<NewsfeedPost>()
    /**
     * Set to the pinnedItems list itself, not a copy.
     */
    private val pinnedLiveData = MutableLiveData<List<NewsfeedPost>>(mutableListOf())
    /**
     * Carries TotalCount from the pinned-post response.
     */
    private val totalCountLiveData = MutableLiveData<Int>()
    private val loadState = LoadingController()
    private val feedView = FeedController()
    fun getFeedView(): FeedController = feedView
    fun getDisplayGroupsLiveData(): LiveData<List<NewsfeedGroup>> = displayGroups
    fun getPinnedLiveData(): LiveData<List<NewsfeedPost>> = pinnedLiveData
    fun getLoadState(): LoadingController = loadState
    fun getTotalCount(): MutableLiveData<Int> = totalCountLiveData
    fun getVideoConfig(): VideoConfig? = videoConfig
    /**
     * Order matters. The video config request and the first feed Reload (which also starts the
     * groups and pinned requests) go out before the cached values are read. The cached config and
     * the archive flag are applied synchronously, before any network reply can arrive.
     */
    fun initialize() {
        loadVideoConfig()
        loadFeed(RefreshType.Reload)
        if (MISACache.getInstance().getStringValue("KEY_VIDEO_CONFIG") != null) videoConfig = GsonHelper.getInstance().fromJson(MISACache.getInstance().getStringValue("KEY_VIDEO_CONFIG"), VideoConfig::class.java)
        // true is passed as the fallback when nothing was stored by setArchivePolicy.
        showArchivePolicy.value = MISACache.getInstance().getBooleanValue("KEY_SHOW_ARCHIVE_POLICY", true)
    }
    fun getArchivePolicyLiveData(): MutableLiveData<Boolean> = showArchivePolicy
    /**
     * Does nothing when the index is past the end or the row is not a post. A negative index
     * throws on the lookup, and the catch leaves the list unchanged.
     */
    fun removeItemAt(index: Int) {
        try {
            if (feedItems.size > index && feedItems[index] is NewsfeedPost) {
                feedItems.removeAt(index)
                feedView.setItems(feedItems.toMutableList())
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    /**
     * Routes a vote tap by how many cached students match the post's group. With none, it shows a
     * no-permission warning. With one student and an option added by a parent that is not yet
     * voted, it emits ShowStudentPicker. With one student otherwise, it votes directly through
     * submitSingleVote. With two or more, it first fetches their current votes in voteForStudents.
     */
    fun onVoteClicked(
        activity: Activity?,
        voteOptionContentPost: VoteOptionContentPost,
        newFeedRespone: NewFeedRespone
    ) {
        try {
            if (voteOptionContentPost.voteItem == null) return
            val groupStudents = getGroupStudents(newFeedRespone)
            val students = groupStudents.toMutableList()
            if (students.isNotEmpty()) {
                if (students.size == 1) {
                    // Both flags are compared with true or false so that a null flag falls through
                    // to the direct vote.
                    if (voteOptionContentPost.voteItem?.IsAddedByParent == true && voteOptionContentPost.voteItem?.IsVoted == false) {
                        sendEvent(NewFeedState.ShowStudentPicker(activity, voteOptionContentPost, newFeedRespone, students[0], null))
                    } else submitSingleVote(activity, voteOptionContentPost, newFeedRespone, students[0], null)
                } else voteForStudents(voteOptionContentPost, newFeedRespone, students)
            } else MISACommon.showToastWarning(activity, activity?.getString(R.string.vote_msg_not_have_permission))
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }
    /**
     * Fetches the existing votes of every given student for this poll, then writes each student's
     * record for the tapped option into the Student objects in place. It emits VoteResult with
     * those students and the raw response, which is the listVoteUpsert shape that buildVoteParam
     * and buildBulkVoteParam later look up by StudentId. On error, only IdleState is sent and no
     * VoteResult follows.
     */
    private fun voteForStudents(voteOptionContentPost: VoteOptionContentPost, newFeedRespone: NewFeedRespone, students: List<Student>) {
        try {
            sendEvent(NewFeedState.LoadingState)
            val tenantId = MISACache.getInstance().getStringValue("TENANT_ID")
            var studentIds = mutableListOf<String>()
            students.forEach { studentIds.add(it.studentID) }
            VoteService.getInstance().upsertVotes(newFeedRespone.voteId, studentIds, tenantId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<List<VoteUpsert>>() {
                    override fun onNext(responseData: List<VoteUpsert>) {
                        try {
                            sendEvent(NewFeedState.IdleState)
                            if (responseData.isNotEmpty()) {
                                for (votedItem in responseData) {
                                    for (student in students) {
                                        if (student.studentID == votedItem.StudentId) {
                                            for (voteItem in votedItem.VoteItems) {
                                                // Options are matched by Id. A student with no
                                                // matching entry keeps whatever isVoted, voteItem
                                                // and reason it already had.
                                                if (voteItem.Id != null && voteItem.Id == voteOptionContentPost.voteItem.Id) {
                                                    student.isVoted = voteItem.IsVoted
                                                    student.voteItem = voteItem
                                                    student.reason = voteItem.Content
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            sendEvent(NewFeedState.VoteResult(voteOptionContentPost, newFeedRespone, students, responseData))
                        } catch (ex: Exception) {
                            MISACommon.handleException(ex, "  ")
                        }
                    }
                    override fun onError(t: Throwable) {
                        try {
                            sendEvent(NewFeedState.IdleState)
                        } catch (ex: Exception) {
                            MISACommon.handleException(ex)
                        }
                    }
                    override fun onComplete() {}
                })
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    // Cached students of the account that belong to the post's class, or else to its school
    private fun getGroupStudents(newFeedRespone: NewFeedRespone): MutableList<Student> {
        // Always returns a list, possibly empty. A classroom id takes precedence over a tenant id.
        // Below API 24 (N), the stream-based filter is skipped and the list stays empty, which
        // makes onVoteClicked show the no-permission warning.
        var studentList = mutableListOf<Student>()
        try {
            if (newFeedRespone.byGroup != null && newFeedRespone.byGroup?.classRoomId != null && newFeedRespone.byGroup.classRoomId.isNotEmpty()) {
                if (Build.VERSION_CODES.N <= Build.VERSION.SDK_INT) {
                    val predicate: (Student) -> Boolean = ClassroomMatchPredicate(newFeedRespone)
                    studentList = MISACommon.getCacheListStudent().stream().filter { student -> predicate(student) }.collect(Collectors.toList())
                }
            } else if (newFeedRespone.byGroup != null && newFeedRespone.byGroup.tenantId != null && newFeedRespone.byGroup.tenantId.isNotEmpty()) {
                if (Build.VERSION_CODES.N <= Build.VERSION.SDK_INT) {
                    val predicate: (Student) -> Boolean = TenantMatchPredicate(newFeedRespone)
                    studentList = MISACommon.getCacheListStudent().stream().filter { student -> predicate(student) }.collect(Collectors.toList())
                }
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
        return studentList
    }

    /**
     * Compares with Kotlin ==, so a student whose classroomId is null never matches; the caller
     * has already checked that the group's classRoomId is non-empty.
     */
    internal class ClassroomMatchPredicate(private val newFeedRespone: NewFeedRespone) : (Student) -> Boolean {
        override fun invoke(student: Student): Boolean {
            return student.classroomId == newFeedRespone.byGroup.classRoomId
        }
    }

    /**
     * Same equality rule as the classroom check, applied to tenantId.
     */
    internal class TenantMatchPredicate(private val newFeedRespone: NewFeedRespone) : (Student) -> Boolean {
        override fun invoke(student: Student): Boolean {
            return student.tenantId == newFeedRespone.byGroup.tenantId
        }
    }
    fun setLoading(t: Boolean) {
        loading = t
    }
    /**
     * Unlike a plain loadFeed call, it re-reads the load order from MainActivity before reloading.
     */
    fun reloadFeed() {
        newFeedParam.loadOrder = MainActivity.getLoadOrder()
        loadFeed(RefreshType.Reload)
    }
    /**
     * Sends the isLike value already held by the display item. LikePostCallback ignores the reply,
     * so neither success nor failure changes feedItems.
     */
    fun likePost(payload: NewsfeedPost) {
        try {
            val postData = payload.payload
            val likeParam = LikePostParam()
            likeParam.isLike = payload.isLike
            likeParam.likeType = "like"
            // Without login data, userID and fullName are left unset and the request is still
            // sent.
            val loginData = MISACommon.getLoginData()
            if (loginData != null) {
                likeParam.userID = loginData.user.userId
                likeParam.fullName = loginData.user.fullName
            }
            likeParam.postID = postData.id
            val tennatID = MISACache.getInstance().getStringValue("TENANT_ID")
            PostRepository.getInstance().likePost(likeParam, tennatID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LikePostCallback())
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }
    /**
     * Finds the first row whose post id matches and rebuilds it with its own position as the
     * display index. No update is pushed when the post is not in the feed. submitVote calls it
     * after applyVoteToItem has changed the post's vote options.
     */
    fun refreshPost(post: NewFeedRespone) {
        try {
            val index = feedItems.indexOfFirst { (it as? NewsfeedPost)?.id == post.id }
            if (index != -1) {
                feedItems[index] = post.toDisplayData(index)
                feedView.setItems(feedItems.toMutableList())
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    /**
     * Disposes only the feed, pinned and groups subscriptions stored in the fields above.
     */
    override fun onCleared() {
        super.onCleared()
        feedDisposable?.dispose()
        pinnedDisposable?.dispose()
        groupsDisposable?.dispose()
    }
    /**
     * Builds one request covering all inserted and deleted students. It is sent only when a
     * current student with an id is set. On success, submitGroupVote refreshes the whole feed
     * rather than patching the post.
     */
    fun submitBulkVote(
        activity: Activity?,
        voteOptionContentPost: VoteOptionContentPost,
        newFeedRespone: NewFeedRespone,
        listInsert: List<Student>,
        listDelete: List<Student>,
        listVoteUpsert: List<VoteUpsert>?
    ) {
        try {
            val voteParam = buildBulkVoteParam(
                voteOptionContentPost, newFeedRespone, listInsert, listDelete, listVoteUpsert)
            if (voteParam != null && MISACommon.getStudentInfor() != null && MISACommon.getStudentInfor().studentID != null) submitGroupVote(voteParam)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }
    /**
     * Same path as submitVoteWithReason with a null reason.
     */
    fun submitSingleVote(
        activity: Activity?, voteOptionContentPost: VoteOptionContentPost,
        newFeedRespone: NewFeedRespone, student: Student, listVoteUpsert: List<VoteUpsert>?
    ) {
        try {
            val voteParam = buildVoteParam(voteOptionContentPost, newFeedRespone, student, null, listVoteUpsert)
            if (voteParam != null && MISACommon.getStudentInfor() != null && MISACommon.getStudentInfor().studentID != null) submitVote(activity, voteParam, voteOptionContentPost, newFeedRespone, student)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }
    /**
     * Unlike submitSingleVote, it has no try/catch of its own. buildVoteParam still catches its
     * own errors and returns null, in which case nothing is sent.
     */
    fun submitVoteWithReason(
        activity: Activity?, voteOptionContentPost: VoteOptionContentPost,
        newFeedRespone: NewFeedRespone, student: Student, reason: String?, listVoteUpsert: List<VoteUpsert>?
    ) {
        val voteParam = buildVoteParam(voteOptionContentPost, newFeedRespone, student, reason, listVoteUpsert)
        if (voteParam != null && MISACommon.getStudentInfor() != null && MISACommon.getStudentInfor().studentID != null) submitVote(activity, voteParam, voteOptionContentPost, newFeedRespone, student)
    }
    /**
     * Shows LoadingState, sends the vote and, on success, returns to IdleState. It then patches
     * newFeedRespone through applyVoteToItem and pushes the rebuilt row through refreshPost. On
     * error, it only returns to IdleState, so the post stays as it was.
     */
    private fun submitVote(
        activity: Activity?, voteParam: VoteParam, voteOptionContentPost: VoteOptionContentPost,
        newFeedRespone: NewFeedRespone, student: Student
    ) {
        try {
            val tenantId = MISACache.getInstance().getStringValue("TENANT_ID")
            sendEvent(NewFeedState.LoadingState)
            VoteService.getInstance().vote(voteParam, tenantId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<List<UserVoted>>() {
                    override fun onNext(responseData: List<UserVoted>) {
                        try {
                            sendEvent(NewFeedState.IdleState)
                            applyVoteToItem(activity, voteParam, voteOptionContentPost, newFeedRespone, student, responseData)
                            refreshPost(newFeedRespone)
                        } catch (ex: Exception) {
                            MISACommon.handleException(ex, "  ")
                        }
                    }

                    override fun onError(t: Throwable) {
                        try {
                            sendEvent(NewFeedState.IdleState)
                        } catch (ex: Exception) {
                            MISACommon.handleException(ex)
                        }
                    }
                    override fun onComplete() {}
                })
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }
    /**
     * Mirrors the server change on the post's options without a reload. For the current student,
     * the tapped option's IsVoted is toggled. In single-answer polls, every option named in
     * VoteUserDelete is cleared and that student's avatar is removed. Example: the current student
     * voted A and taps B; the delete list holds A, so B becomes voted, A is cleared and loses the
     * avatar, and B gains it if it has fewer than 3. For any other student, the avatar is removed
     * from every option instead of toggling.
     */
    private fun applyVoteToItem(
        activity: Activity?, voteParam: VoteParam, voteOptionContentPost: VoteOptionContentPost,
        newFeedRespone: NewFeedRespone, student: Student, responseData: List<UserVoted>?
    ) {
        try {
            val isOwnVote = MISACommon.getStudentInfor().studentID.equals(student.studentID, ignoreCase = true)
            val itemToUpdate = newFeedRespone.vote.VoteItems.firstOrNull { it.Id == voteOptionContentPost.voteItem.Id }
            if (itemToUpdate != null) {
                if (isOwnVote) {
                    // This uses the pre-request state of the option, which buildVoteParam also
                    // used to choose between upsert and delete.
                    itemToUpdate.IsVoted = !itemToUpdate.IsVoted
                    if (itemToUpdate.IsAddedByParent) {
                        if (itemToUpdate.IsVoted) {
                            // A parent-added option shows the text returned by the server while
                            // voted, and the other-option label string once unvoted.
                            itemToUpdate.Content = responseData?.firstOrNull()?.VoteContent
                        } else itemToUpdate.Content = activity?.getString(R.string.vote_label_other_option)
                    }
                    if (newFeedRespone.vote.AllowMultipleAnswer == false) {
                        if (voteParam.VoteUserDelete != null) {
                            for (item in newFeedRespone.vote.VoteItems) {
                                // Destructures the second and third components of each VoteUser,
                                // which are the option id and the student id in its constructor
                                // order.
                                for ((_, voteItem, studentIdToRemove) in voteParam.VoteUserDelete!!) {
                                    if (item.Id == voteItem) {
                                        item.IsVoted = false
                                        for (i in item.TopUsers.indices) {
                                            if (item.TopUsers[i]!!.StudentId != null && item.TopUsers[i]!!.StudentId == studentIdToRemove) {
                                                item.TopUsers.removeAt(i)
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (newFeedRespone.vote.AllowMultipleAnswer == false) {
                        if (voteParam.VoteUserDelete != null) {
                            for (item in newFeedRespone.vote.VoteItems) {
                                for (i in item.TopUsers.indices) {
                                    if (item.TopUsers[i]!!.StudentId != null && item.TopUsers[i]!!.StudentId == student.studentID) {
                                        item.TopUsers.removeAt(i)
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
                if (responseData != null && responseData.isNotEmpty()) {
                    if (isOwnVote) {
                        if (itemToUpdate.IsVoted) addTopUser(itemToUpdate, responseData) else removeTopUser(itemToUpdate, responseData)
                    } else {
                        // Uses isVoted as voteForStudents set it before the request: an
                        // already-voted student is being removed, and any other student is being
                        // added.
                        if (student.isVoted) removeTopUser(itemToUpdate, responseData) else addTopUser(itemToUpdate, responseData)
                    }
                    // Stored even for an unvote, so the option keeps the id of the latest
                    // response.
                    itemToUpdate.VoteUserId = responseData[0].Id
                }
                if (!isOwnVote) {
                    // Shown only for students other than the current one, with wording chosen by
                    // isVote and the option's Content appended.
                    if (voteParam.isVote) MISACommon.showToastSuccessful(activity, "Đã bình chọn phương án: " + itemToUpdate.Content)
                    else MISACommon.showToastSuccessful(activity, "Đã bỏ chọn phương án: " + itemToUpdate.Content)
                }
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }
    /**
     * On success it calls loadFeed with Refresh: groups and pinned posts reload and skip resets,
     * but the list is not cleared and no loader is shown. If a feed load is already running,
     * loading makes that call return without refreshing.
     */
    private fun submitGroupVote(voteParam: VoteParam) {
        try {
            val tenantId = MISACache.getInstance().getStringValue("TENANT_ID")
            sendEvent(NewFeedState.LoadingState)
            VoteService.getInstance().vote(voteParam, tenantId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<List<UserVoted>>() {
                    override fun onNext(responseData: List<UserVoted>) {
                        try {
                            sendEvent(NewFeedState.IdleState)
                            loadFeed(RefreshType.Refresh)
                        } catch (ex: Exception) {
                            MISACommon.handleException(ex, "  ")
                        }
                    }
                    override fun onError(t: Throwable) {
                        try {
                            sendEvent(NewFeedState.IdleState)
                        } catch (ex: Exception) {
                            MISACommon.handleException(ex)
                        }
                    }

                    override fun onComplete() {}
                })
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }
    /**
     * Removes only the first avatar whose StudentId equals the first response entry's StudentId.
     * The callers check that the response is non-empty.
     */
    private fun removeTopUser(item: VoteItem, responseData: List<UserVoted>) {
        try {
            for (i in item.TopUsers.indices) {
                if (item.TopUsers[i]!!.StudentId != null && item.TopUsers[i]!!.StudentId == responseData[0].StudentId) {
                    item.TopUsers.removeAt(i)
                    break
                }
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }
    /**
     * Caps the avatars at 3; when 3 are already shown, the voter is not added.
     */
    private fun addTopUser(item: VoteItem, responseData: List<UserVoted>) {
        try {
            if (item.TopUsers.size < 3) {
                val topUser = TopUser()
                topUser.Avatar = responseData[0].Avatar
                topUser.FullName = responseData[0].FullName
                topUser.NickName = responseData[0].NickName
                topUser.Id = responseData[0].Id
                topUser.VoteContent = responseData[0].VoteContent
                topUser.StudentId = responseData[0].StudentId
                item.TopUsers.add(topUser)
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }
    /**
     * Picks upsert or delete for one student. With two or more group students, the choice follows
     * student.isVoted, and the student's own record from voteForStudents replaces the option's
     * ids. With a single student, it follows the option's IsVoted. isVote is true when nothing was
     * queued for deletion. A new vote in a single-answer poll then also deletes the student's
     * other votes: for the current student these are read from the post, and for others from their
     * listVoteUpsert entry.
     */
    private fun buildVoteParam(
        voteOptionContentPost: VoteOptionContentPost, newFeedRespone: NewFeedRespone,
        student: Student, reason: String?, listVoteUpsert: List<VoteUpsert>?
    ): VoteParam? {
        try {
            val voteUser = VoteUser(voteOptionContentPost.voteItem.VoteUserId, voteOptionContentPost.voteItem.Id, student.studentID, student.fullName, student.nickName, null, reason)
            val listVoteUsers = mutableListOf<VoteUser>()
            listVoteUsers.add(voteUser)
            val voteParam = VoteParam(newFeedRespone.voteId, null, null, false)
            val isMyVote = MISACommon.getStudentInfor().studentID.equals(student.studentID, ignoreCase = true)
            var groupStudents = getGroupStudents(newFeedRespone)
            if (groupStudents.size > 1) {
                if (student.isVoted) voteParam.VoteUserDelete = listVoteUsers
                else voteParam.VoteUserUpsert = listVoteUsers
                if (student.voteItem != null) {
                    // voteUser is already in listVoteUsers, so this change also reaches the list
                    // stored on voteParam.
                    voteUser.Id = student.voteItem.VoteUserId
                    voteUser.voteItemId = student.voteItem.Id
                }
            } else {
                if (voteOptionContentPost.voteItem.IsVoted) voteParam.VoteUserDelete = listVoteUsers
                else voteParam.VoteUserUpsert = listVoteUsers
            }
            voteParam.isVote = voteParam.VoteUserDelete == null
            if (newFeedRespone.vote.AllowMultipleAnswer == false && voteParam.VoteUserDelete == null) {
                if (isMyVote) voteParam.VoteUserDelete = voteUsersFor(student, newFeedRespone.vote.VoteItems, reason)
                else {
                    // A null listVoteUpsert means no earlier record, so nothing is deleted.
                    val studentEntry = listVoteUpsert?.firstOrNull { it.StudentId != null && it.StudentId == student.studentID }
                    if (studentEntry != null) voteParam.VoteUserDelete = voteUsersFor(student, studentEntry.VoteItems, reason)
                }
            }
            return voteParam
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
        return null
    }
    /**
     * Inserted students go into the upsert list only when the post's group has two or more
     * students. In a single-answer poll, each inserted student also adds deletes for every option
     * they currently hold. Each student in listDelete adds one delete using their own record when
     * known. isVote is true only when listDelete is empty, even if deletes came from replaced
     * answers.
     */
    private fun buildBulkVoteParam(
        voteOptionContentPost: VoteOptionContentPost,
        newFeedRespone: NewFeedRespone,
        listInsert: List<Student>,
        listDelete: List<Student>,
        listVoteUpsert: List<VoteUpsert>?
    ): VoteParam? {
        try {
            val listUpsert = mutableListOf<VoteUser>()
            val listDeletes = mutableListOf<VoteUser>()
            val voteParam = VoteParam(newFeedRespone.voteId, null, null, false)
            for (student in listInsert) {
                val voteUser = VoteUser(voteOptionContentPost.voteItem.VoteUserId, voteOptionContentPost.voteItem.Id, student.studentID, student.fullName, student.nickName, null, student.reason)
                val isMyVote = MISACommon.getStudentInfor().studentID.equals(student.studentID, ignoreCase = true)
                var groupStudents = getGroupStudents(newFeedRespone)
                if (groupStudents.size > 1) {
                    listUpsert.add(voteUser)
                    if (student.voteItem != null) {
                        voteUser.Id = student.voteItem.VoteUserId
                        voteUser.voteItemId = student.voteItem.Id
                    }
                }
                // VoteUserDelete is assigned only after the loop, so inside it this check stays
                // true.
                if (newFeedRespone.vote.AllowMultipleAnswer == false && voteParam.VoteUserDelete == null) {
                    if (isMyVote) listDeletes.addAll(voteUsersFor(student, newFeedRespone.vote.VoteItems, student.reason))
                    else {
                        // A null listVoteUpsert with a student other than the current one throws
                        // here. The catch then returns null and submitBulkVote sends nothing.
                        val studentEntry = listVoteUpsert!!.firstOrNull { it.StudentId != null && it.StudentId == student.studentID }
                        if (studentEntry != null) listDeletes.addAll(voteUsersFor(student, studentEntry.VoteItems, student.reason))
                    }
                }
            }
            for (student in listDelete) {
                val voteUser = VoteUser(voteOptionContentPost.voteItem.VoteUserId, voteOptionContentPost.voteItem.Id, student.studentID, student.fullName, student.nickName, null, student.reason)
                listDeletes.add(voteUser)
                if (student.voteItem != null) {
                    voteUser.Id = student.voteItem.VoteUserId
                    voteUser.voteItemId = student.voteItem.Id
                }
            }
            voteParam.VoteUserDelete = listDeletes
            voteParam.VoteUserUpsert = listUpsert
            voteParam.isVote = listDelete.isEmpty()
            return voteParam
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
        return null
    }
    // Whether the signed-in user is an admin or manager of the group
    private fun canManageGroup(group: GroupDataDetail): Boolean {
        // Starts as Member and takes the role of each member whose id matches the user's id,
        // ignoring case. If several members match, the last one decides.
        var typeGroupManager: Int = TypeManager.Member.value
        val loginData: LoginData? = MISACommon.getLoginData()
        if (group.members != null) {
            if (group.members?.size?: 0 > 0) {
                for (param in group.members!!) {
                    val valueCheck = param.MisaId?.lowercase(Locale.ROOT)
                    val valuePresenter = loginData?.user?.misaId?.lowercase(Locale.ROOT)
                    // Nullable equals: a member with no MisaId matches when the login data or its
                    // misaId is missing.
                    if (valueCheck.equals(valuePresenter)) {
                        if (param.RoleType != null && param.RoleType == TypeManager.Admin.value) typeGroupManager = TypeManager.Admin.value
                        else if (param.RoleType != null && param.RoleType == TypeManager.Manager.value) typeGroupManager = TypeManager.Manager.value
                        else typeGroupManager = TypeManager.Member.value
                    }
                }
            }
        }
        // Type 1 groups also require an ADMIN or PRINCIPAL login role. Without one, the result is
        // false even for a group Admin, for example a Manager member whose only role is something
        // else.
        if (group.type != null && group.type == 1) {
            var isAdmin: Role? = null
            for (role in loginData?.user?.role ?: emptyList()) {
                val roleDictionary = ERoleDictionary.fromValue(role.dictionaryKey)
                if (roleDictionary == ERoleDictionary.ADMIN || roleDictionary == ERoleDictionary.PRINCIPAL) {
                    isAdmin = role
                    break
                }
            }
            if (isAdmin == null) return false
        }
        return typeGroupManager == TypeManager.Admin.value || typeGroupManager == TypeManager.Manager.value
    }
    /**
     * Returns one VoteUser per option with IsVoted set, using that option's VoteUserId and Id. The
     * list is empty when none is voted, or whatever was added before an exception.
     */
    private fun voteUsersFor(
        student: Student,
        items: RealmList<VoteItem>,
        reason: String?
    ): ArrayList<VoteUser> {
        val list = ArrayList<VoteUser>()
        try {
            for (item in items) {
                if (item.IsVoted) list.add(VoteUser(item.VoteUserId, item.Id, student.studentID, student.fullName, student.nickName,
                    null, reason))
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
        return list
    }
    /**
     * Stores a fetched config in the field and as JSON in the cache for the next initialize.
     * Errors are ignored, and the subscription is not kept.
     */
    private fun loadVideoConfig() {
        try {
            VideoService.getInstance().videoConfig
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<VideoConfig> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(t: VideoConfig) {
                        videoConfig = t
                        MISACache.getInstance().putStringValue("KEY_VIDEO_CONFIG", GsonHelper.getInstance().toJson(t))
                    }
                    override fun onError(e: Throwable) {}

                    override fun onComplete() {}
                })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    /**
     * Load-more keeps the current rows and appends the next page. Refresh and Reload also reload
     * groups and pinned posts and restart at skip 0, and Reload additionally shows the loader and
     * blanks the list first. Any previous feed request is dropped before the new one starts.
     */
    fun loadFeed(type: RefreshType) {
        if (loading) return
        if (!RefreshTypes.isLoadMore(type)) {
            loadGroups()
            loadPinnedPosts()
            newFeedParam.skip = 0
        }
        if (RefreshTypes.isReload(type)) {
            loadState.dispatch(LoadingState.ShowLoading)
            feedView.setItems(emptyList())
        }
        feedDisposable?.dispose()
        val tennatID = MISACache.getInstance().getStringValue("TENANT_ID")
        newFeedParam.studentId = MISACommon.getStudentInfor().studentID
        loading = true
        PostRepository.getInstance().getNewsFeed(newFeedParam, tennatID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<NewFeedRespone>> {
                override fun onNext(data: List<NewFeedRespone>) {
                    try {
                        // A full page (20 rows with take 20) leaves load-more enabled. A shorter
                        // page, including an empty one, ends it.
                        if (data.size >= newFeedParam.take) feedView.loadMoreComplete()
                        else feedView.stopLoadMore()
                        if (!RefreshTypes.isLoadMore(type)) feedItems.clear()
                        newFeedParam.skip += data.size
                        // mapIndexed finishes before addAll runs, so feedItems.size is the old
                        // count throughout. With 20 rows kept, the new rows get display indices 20
                        // through 39.
                        feedItems.addAll(data.mapIndexed { index, newFeedRespone -> newFeedRespone.toDisplayData(feedItems.size + index) })
                        feedView.setItems(feedItems.toMutableList())
                    } catch (e: Exception) {
                        // Errors while building rows go through the same path as network errors.
                        onError(e)
                    }
                }
                override fun onSubscribe(d: Disposable) {
                    feedDisposable = d
                }
                // Clears loading so the next call can run. A failed first page blanks the list and
                // stops the refresh and load-more indicators, while a failed load-more only marks
                // that step as failed.
                override fun onError(e: Throwable) {
                    setLoading(false)
                    e.printStackTrace()
                    if (!RefreshTypes.isLoadMore(type)) {
                        feedView.setItems(emptyList())
                        feedView.refreshCompleted()
                        feedView.stopLoadMore()
                        loadState.dispatch(LoadingState.HideLoading)
                    } else feedView.loadMoreFailed()
                    sendEvent(NewFeedState.ErrorState)
                }
                override fun onComplete() {
                    setLoading(false)
                    // loadPinnedPosts dispatches the same HideLoading, so whichever request
                    // completes first hides the loader.
                    loadState.dispatch(LoadingState.HideLoading)
                }
            })
    }
    /**
     * The request uses skip -1 and take 20. Each response replaces groupDetails, joinedGroups and
     * the groups shown.
     */
    private fun loadGroups() {
        val param = GetListGroupParam()
        param.skip = -1
        param.take = 20
        val tennatID = MISACache.getInstance().getStringValue("TENANT_ID")
        PostRepository.getInstance().getGroups(param, tennatID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<GroupDataDetail>> {
                override fun onSubscribe(d: Disposable) {
                    groupsDisposable = d
                }
                override fun onNext(t: List<GroupDataDetail>) {
                    try {
                        val sorted = t.sortedWith(GroupTypeComparator())
                        groupDetails.clear()
                        groupDetails.addAll(sorted)
                        joinedGroups.clear()
                        joinedGroups.addAll(sorted.filter { canManageGroup(it) }.toMutableList())
                        // Missing ids and names become empty strings and a missing type becomes 0,
                        // so every group gets a row.
                        displayGroups.value = groupDetails.map {
                            NewsfeedGroup(it.id.orEmpty(), it.name.orEmpty(), it.type ?: 0, it.link)
                        }.toMutableList()
                    } catch (e: Exception) {
                        onError(e)
                    }
                }
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    sendEvent(NewFeedState.ErrorState)
                }
                override fun onComplete() {}
            })
    }

    /**
     * Orders groups by type ascending, with a null type first as compareValues places nulls
     * lowest. Any element that is not a GroupDataDetail throws on the cast.
     */
    private class GroupTypeComparator : Comparator<Any?> {
        override fun compare(o1: Any?, o2: Any?): Int {
            return compareValues((o1 as GroupDataDetail).type, (o2 as GroupDataDetail).type)
        }
    }
    /**
     * Requests pinned posts with the parameter values 0 and 5. Rows are built with their position
     * as index and the pinned flag set, and they replace the previous ones. Errors, including
     * failures while building rows, are ignored, so the last pinned list stays on screen.
     */
    private fun loadPinnedPosts() {
        val param = NewfeedPinnedPostParam(0, 5)
        val tennatID = MISACache.getInstance().getStringValue("TENANT_ID")
        pinnedDisposable?.dispose()
        PostRepository.getInstance().getPinnedPosts(param, tennatID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<PinnedPostResponse> {
                override fun onSubscribe(d: Disposable) {
                    pinnedDisposable = d
                }
                override fun onNext(data: PinnedPostResponse) {
                    try {
                        pinnedItems.clear()
                        pinnedItems.addAll(data.Posts.mapIndexed { index, newFeedRespone ->
                            newFeedRespone.toDisplayData(index, true)
                        })
                        pinnedLiveData.value = pinnedItems
                        totalCountLiveData.value = data.TotalCount
                    } catch (e: Exception) {
                        onError(e)
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {
                    getLoadState().dispatch(LoadingState.HideLoading)
                }
            })
    }
    /**
     * Writes LiveData.value, so it must be called on the main thread. The flag is persisted for
     * the next initialize.
     */
    fun setArchivePolicy(show: Boolean) {
        showArchivePolicy.value = show
        MISACache.getInstance().putBooleanValue("KEY_SHOW_ARCHIVE_POLICY", show)
    }

    /**
     * Discards every like result.
     */
    private class LikePostCallback : DisposableObserver<ServiceResult>() {
        override fun onNext(result: ServiceResult) {
        }
        override fun onError(e: Throwable) {}
        override fun onComplete() {}
    }
}
