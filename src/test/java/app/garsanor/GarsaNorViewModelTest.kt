package app.garsanor

import android.os.Looper
import app.newsfeed2.PostRepository
import java.nio.file.Paths
import media.model.NewsfeedPost
import newsfeed.FeedAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.SchoolServer
import vn.com.cyretro.emisparent.utils.CommonEnum
import vn.com.cyretro.emisparent.utils.MISACache

/** The group page's view model against the backend stand-in (stubs/server). */
@RunWith(RobolectricTestRunner::class)
class GarsaNorViewModelTest {
    private val server = SchoolServer(Paths.get("stubs/server/school-data.json"), 0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun groupPageLoadsGroupRoleAndPostsNewestFirst() {
        System.setProperty(config.ApiConfig.BASE_URL_PROPERTY, server.url())
        MISACache.getInstance().putStringValue("ACCESS_TOKEN", "access-lan-1")
        MISACache.getInstance().putStringValue("TENANT_ID", "school-1")
        MISACache.getInstance().putStringValue("LOGIN_DATA", """{"User":{"MisaId":"m-hoa"}}""")
        PostRepository.resetInstance()
        val viewModel = GarsaNorViewModel()
        var items: List<Any>? = null
        viewModel.getNewsfeedAdapter().liveData.observeForever {
            if (it is FeedAction.SetItems && it.items.isNotEmpty()) items = it.items
        }

        viewModel.loadGarsaNor("g-1a")
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (items != null) break
            Thread.sleep(50)
        }

        assertEquals("Class 1A parents", viewModel.getGroupDetailObservable().value?.name)
        assertEquals(CommonEnum.TypeManager.Admin.value, viewModel.getLoadedCount())
        assertEquals(listOf("p-trip", "p-link", "p-menu"), items?.map { (it as NewsfeedPost).id })
    }
}
