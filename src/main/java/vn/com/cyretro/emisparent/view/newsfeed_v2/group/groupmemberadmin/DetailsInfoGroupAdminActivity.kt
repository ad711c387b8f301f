/*
 * Shows a group's name and description and, when the intent action equals the EDIT value of
 * CommonEnum.ActionGroup, lets the user edit and save them. initViews reads groupDataDetail, which
 * initData sets, so it relies on initData having run first. Saving sends an EditGroupParam through
 * PostRepository.editGroup on the io scheduler. The returned detail is posted on EventBus and the
 * screen finishes, while an error only shows a toast.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.group.groupmemberadmin

import android.view.View
import android.widget.EditText
import app.base2.BaseActivity
import app.newsfeed2.PostRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.enties.group.GroupDataDetail
import vn.com.cyretro.emisparent.enties.group.editgroup.EditGroupSuccess
import vn.com.cyretro.emisparent.enties.group.shareiamge.EditGroupParam
import vn.com.cyretro.emisparent.utils.CommonEnum
import vn.com.cyretro.emisparent.utils.MISACommon

/**
 * The group's edit screen, which the group page opens for its admins and managers: the group's
 * name and description from KEY_DATA_GROUP, editable for the EDIT action and saved to the backend,
 * after which EditGroupSuccess is posted and the screen closes.
 */
class DetailsInfoGroupAdminActivity : BaseActivity() {
    private var groupDataDetail: GroupDataDetail? = null

    override fun getLayoutId(): Int = R.layout.activity_details_info_group_admin

    override fun initData() {
        // A missing extra leaves the detail null; the fields then start empty, and the saved
        // GroupID and Link are null.
        groupDataDetail = intent.getSerializableExtra("KEY_DATA_GROUP") as GroupDataDetail?
    }

    override fun initViews() {
        val etGroupName = findViewById<EditText>(R.id.etGroupName)!!
        val etGroupDescription = findViewById<EditText>(R.id.etGroupDescription)!!
        val btnSaveGroup = findViewById<View>(R.id.btnSaveGroup)!!
        etGroupName.setText(groupDataDetail?.name)
        etGroupDescription.setText(groupDataDetail?.description)
        // Any other action, including none, shows the details read-only with the save button
        // hidden.
        val isEdit = intent.action == CommonEnum.ActionGroup.EDIT.value
        etGroupName.isEnabled = isEdit
        etGroupDescription.isEnabled = isEdit
        btnSaveGroup.visibility = if (isEdit) View.VISIBLE else View.GONE
        btnSaveGroup.setOnClickListener {
            // The tapped button is passed to MISACommon.disableView before the request is built.
            MISACommon.disableView(it)
            val param = EditGroupParam()
            param.GroupID = groupDataDetail?.id
            // Name and Description are sent exactly as typed, with no trimming or empty check;
            // GroupID and Link are copied unchanged from the loaded detail.
            param.Name = etGroupName.text.toString()
            param.Description = etGroupDescription.text.toString()
            param.Link = groupDataDetail?.link
            saveGroup(param)
        }
    }

    private fun saveGroup(param: EditGroupParam) {
        PostRepository.getInstance().editGroup(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<GroupDataDetail>() {
                override fun onNext(data: GroupDataDetail) {
                    EventBus.getDefault().post(EditGroupSuccess(data))
                    finish()
                }

                override fun onError(e: Throwable) {
                    // On failure no event is posted and the screen stays open with the entered
                    // text.
                    MISACommon.showToastError(this@DetailsInfoGroupAdminActivity, getString(R.string.error_exception))
                }

                override fun onComplete() {}
            })
    }
}
