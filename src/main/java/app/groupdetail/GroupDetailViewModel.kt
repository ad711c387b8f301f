/*
 * Backs a group detail screen and its voting. loadGroup stores the group id and fetches the group
 * info, which gives the current user's role in the group. When that request completes,
 * refreshNewsfeed reloads the pinned posts and pages through the group's posts into postList, then
 * pushes a copy to the FeedController. mapToDisplayItem turns each server post into a
 * NewsfeedPost. A vote tap goes through onVoteClicked: a single student is sent at once and the
 * in-memory poll is patched, while several students first fetch their existing votes and the
 * combined change is sent later through submitVoteChanges, which reloads the feed. Each network
 * call subscribes on an io scheduler and delivers on the main thread.
 */
package app.groupdetail

import android.app.Activity
import android.os.Build
import android.util.Log

import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.base.BaseViewModel
import time.TimeHelper
import io.reactivex.disposables.Disposable
import media.model.NewsfeedComment
import media.model.NewsfeedFile
import media.model.NewsfeedPost
import media.model.NewsfeedPostMedia
import newsfeed.FeedController
import newsfeed.LoadingController
import newsfeed.LoadingState
import app.feed.event.FeedEvent
import io.realm.RealmList
import observers.ApiObserver
import newsfeed.state.NewFeedState
import observer.BaseObserver
import refresh.RefreshType
import refresh.RefreshTypes
import app.newsfeed2.PostRepository
import rx.SchedulerProvider
import scheduler.ThreadSchedulers
import service.VoteService

import vn.com.cyretro.emisparent.MainActivity
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.base.MyApplication
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.ListPostAndPinResult
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.PinnedPostResponse
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.UserVoted
import vn.com.cyretro.emisparent.enties.group.GetInforGroupParam
import vn.com.cyretro.emisparent.enties.group.GroupDataDetail
import vn.com.cyretro.emisparent.enties.group.ListPostByGroupParamV2
import vn.com.cyretro.emisparent.enties.group.creategroup.MemberParam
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
import vn.com.cyretro.emisparent.enties.reponse.ERoleDictionary
import vn.com.cyretro.emisparent.utils.CommonEnum
import vn.com.cyretro.emisparent.utils.CommonEnumV2
import vn.com.cyretro.emisparent.utils.MISACache
import vn.com.cyretro.emisparent.utils.MISACommon
import vn.com.cyretro.emisparent.utils.extensions.toDisplayData
import java.util.Date
import java.util.Locale
import java.util.stream.Collectors

/**
 * Keeps the paging request, the post lists and the two disposables that later calls reuse. Any
 * state set in one call, such as groupId, sortType and postParam.skip, is read by the next.
 */
class GroupDetailViewModel : BaseViewModel() {
    /**
     * Read from the cache key "keySort" in loadGroup, with ESortFeed.byCreated as the default.
     * refreshNewsfeed copies it into postParam.typeLoad on every call.
     */
    private var sortType: Int = 0
    /**
     * The same request object is reused for every page. skip grows by the number of posts each
     * page returns, and take (20) is also the threshold for further load-more. For example, a
     * reload returns 20 posts, so skip becomes 20 and load-more stays on. The next load-more
     * returns 7 posts, so skip becomes 27 and load-more stops.
     */
    private val postParam = ListPostByGroupParamV2().apply {
        skip = 0
        take = 20
        // Read once when the ViewModel is built. reloadWithLoadOrder reads it again before a
        // refresh.
        loadOrder = MainActivity.postLoadOrder
    }
    /**
     * Set by loadGroup. refreshNewsfeed and loadPinnedPosts read it, so calling either
     * first throws UninitializedPropertyAccessException.
     */
    private lateinit var groupId: String

    /**
     * Stays null until the group info request emits. onNext sets it last, so observers see
     * showHeader, loadedCount and selectedMember already updated.
     */
    private val groupDetailLiveData = MutableLiveData<GroupDataDetail?>(null)
    /**
     * Holds the current user's CommonEnum.TypeManager role value as set in loadGroupDetail. It
     * starts at 2 and keeps that value when the user is not found among the group's members.
     */
    private var loadedCount = 2
    /**
     * The feed items in display order. The list is typed Any, so removePostAt and updatePostInList
     * check for NewsfeedPost before they touch an entry. The FeedController is always given a
     * toList copy, so later edits here don't change a list it already holds.
     */
    private val postList = mutableListOf<Any>()
    /**
     * Rebuilt from data.pinnedPost on every post page response, load-more pages included.
     */
    private val pinnedList = mutableListOf<Any>()
    /**
     * Shown by refresh types that show loading. Hidden by the completion of either the pinned or
     * the post request, or by a failed non-load-more post request.
     */
    private val loadState = LoadingController()
    private val feedController = FeedController()

    /**
     * The backing list for pinnedPostsLiveData. The LiveData is given this same instance each
     * time, so an observer holds a list that is cleared and refilled by the next pinned response.
     */
    private val pinnedPostList = mutableListOf<NewsfeedPost>()
    private val pinnedPostsLiveData = MutableLiveData<List<NewsfeedPost>>(ArrayList())
    /**
     * Tracks only the latest pinned-post request. It is disposed before a new one starts and in
     * onCleared.
     */
    private var pinnedDisposable: Disposable? = null

    /**
     * Set by loadGroupDetail only when the current user's member row is Admin or Manager. It is
     * never reset to null there.
     */
    private var selectedMember: MemberParam? = null
    /**
     * Receives TotalCount from the pinned-post response, not from the post list.
     */
    private var totalCountLiveData = MutableLiveData<Int>()

