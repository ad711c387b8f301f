/*
 * Shows one group's detail screen. initViews takes the group id from the intent extras, or from a
 * Firebase notification payload when no id is there, and puts a NewsfeedGroupDetailFragment for it
 * into the frlDetailGroup container. initData registers this activity on the default EventBus and
 * posts a view-screen analytics event. onDestroy unregisters it and clears four group-related
 * cache keys. A LeaveGroupEvent closes the screen, and Back hides the keyboard and then pops a
 * fragment or finishes.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.group.detailgroup

import om.Action
import om.Feature
import android.os.Handler
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.base2.BaseActivity
import app.groupdetail.NewsfeedGroupDetailFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.enties.events.EventAnalytic
import vn.com.cyretro.emisparent.enties.group.LeaveGroupEvent
import vn.com.cyretro.emisparent.enties.reponse.FirebaseNotifyRecive
import vn.com.cyretro.emisparent.utils.MISACache
import vn.com.cyretro.emisparent.utils.MISACommon
import vn.com.cyretro.emisparent.utils.MISAConstant

class GroupDetailActivity : BaseActivity() {

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // These keys are removed on every destroy, so values cached while this group was open do
        // not stay in the shared cache.
        MISACache.getInstance().clearValue("KEY_DETAIL_GROUP")
        MISACache.getInstance().clearValue("KEY_IS_SHOW_PIN_POST")
        MISACache.getInstance().clearValue("KEY_MANAGER_PAGE")
        MISACache.getInstance().clearValue("KEY_CHECK_PIN_POST")
    }

    override fun getLayoutId(): Int = R.layout.activity_group_detail

    override fun initViews() {
        var groupId: String? = null
        val intent = intent
        if (intent != null && intent.extras != null) {
            groupId = intent.extras!!.getString("KEY_GROUP_ID")
        }
        // The notification payload is read only when the extras have no KEY_GROUP_ID.
        if (groupId == null) {
            // Không có id nhóm trong extras thì lấy từ thông báo firebase
            val firebaseNotifyRecive = intent.extras
                ?.getSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE) as FirebaseNotifyRecive
            groupId = firebaseNotifyRecive.getGroupID()
        }
        // The first fragment is not put on the back stack, so Back with only this fragment showing
        // finishes the activity.
        addFragment(this, NewsfeedGroupDetailFragment.newInstance(groupId), "GroupDetailFragment", false)

    }

    /**
     * Khởi tạo dữ liệu
     */
    override fun initData() {
        MISACommon.setFullStatusBar(this)
        // This registration pairs with the unregister in onDestroy, and the LeaveGroupEvent
        // subscriber is only called while it holds.
        EventBus.getDefault().register(this)
        EventBus.getDefault().post(EventAnalytic(Feature.GROUP_DETAIL, Action.VIEW_SCREEN))

    }

    /**
     * Add fragment
     */
    fun addFragment(
        fragmentActivity: FragmentActivity, fragmentToAdd: Fragment, fragmentTag: String, addToBackStack: Boolean
    ) {
        try {
            // lấy đối tượng quản lý các fragment trong activity
            val fragmentManager = fragmentActivity.supportFragmentManager
            // khởi tạo đối tượng cho phép add/remove/replace fragment trong activity tại runtime
            val fragmentTransaction = fragmentManager.beginTransaction()
            //replace vào container
            fragmentTransaction
                .replace(R.id.frlDetailGroup, fragmentToAdd, fragmentTag)
            // Only fragments added with addToBackStack true count toward the entries that
            // popBackStackOrFinish checks.
            if (addToBackStack) fragmentTransaction.addToBackStack(fragmentTag)
            // áp dụng transaction và chờ activity commit
            fragmentTransaction.commit()
        } catch (e: Exception) {
            // Any exception from the transaction goes to the common handler and does not
            // propagate.
            MISACommon.handleException(e)
        }
    }

    override fun onBackPressed() {
        MISACommon.hideKeyBoard(this)
        // Back is acted on 500 ms after the keyboard hide request.
        Handler().postDelayed({
            popBackStackOrFinish()
        }, 500)
    }

    private fun popBackStackOrFinish() {
        // With zero entries, as with only the initial group fragment, Back closes the activity.
        // Otherwise one entry is popped.
        if (supportFragmentManager.backStackEntryCount == 0) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    @Subscribe
    fun onEvent(leaveGroupEvent: LeaveGroupEvent) {
        // Leaving the group closes this screen, whichever fragment is showing.
        finish()
    }
}
