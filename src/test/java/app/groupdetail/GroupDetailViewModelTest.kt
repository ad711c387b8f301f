/*
 * Robolectric test of GroupDetailViewModel loading a group from a local VoteBackend server,
 * created with the test instance and stopped after the test. It stores login data in the cache,
 * observes the feed controller's LiveData for the first non-empty SetItems and loads one group. It
 * then checks the group name, the loaded count and the order of the posts.
 */
package app.groupdetail

import android.os.Looper
import media.model.NewsfeedPost
import newsfeed.FeedAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.vote.VoteBackend
import vn.com.cyretro.emisparent.utils.CommonEnum
import vn.com.cyretro.emisparent.utils.MISACache

/** The group page's view model against the backend stand-in (stubs/server). */
@RunWith(RobolectricTestRunner::class)
class GroupDetailViewModelTest {
    /**
     * Started when the test instance is created; JUnit creates a new instance for each test, and
     * tearDown stops the server.
     */
    private val server = VoteBackend.startOwn("access-lan-1")

    @After
    fun tearDown() = server.stop()

    @Test
    fun groupPageLoadsGroupRoleAndPostsNewestFirst() {
        // Written before the view model is built, so it is already present when loadGroup runs.
        MISACache.getInstance().putStringValue("LOGIN_DATA", """{"User":{"MisaId":"m-hoa"}}""")
        val viewModel = GroupDetailViewModel()
        var items: List<Any>? = null
        viewModel.getFeedController().liveData.observeForever {
            // Empty SetItems are ignored, so the wait below ends only when posts arrive.
            if (it is FeedAction.SetItems && it.items.isNotEmpty()) items = it.items
        }

        viewModel.loadGroup("g-1a")
        // Polls up to 100 times, draining the main looper and then sleeping 50 ms, so it waits
        // about 5 seconds at most for results posted back to the main thread.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (items != null) break
            Thread.sleep(50)
        }

        assertEquals("Class 1A parents", viewModel.getGroupDetailObservable().value?.name)
        // The loaded count is expected to equal the Admin role's value.
        assertEquals(CommonEnum.TypeManager.Admin.value, viewModel.getLoadedCount())
        assertEquals(listOf("p-trip", "p-link", "p-menu"), items?.map { (it as NewsfeedPost).id })
    }
}