    /**
     * Set through setSortTypeToNothing with the result of hasManagerPermission.
     */
    private var showHeader = false
    /**
     * Tracks the latest post page request. refreshNewsfeed disposes it before starting another, so
     * a page from an older request no longer reaches onNext.
     */
    private var postDisposable: Disposable? = null

    /**
     * Ends the pinned-post and post-page requests still running when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        pinnedDisposable?.dispose()
        postDisposable?.dispose()
    }
    fun getGroupDetailObservable(): LiveData<GroupDataDetail?> = groupDetailLiveData
    fun getFeedController(): FeedController = feedController
    /**
     * Picks cached students linked to the post's group. A non-empty classRoomId matches on
     * classroomId and returns at once, even with no matches, so the tenant match is tried only
     * when there is no classroom id. For example, classRoomId "A" yields only students whose
     * classroomId is "A". Below API 24 the stream filtering is skipped and the result is empty.
     */
    fun getStudentsForPost(newFeedRespone: NewFeedRespone): List<Student> {
        var students: List<Student> = ArrayList()
        try {
            if (newFeedRespone.byGroup != null && newFeedRespone.byGroup.classRoomId != null
                && newFeedRespone.byGroup.classRoomId.isNotEmpty()
            ) {
                // The classroom branch returns after this block on any SDK level, so older devices
                // get an empty list here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    students = MISACommon.getCacheListStudent().stream()
                        .filter { it.classroomId == newFeedRespone.byGroup.classRoomId }
                        .collect(Collectors.toList())
                }
                return students
            }
            // The fallback for group posts without a classroom: matches the group's tenantId
            // against each student's tenantId.
            if (newFeedRespone.byGroup != null && newFeedRespone.byGroup.tenantId != null
                && newFeedRespone.byGroup.tenantId.isNotEmpty()
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
            ) {
                students = MISACommon.getCacheListStudent().stream()
                    .filter { it.tenantId == newFeedRespone.byGroup.tenantId }
                    .collect(Collectors.toList())
            }
        } catch (e: Exception) {
            // Each branch assigns students only in its last step, so an exception leaves the empty
            // list to be returned.
            MISACommon.handleException(e)
        }
        return students
    }

    /**
     * Exposes the pinned posts, not postList. The feed itself reaches the screen through the
     * FeedController.
     */
    fun getPostListObservable(): LiveData<List<NewsfeedPost>> {
        return pinnedPostsLiveData
    }

    fun getLoadingState(): LoadingController = loadState
    fun getTotalCountState(): MutableLiveData<Int> = totalCountLiveData
    fun getLoadedCount(): Int = loadedCount
    /**
     * Reads sortType before loadGroupDetail runs, because that request's onComplete calls
     * refreshNewsfeed, which copies sortType into the paging request.
     */
    fun loadGroup(groupId: String) {
        this.groupId = groupId
        sortType = MISACache.getInstance().getIntValue("keySort", CommonEnum.ESortFeed.byCreated.value)
        loadGroupDetail(groupId)
    }

    /**
     * position indexes postList. An index past the end or a non-post entry is ignored. For
     * example, with 5 items, position 5 does nothing. A negative index throws inside the try and
     * is only printed.
     */
    fun removePostAt(position: Int) {
        try {
            if (postList.size > position && postList[position] is NewsfeedPost) {
                postList.removeAt(position)
                feedController.setItems(postList.toList())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Routes a vote tap by how many students are linked to the post. With none, a warning toast is
     * shown. With one, an option added by a parent and not yet voted asks the screen for a reason
     * through ShowEnterVoteReason, and any other case is sent at once through submitSingleVote
     * with no earlier votes. With two or more, submitVoteForStudents fetches their current votes
     * first. A missing voteItem does nothing.
     */
    fun onVoteClicked(
        activity: Activity?,
        voteContentPost: VoteOptionContentPost,
        newFeedRespone: NewFeedRespone
    ) {
        try {
            if (voteContentPost.voteItem == null) {
                return
            }

            // Copies the result into a fresh ArrayList before it is branched on and passed along.
            val students = ArrayList(getStudentsForPost(newFeedRespone))

            if (students.isNotEmpty()) {
                if (students.size == 1) {
                    if (voteContentPost.voteItem.IsAddedByParent && !voteContentPost.voteItem.IsVoted) {
                        sendEvent(FeedEvent.ShowEnterVoteReason(
                            activity,
                            voteContentPost,
                            newFeedRespone,
                            students[0],
                            null
                        ))
                    } else {
                        submitSingleVote(activity, voteContentPost, newFeedRespone, students[0], null)
                    }
                } else {
                    submitVoteForStudents(voteContentPost, newFeedRespone, students)
                }
            } else {
                MISACommon.showToastWarning(
                    activity,
                    activity?.getString(R.string.vote_msg_not_have_permission)
                )
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Shows progress, collects the student IDs and fetches each child's existing votes for this
     * vote id. The clicked option's state is copied onto the matching Student objects, and
     * ShowListChild hands the students and the raw upsert list to the screen. That upsert list is
     * what submitVoteChanges later needs for single-answer polls. On error, progress is hidden and
     * OnException is sent.
     */
    private fun submitVoteForStudents(
        voteContentPost: VoteOptionContentPost,
        newFeedRespone: NewFeedRespone,
        students: List<Student>
    ) {
        try {
            sendEvent(FeedEvent.ShowProgressBar)
            val tenantId = MISACache.getInstance().getStringValue("TENANT_ID")
            val listIDStudent = mutableListOf<String>()
            students.forEach {
                listIDStudent.add(it.studentID)
            }
            VoteService.getInstance().getListVoteUpsertForChild(
                newFeedRespone.voteId,
                listIDStudent,
                tenantId
            )
                .subscribeOn(SchedulerProvider.io())
                .observeOn(ThreadSchedulers.mainThread())
                .subscribe(object : BaseObserver<List<VoteUpsert>>() {
                    override fun onNext(data: List<VoteUpsert>) {
                        try {
                            sendEvent(FeedEvent.HideProgressBar)
                            if (data.isNotEmpty()) {
                                // For example, an upsert with StudentId "s1" and items [x, y],
                                // where y is the clicked option: s1 gets y's IsVoted, y itself as
                                // voteItem, and y's Content as reason. Students without an upsert
                                // keep the values they already had.
                                data.forEach { vUpsert ->
                                    students.forEach { stu ->
                                        if (stu.studentID == vUpsert.StudentId) {
                                            vUpsert.VoteItems.forEach { votI ->
                                                if (votI.Id != null && votI.Id == voteContentPost.voteItem.Id) {
                                                    stu.isVoted = votI.IsVoted
                                                    stu.voteItem = votI
                                                    stu.reason = votI.Content
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            sendEvent(FeedEvent.ShowListChild(
                                voteContentPost,
                                newFeedRespone,
                                students,
                                data
                            ))
                        } catch (e: Exception) {
                            MISACommon.handleException(e, "  ")
                        }
                    }

                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                        sendEvent(FeedEvent.HideProgressBar)
                        sendEvent(FeedEvent.OnException)
                    }
                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * The group info drives everything after it. onNext updates the header flag and role fields,
     * then publishes the detail. onComplete then starts the Reload, so posts load only after this
     * request succeeds. onError only sends OnGetGroupInfoFailed, and the feed is never requested.
     */
    private fun loadGroupDetail(groupId: String) {
        val param = GetInforGroupParam()
        param.groupID = groupId
        PostRepository.getInstance().getGroupInfo(param)
            .subscribeOn(SchedulerProvider.io())
            .observeOn(ThreadSchedulers.mainThread())
            .subscribe(object : BaseObserver<GroupDataDetail>() {
                override fun onNext(data: GroupDataDetail) {
                    val loginData = MISACommon.getLoginData()
                    setSortTypeToNothing(hasManagerPermission(data))
                    // Member rows are matched to the login user case-insensitively on MisaId.
                    // Because the nullable String equals treats two nulls as equal, a row with a
                    // null MisaId also matches when the login misaId is null. If several rows
                    // match, the last one decides loadedCount.
                    if (data.members != null && (data.members?.size ?: 0) > 0) {
                        data.members?.forEach {
                            if (it.MisaId?.lowercase().equals(loginData?.user?.misaId?.lowercase())) {
                                if (it.RoleType == CommonEnum.TypeManager.Admin.value) {
                                    setLoadedCount(CommonEnum.TypeManager.Admin.value)
                                    setSelectedMember(it)
                                } else if (it.RoleType == CommonEnum.TypeManager.Manager.value) {
                                    setLoadedCount(CommonEnum.TypeManager.Manager.value)
                                    setSelectedMember(it)
                                } else {
                                    setLoadedCount(CommonEnum.TypeManager.Member.value)
                                }
                            }
                        }
                    }
                    groupDetailLiveData.value = data
                }

                override fun onComplete() {
                    refreshNewsfeed(RefreshType.Reload)
                }

                override fun onError(e: Throwable) {
                    sendEvent(FeedEvent.OnGetGroupInfoFailed)
                }
            })
    }

    /**
     * Uses the same member matching, so the last matching row decides roleType, and a user who
     * isn't found counts as Member. For example, a Manager in a group of type 0 gets true. A
     * Manager in a group of type 1 whose login roles hold no ADMIN or PRINCIPAL entry gets false.
     */
    private fun hasManagerPermission(detail: GroupDataDetail): Boolean {
        var roleType = CommonEnum.TypeManager.Member.value
        val loginData = MISACommon.getLoginData()
        if (detail.members != null && (detail.members?.size ?: 0) > 0) {
            detail.members?.forEach {
                if (it.MisaId?.lowercase().equals(loginData?.user?.misaId?.lowercase())) {
                    roleType = if (it.RoleType == CommonEnum.TypeManager.Admin.value) {
                        CommonEnum.TypeManager.Admin.value
                    } else if (it.RoleType == CommonEnum.TypeManager.Manager.value) {
                        CommonEnum.TypeManager.Manager.value
                    } else {
                        CommonEnum.TypeManager.Member.value
                    }
                }
            }
        }
        // Groups of type 1 also require the user to hold an admin or principal role
        if (detail.type == 1) {
            val managerRole = (loginData?.user?.role ?: emptyList()).firstOrNull {
                val dictionary = ERoleDictionary.fromValue(it.dictionaryKey)
                dictionary == ERoleDictionary.ADMIN || dictionary == ERoleDictionary.PRINCIPAL
            }
            if (managerRole == null) {
                return false
            }
        }
        return roleType == CommonEnum.TypeManager.Admin.value || roleType == CommonEnum.TypeManager.Manager.value
    }

    /**
     * Despite its name, this only stores the flag in showHeader.
     */
    fun setSortTypeToNothing(isGridMode: Boolean) {
        showHeader = isGridMode
    }

    fun setSelectedMember(member: MemberParam?) {
        selectedMember = member
    }

    fun setLoadedCount(count: Int) {
        loadedCount = count
    }

    /**
     * Replaces the pinned posts. The previous pinned request is disposed first so that only the
     * newest response is applied. Errors are swallowed. If mapping throws, the list has already
     * been cleared, but the LiveData and count are not updated because the mapped list is built
     * before addAll.
     */
    private fun loadPinnedPosts() {
        val param = NewfeedPinnedPostParam(0, 3)

        val tennatId = MISACache.getInstance().getStringValue("TENANT_ID")
        pinnedDisposable?.dispose()

        PostRepository.getInstance().getPinnedPosts(
            param,
            groupId,
            tennatId
        )
            .subscribeOn(SchedulerProvider.io())
            .observeOn(ThreadSchedulers.mainThread())
            .subscribe(object : ApiObserver<PinnedPostResponse>() {
                // Stores the disposable as soon as the request starts, so the next loadPinnedPosts
                // or onCleared can cancel it.
                override fun onSubscribe(d: Disposable) {
                    pinnedDisposable = d
                }

                override fun onNext(data: PinnedPostResponse) {
                    try {
                        pinnedPostList.clear()

                        pinnedPostList.addAll(
                            data.Posts.mapIndexed { index, newFeedRespone ->
                                newFeedRespone.toDisplayData(index, true)
                            }
                        )
                        pinnedPostsLiveData.value = pinnedPostList
                        totalCountLiveData.value = data.TotalCount
                    } catch (e: Exception) {
                        onError(e)
                    }
                }

                override fun onComplete() {
                    getLoadingState().dispatch(LoadingState.HideLoading)
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    /**
     * Picks up a changed MainActivity.postLoadOrder and reloads with RefreshType.Refresh.
     */
    fun reloadWithLoadOrder() {
        postParam.loadOrder = MainActivity.postLoadOrder
        refreshNewsfeed(RefreshType.Refresh)
    }
    /**
     * Loads one page of posts. A type that is not load-more also reloads the pinned posts and
     * resets skip to 0. Types that show loading also empty the feed at once. Every call cancels
     * the previous page request, so a quick refresh followed by load-more keeps only the later
     * one. groupId must already be set by loadGroup.
     */
    fun refreshNewsfeed(type: RefreshType) {
        if (!RefreshTypes.isLoadMore(type)) {
            loadPinnedPosts()
            postParam.skip = 0
        }
        if (RefreshTypes.isShowLoading(type)) {
            loadState.dispatch(LoadingState.ShowLoading)
            feedController.setItems(emptyList())
        }
        Log.d("NewsfeedPost", "$type: ${postParam.skip}")
        postDisposable?.dispose()
        // Stores the current epoch milliseconds as a string under CACHE_AVATAR on every call,
        // load-more pages included.
        val avatarCacheTime = Date().time.toString()
        MISACache.getInstance().putStringValue("CACHE_AVATAR", avatarCacheTime)
        postParam.apply {
            groupID = groupId
            typeLoad =  sortType
        }
        val tenantID = MISACache.getInstance().getStringValue("TENANT_ID")
        PostRepository.getInstance().getGroupPosts(postParam,tenantID)
            .subscribeOn(SchedulerProvider.io())
            .observeOn(ThreadSchedulers.mainThread())
            .subscribe(object : ApiObserver<ListPostAndPinResult>() {
                override fun onNext(data: ListPostAndPinResult) {
                    try {
                        // A null element in pinnedPost makes the !! throw, which routes the whole
                        // page to onError.
                        pinnedList.clear()
                        pinnedList.addAll(
                            (data.pinnedPost ?: emptyList()).mapIndexed { index, newFeedRespone ->
                                newFeedRespone!!.mapToDisplayItem(index)
                            }
                        )
                        val result = data.listPost ?: emptyList()
                        // A full page (20 or more) keeps load-more on. A shorter page, an empty
                        // one included, turns it off.
                        if (result.size >= postParam.take) {
                            feedController.loadMoreComplete()
                        } else {
                            feedController.stopLoadMore()
                        }
                        // The old items are dropped only when the response arrives. Unless the
                        // refresh type already emptied the feed, the previous items stay visible
                        // until then.
                        if (!RefreshTypes.isLoadMore(type)) {
                            postList.clear()
                        }
                        postParam.skip += result.size
                        // The index is relative to this page, so on a load-more page the first new
                        // post gets position 0.
                        postList.addAll(result.mapIndexed { index, newFeedRespone ->
                            newFeedRespone!!.mapToDisplayItem(index)
                        })
                        feedController.setItems(postList.toList())
                        feedController.updateUI()
                    } catch (e: Exception) {
                        onError(e)
                    }
                }

                override fun onSubscribe(b: Disposable) {
                    postDisposable = b
                }

                override fun onComplete() {
                    loadState.dispatch(LoadingState.HideLoading)
                }

                // Also reached when onNext throws. A failed reload or refresh empties the feed,
                // ends refreshing and load-more, and hides loading. A failed load-more only
                // reports the failure, so the loaded items stay. Both send OnException.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    if (!RefreshTypes.isLoadMore(type)) {
                        feedController.setItems(emptyList())
                        feedController.refreshCompleted()
                        feedController.stopLoadMore()
                        feedController.updateUI()

                        loadState.dispatch(LoadingState.HideLoading)
                    } else {
                        feedController.loadMoreFailed()
                    }
                    sendEvent(FeedEvent.OnException)
                }
            })
    }

    /**
     * Declared inside the ViewModel, so it can only be called with this instance in scope. A null
     * id throws through !!. Both media lists use the same file-name rule but different sources:
     * mediaByRolePermission and media. payload keeps the original response for likePost and
     * voting.
     */
    fun NewFeedRespone.mapToDisplayItem(position: Int): NewsfeedPost {
        // Both cached ids are lowercased with the default locale to match the author's lowercased
        // misaId.
        val sissapId = MISACache.getInstance().getStringValue("KEY_SISAPID")
            ?.lowercase(Locale.getDefault())
        val misaId = MISACache.getInstance().getStringValue("KEY_MISAID")
            ?.lowercase(Locale.getDefault())
        // True only when the author's misaId is non-empty and equals either cached id. For
        // example, author "AbC" with cached misaId "abc" gives true. A missing author or an empty
        // misaId gives false.
        val canInteractWithPost =
            byUser?.misaId?.lowercase(Locale.getDefault())?.let { userMisaId ->
                userMisaId.isNotEmpty() && (userMisaId == misaId || userMisaId == sissapId)
            } ?: false

        // The file names below use today's date, not the post's createdDate.
        return NewsfeedPost(
            id = id!!,
            avatar = byUser?.linkAvatar,
            fullName = byUser?.name,
            groupId = byGroup?.groupID,
            groupName = byGroup?.name,
            classroomID = byGroup?.classRoomId,
            title = title,
            content = content ?: "",
            listMedias = mediaByRolePermission?.map { mediaItem ->
                NewsfeedPostMedia(
                    imageUrl = mediaItem.link,
                    // Download name: "<Photo|Video> <group name> <dd/MM/yyyy>.<jpg|mp4>"
                    fileName = "${if (mediaItem.linkVideo.isNullOrEmpty()) "Photo" else "Video"} ${MISACommon.removeVietnameseSign(byGroup?.name ?: "")} ${MISACommon.convertDateToString(Date(), "dd/MM/yyyy")}.${if (mediaItem.linkVideo.isNullOrEmpty()) "jpg" else "mp4"}",
                    videoUrl = mediaItem.linkVideo,
                    mediaID = mediaItem.mediaID,
                    attachmentName = mediaItem.name,
                    listMediaTag = mediaItem.listMediaTag,
                    mediaQuality = CommonEnumV2.EMediaQuality.fromValue(mediaItem.mediaQuality)
                )
            } ?: emptyList(),
            commentCount = commentCount,
            isLike = isLike,
            isImageChildsInPost = isImageChildsInPost,
            listOriginMedia = media?.map { mediaItem ->
                NewsfeedPostMedia(
                    imageUrl = mediaItem.link,
                    fileName = "${if (mediaItem.linkVideo.isNullOrEmpty()) "Photo" else "Video"} ${MISACommon.removeVietnameseSign(byGroup?.name ?: "")} ${MISACommon.convertDateToString(Date(), "dd/MM/yyyy")}.${if (mediaItem.linkVideo.isNullOrEmpty()) "jpg" else "mp4"}",
                    videoUrl = mediaItem.linkVideo,
                    mediaID = mediaItem.mediaID,
                    attachmentName = mediaItem.name,
                    listMediaTag = mediaItem.listMediaTag,
                    mediaQuality = CommonEnumV2.EMediaQuality.fromValue(mediaItem.mediaQuality)
                )
            } ?: emptyList(),
            listFile = file?.map { fileItem ->
                NewsfeedFile(
                    fileName = fileItem.fileName,
                    link = fileItem.link,
                    ext = fileItem.ext
                )
            } ?: emptyList(),
            createdTime = TimeHelper.formatTime(
                MyApplication.getAppContext(),
                MISACommon.convertStringToDate(createdDate, "yyyy-MM-dd'T'HH:mm:ss.SSS")
            ),
            translatedText = translatedText ?: "",
            likeCount = likeCount.like,
            viewCount = numberOfViews,
            link = link,
            linkTitle = linkTitle,
            position = position,
            canInteractWithPost = canInteractWithPost,
            comment = if (comments != null && !MISACommon.isNullOrEmpty(comments.content)) {
                // Built only when a comment exists and its content is not empty. The HTML is
                // reduced to plain text and every "\n\n" is removed, so "a\n\nb" becomes "ab". A
                // null formatted time throws through !!, which the caller's try handles.
                NewsfeedComment(
                    avatar = comments.byUser?.linkAvatar,
                    fullName = comments.byUser?.name,
                    content = HtmlCompat.fromHtml(comments.content, 0).toString().replace("\n\n", ""),
                    listImages = comments.medias?.map { media ->
                        media.link
                    } ?: emptyList(),
                    createdTime = TimeHelper.formatTime(
                        MyApplication.getAppContext(),
                        MISACommon.convertStringToDate(comments.createdDate, "yyyy-MM-dd'T'HH:mm:ss.SSS")
                    )!!
                )
            } else {
                // No comment to show, or its content is empty.
                null
            },
            voteData = vote,
            payload = this
        )
    }

    /**
     * Sends payload.isLike as given, with the current user's id and name when login data exists.
     * The display item is not changed here, and the response and any error are ignored.
     */
    fun likePost(payload: NewsfeedPost) {
        try {
            val data = payload.payload
            val param = LikePostParam()
            param.isLike = payload.isLike
            param.likeType = "like"
            val loginData = MISACommon.getLoginData()
            if (loginData != null) {
                param.userID = loginData.user.userId
                param.fullName = loginData.user.fullName
            }
            param.postID = data.id
            val tenantId = MISACache.getInstance().getStringValue("TENANT_ID")
            PostRepository.getInstance().likePost(
                param,
                tenantId
            ).subscribeOn(SchedulerProvider.io()).observeOn(ThreadSchedulers.mainThread())
                .subscribe(object : BaseObserver<ServiceResult>() {
                    override fun onNext(data: ServiceResult) {
                    }

                    override fun onComplete() {

                    }

                    override fun onError(e: Throwable) {
                    }
                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Finds the post by id among the NewsfeedPost entries and maps it again at the same index,
     * which becomes its position. An id not in the list does nothing.
     */
    fun updatePostInList(post: NewFeedRespone) {
        try {
            val index = postList.indexOfFirst {
                (it as? NewsfeedPost)?.id == post.id
            }
            if (index != -1) {
                postList[index] = post.mapToDisplayItem(position = index)
                feedController.setItems(postList.toList())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the result of the multi-student selection. listInsert becomes upserts for the clicked
     * option and listDelete becomes deletions. Nothing is sent when building fails or there is no
     * current student info. On success, submitVoteDelete reloads the feed.
     */
    fun submitVoteChanges(
        activity: Activity?,
        voteContentPost: VoteOptionContentPost,
        newFeedRespone: NewFeedRespone,
        listInsert: List<Student>,
        listDelete: List<Student>,
        listVoteUpsert: List<VoteUpsert>?
    ) {
        try {
            val voteModel = buildVoteParamForGroup(
                voteContentPost,
                newFeedRespone,
                listInsert,
                listDelete,
                listVoteUpsert
            )
            if (voteModel != null && MISACommon.getStudentInfor() != null && MISACommon.getStudentInfor().studentID != null) {
                submitVoteDelete(voteModel)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Builds one request for several students. Each inserted student gets a VoteUser for the
     * clicked option, which is added to the upserts only when the post has more than one student;
     * the ids copied in afterwards change the object already in the list. In single-answer polls,
     * every option the student has already voted is also deleted. Each student in studentsDeleted
     * adds a deletion for the clicked option. isVote is true only when studentsDeleted is empty.
     */
    private fun buildVoteParamForGroup(
        voteContentPost: VoteOptionContentPost,
        newFeedRespone: NewFeedRespone,
        students: List<Student>,
        studentsDeleted: List<Student>,
        listVoteUpsert: List<VoteUpsert>?
    ): VoteParam? {
        try {
            val voteUserUpsert = mutableListOf<VoteUser>()
            val voteUserDelete = mutableListOf<VoteUser>()
            val voteId = newFeedRespone.voteId
            val voteInput = VoteParam(voteId, null, null, false)
            students.forEach {
                val voteUser = VoteUser(
                    voteContentPost.voteItem.VoteUserId,
                    voteContentPost.voteItem.Id,
                    it.studentID,
                    it.fullName,
                    it.nickName,
                    null,
                    it.reason
                )
                // If getStudentInfor() returns null, this throws, the catch returns null, and
                // nothing is sent.
                val isMySelf = MISACommon.getStudentInfor()
                    .studentID.equals(it.studentID, ignoreCase = true)

                if (getStudentsForPost(newFeedRespone).size > 1) {
                    voteUserUpsert.add(voteUser)
                    it.voteItem?.let { vItem ->
                        voteUser.Id = vItem.VoteUserId
                        voteUser.voteItemId = vItem.Id
                    }
                }

                if (!newFeedRespone.vote.AllowMultipleAnswer) {
                    // voteInput.VoteUserDelete is only assigned after this loop, so this check
                    // passes on every pass. Deletions gather in the local voteUserDelete list
                    // instead.
                    if (voteInput.VoteUserDelete == null) {
                        if (isMySelf) {
                            voteUserDelete.addAll(
                                buildVoteUsers(
                                    it,
                                    newFeedRespone.vote.VoteItems,
                                    it.reason
                                )
                            )
                        } else {
                            // For a non-current student in a single-answer poll, listVoteUpsert
                            // must be non-null here.
                            // Otherwise the catch returns null and submitVoteChanges sends
                            // nothing.
                            val mUpsert = listVoteUpsert!!.firstOrNull { uP ->
                                uP.StudentId != null && uP.StudentId == it.studentID
                            }
                            mUpsert?.let { vUpsert ->
                                voteUserDelete.addAll(
                                    buildVoteUsers(
                                        it,
                                        vUpsert.VoteItems,
                                        it.reason
                                    )
                                )
                            }
                        }
                    }
                }
            }
            // The ids come from the option fetched earlier by submitVoteForStudents, when the
            // student had one.
            studentsDeleted.forEach {
                val vUser = VoteUser(
                    voteContentPost.voteItem.VoteUserId,
                    voteContentPost.voteItem.Id,
                    it.studentID,
                    it.fullName,
                    it.nickName,
                    null,
                    it.reason
                )
                voteUserDelete.add(vUser)
                it.voteItem?.let { v_i ->
                    vUser.Id = v_i.VoteUserId
                    vUser.voteItemId = v_i.Id
                }
            }

            voteInput.VoteUserDelete = voteUserDelete
            voteInput.VoteUserUpsert = voteUserUpsert
            voteInput.isVote = studentsDeleted.isEmpty()

            return voteInput
        } catch (e: Exception) {
            MISACommon.handleException(e)
            return null
        }
    }

    /**
     * Makes one VoteUser for each option with IsVoted set, using that option's VoteUserId and Id
     * together with the student's details. If nothing is voted, the list is empty. An exception
     * midway returns the entries gathered so far.
     */
    private fun buildVoteUsers(
        student: Student,
        voteItems: RealmList<VoteItem>,
        reason: String?
    ): ArrayList<VoteUser> {
        val voteUserDelete = ArrayList<VoteUser>()
        try {
            voteItems.forEach { vi ->
                if (vi.IsVoted) {
                    voteUserDelete.add(
                        VoteUser(
                            vi.VoteUserId,
                            vi.Id,
                            student.studentID,
                            student.fullName,
                            student.nickName,
                            null,
                            reason
                        )
                    )
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
        return voteUserDelete
    }

    /**
     * Sends the whole VoteParam, upserts included, through deleteVote. On success the feed is
     * fully reloaded with RefreshType.Refresh, so the server's state replaces the local one. On
     * error only IdleState is sent.
     */
    private fun submitVoteDelete(param: VoteParam) {
        try {
            val tenantId = MISACache.getInstance().getStringValue("TENANT_ID")
            sendEvent(NewFeedState.LoadingState)
            VoteService.getInstance().deleteVote(
                param,
                tenantId
            )
                .subscribeOn(SchedulerProvider.io())
                .observeOn(ThreadSchedulers.mainThread())
                .subscribe(object : BaseObserver<List<UserVoted>>() {
                    override fun onNext(data: List<UserVoted>) {
                        try {
                            sendEvent(NewFeedState.IdleState)
                            refreshNewsfeed(RefreshType.Refresh)
                        } catch (e: Exception) {
                            MISACommon.handleException(e, "  ")
                        }
                    }

                    override fun onError(e: Throwable) {
                        try {
                            sendEvent(NewFeedState.IdleState)
                        } catch (ex: Exception) {
                            MISACommon.handleException(ex)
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
     * The no-reason path: builds the request with a null reason and sends it when a current
     * student with an id exists.
     */
    fun submitSingleVote(
        activity: Activity?,
        voteContentPost: VoteOptionContentPost,
        newFeedRespone: NewFeedRespone,
        student: Student,
        listVoteUpsert: List<VoteUpsert>?
    ) {
        try {
            val voteModel = buildVoteParamForStudent(
                voteContentPost,
                newFeedRespone,
                student,
                null,
                listVoteUpsert
            )
            if (voteModel != null && MISACommon.getStudentInfor() != null && MISACommon.getStudentInfor().studentID != null) {
                submitVoteWithReasonOrSingle(
                    activity,
                    voteModel,
                    voteContentPost,
                    newFeedRespone,
                    student
                )
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Builds a request that toggles the clicked option for one student. With several students on
     * the post, the toggle follows student.isVoted and takes its ids from student.voteItem.
     * Otherwise it follows the option's IsVoted. For example, in a single-answer poll the current
     * student clicks B while A is voted: the upsert is [B], the deletion is [A], and isVote is
     * true.
     */
    private fun buildVoteParamForStudent(
        voteContentPost: VoteOptionContentPost,
        newFeedRespone: NewFeedRespone,
        student: Student,
        reason: String?,
        listVoteUpsert: List<VoteUpsert>?,
    ): VoteParam? {
        try {
            val voteUserModel = VoteUser(
                voteContentPost.voteItem.VoteUserId,
                voteContentPost.voteItem.Id,
                student.studentID,
                student.fullName,
                student.nickName,
                null,
                reason
            )
            val voteUserModels = mutableListOf<VoteUser>()
            voteUserModels.add(voteUserModel)
            val voteId = newFeedRespone.voteId
            val voteInput = VoteParam(voteId, null, null, false)
            val isMySelf = MISACommon.getStudentInfor().studentID.equals(student.studentID, ignoreCase = true)

            if (getStudentsForPost(newFeedRespone).size > 1) {
                if (student.isVoted) {
                    voteInput.VoteUserDelete = voteUserModels
                } else {
                    voteInput.VoteUserUpsert = voteUserModels
                }
                student.voteItem?.let {
                    voteUserModel.Id = it.VoteUserId
                    voteUserModel.voteItemId = it.Id
                }
            } else {
                if (voteContentPost.voteItem.IsVoted) {
                    voteInput.VoteUserDelete = voteUserModels
                } else {
                    voteInput.VoteUserUpsert = voteUserModels
                }
            }
            // Computed before the single-answer block adds deletions, so it only says whether the
            // clicked option itself is being removed.
            voteInput.isVote = voteInput.VoteUserDelete == null
            if (!newFeedRespone.vote.AllowMultipleAnswer) {
                // Runs only when voting, not when removing. The student's other voted options are
                // then cleared so that one answer remains.
                if (voteInput.VoteUserDelete == null) {
                    if (isMySelf) {
                        voteInput.VoteUserDelete =
                            buildVoteUsers(student, newFeedRespone.vote.VoteItems, reason)
                    } else {
                        // A null listVoteUpsert means no earlier record, so nothing is deleted.
                        val mUpsert = listVoteUpsert?.firstOrNull { uP ->
                            uP.StudentId != null && uP.StudentId == student.studentID
                        }
                        mUpsert?.let {
                            voteInput.VoteUserDelete =
                                buildVoteUsers(student, it.VoteItems, reason)
                        }
                    }
                }
            }
            return voteInput
        } catch (e: Exception) {
            MISACommon.handleException(e)
            return null
        }
    }

    /**
     * Applies a successful response to the in-memory poll before the post is mapped again. For the
     * current student, the clicked option's IsVoted is flipped, and in single-answer polls each
     * deleted option is unmarked and loses that student's top user. For another student, their
     * top-user entries are removed from all options. The first returned user is then added or
     * removed on the clicked option. A missing option does nothing.
     */
    private fun updateVoteItemState(
        activity: Activity?,
        voteParamInput: VoteParam,
        voteContentPost: VoteOptionContentPost,
        newFeedRespone: NewFeedRespone,
        student: Student,
        listUserVoted: List<UserVoted>?
    ) {
        try {
            val isOnlyOne =
                MISACommon.getStudentInfor().studentID.equals(student.studentID, ignoreCase = true)
            val voteItem =
                newFeedRespone.vote.VoteItems.firstOrNull { it.Id == voteContentPost.voteItem.Id }
            if (voteItem != null) {
                if (isOnlyOne) {
                    voteItem.IsVoted = !voteItem.IsVoted
                    if (!newFeedRespone.vote.AllowMultipleAnswer) {
                        voteParamInput.VoteUserDelete?.let { listDelete ->
                            newFeedRespone.vote.VoteItems.forEach {
                                listDelete.forEach { uDelete ->
                                    val (_, deleteVoteItemId, deleteStudentId) = uDelete
                                    if (it.Id == deleteVoteItemId) {
                                        it.IsVoted = false
                                        // Breaks after the first removal, so the indices stay
                                        // valid and at most one entry per option is removed.
                                        for (i in 0 until it.TopUsers.size) {
                                            if (it.TopUsers[i]!!.StudentId != null && it.TopUsers[i]!!.StudentId == deleteStudentId) {
                                                it.TopUsers.removeAt(i)
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (!newFeedRespone.vote.AllowMultipleAnswer && voteParamInput.VoteUserDelete != null) {
                        newFeedRespone.vote.VoteItems.forEach {
                            for (i in 0 until it.TopUsers.size) {
                                if (it.TopUsers[i]!!.StudentId != null && it.TopUsers[i]!!.StudentId == student.studentID) {
                                    it.TopUsers.removeAt(i)
                                    break
                                }
                            }
                        }
                    }
                }

                // The direction follows the already-flipped IsVoted for the current student, and
                // the pre-request isVoted for others. For example, another student with isVoted
                // false gets added.
                if (listUserVoted != null && listUserVoted.isNotEmpty()) {
                    if (isOnlyOne) {
                        if (voteItem.IsVoted) {
                            addTopUser(voteItem, listUserVoted)
                        } else {
                            removeTopUser(voteItem, listUserVoted)
                        }
                    } else {
                        if (student.isVoted) {
                            removeTopUser(voteItem, listUserVoted)
                        } else {
                            addTopUser(voteItem, listUserVoted)
                        }
                    }
                    // The option takes the Id of the first returned row as its VoteUserId.
                    voteItem.VoteUserId = listUserVoted[0].Id
                }
                // The current student gets no toast. Other students get one naming the option,
                // with the text chosen by isVote.
                if (isOnlyOne) return
                if (voteParamInput.isVote) {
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
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Progress is shown for the request. On success the local poll is updated and the post is
     * mapped again. On error only the progress is hidden, and the local poll stays as it was.
     */
    private fun submitVoteWithReasonOrSingle(
        activity: Activity?,
        voteParamInput: VoteParam,
        voteContentPost: VoteOptionContentPost,
        newFeedRespone: NewFeedRespone,
        student: Student
    ) {
        try {
            val tenantId = MISACache.getInstance().getStringValue("TENANT_ID")
            sendEvent(FeedEvent.ShowProgressBar)
            VoteService.getInstance().deleteVote(
                voteParamInput,
                tenantId
            )
                .subscribeOn(SchedulerProvider.io())
                .observeOn(ThreadSchedulers.mainThread())
                .subscribe(object : BaseObserver<List<UserVoted>>() {
                    override fun onNext(data: List<UserVoted>) {
                        try {
                            sendEvent(FeedEvent.HideProgressBar)
                            updateVoteItemState(
                                activity,
                                voteParamInput,
                                voteContentPost,
                                newFeedRespone,
                                student,
                                data
                            )
                            updatePostInList(newFeedRespone)
                        } catch (e: Exception) {
                            MISACommon.handleException(e, "  ")
                        }
                    }

                    override fun onError(e: Throwable) {
                        try {
                            sendEvent(FeedEvent.HideProgressBar)
                        } catch (ex: Exception) {
                            MISACommon.handleException(ex)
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
     * Adds a top user only while fewer than 3 are shown; with 3 already, nothing changes. It
     * copies the first returned user's fields.
     */
    private fun addTopUser(
        selectedVoteItem: VoteItem,
        listUserVoted: List<UserVoted>
    ) {
        try {
            if (selectedVoteItem.TopUsers.size < 3) {
                val usersV = TopUser()
                usersV.Avatar = listUserVoted[0].Avatar
                usersV.FullName = listUserVoted[0].FullName
                usersV.NickName = listUserVoted[0].NickName
                usersV.Id = listUserVoted[0].Id
                usersV.VoteContent = listUserVoted[0].VoteContent
                usersV.StudentId = listUserVoted[0].StudentId
                selectedVoteItem.TopUsers.add(usersV)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Removes the first top user whose StudentId equals that of the first returned user. A null
     * StudentId never matches.
     */
    private fun removeTopUser(
        selectedVoteItem: VoteItem,
        listUserVoted: List<UserVoted>
    ) {
        try {
            val users = selectedVoteItem.TopUsers
            for (i in 0 until users.size) {
                if (users[i]!!.StudentId != null && users[i]!!.StudentId == listUserVoted[0].StudentId) {
                    users.removeAt(i)
                    break
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Like submitSingleVote, but passes the reason into the VoteUser built for the clicked option
     * and into any single-answer deletions.
     */
    fun submitVoteWithReason(
        activity: Activity?,
        voteContentPost: VoteOptionContentPost,
        newFeedRespone: NewFeedRespone,
        student: Student,
        reason: String?,
        listVoteUpsert: List<VoteUpsert>?
    ) {
        val voteVoter = buildVoteParamForStudent(
            voteContentPost,
            newFeedRespone,
            student,
            reason,
            listVoteUpsert
        )
        if (voteVoter != null && MISACommon.getStudentInfor() != null && MISACommon.getStudentInfor().studentID != null) {
            submitVoteWithReasonOrSingle(activity, voteVoter, voteContentPost, newFeedRespone, student)
        }
    }
}
