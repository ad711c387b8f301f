/*
 * Shows a user's profile. initViews reads the user passed under "user_info" and asks the presenter
 * for details by that user's id. The presenter answers through showUserInfo, onLoadError,
 * showError or onUpdateError. Each of these first dismisses the shared loading dialog.
 * showUserInfo then fills the address, email, phone, name, role and change-row views.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.infouser

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import app.base2.BasePresenterActivity
import databinding.ActivityInfoUserBinding
import app.spans.LoadingDialog
import mvp.InfoUserPresenter
import mvp.InfoUserView
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedByUser
import vn.com.cyretro.emisparent.enties.param.GetUserSISAPInfoParam
import vn.com.cyretro.emisparent.enties.param.GetUserSISAPInfoResponse
import vn.com.cyretro.emisparent.utils.MISACache
import vn.com.cyretro.emisparent.utils.MISACommon

/**
 * Màn hình thông tin user
 */
class InfoUserActivity : BasePresenterActivity<InfoUserPresenter>(), InfoUserView {

    /**
     * Binds to the first child of the content view, so it must not be read before the layout from
     * getLayoutId is set.
     */
    val binding by lazy { ActivityInfoUserBinding.bind((findViewById<ViewGroup>(android.R.id.content))!!.getChildAt(0)) }
    private var userInfo: NewFeedByUser? = null

    private var progressDialog: LoadingDialog? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_info_user
    }

    override fun initViews() {
        try {
            // May be null if the extra is absent; UserID then becomes null rather than throwing.
            userInfo = intent?.getParcelableExtra("user_info")
            // The dialog is only shown if loadData has already created it; otherwise this call
            // does nothing.
            progressDialog?.show()
            presenter.getUserSISAPInfo(GetUserSISAPInfoParam().apply {
                UserID = userInfo?.misaId
            })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun loadData() {
        try {
            // Not cancelable, so only a presenter callback closes it.
            progressDialog = LoadingDialog(this)
            progressDialog?.setCancelable(false)
            progressDialog?.dismiss()
            binding.toolbar.setBackIcon(this, R.drawable.ic_back_v3_white)
            binding.toolbar.setTitleColor(this, R.color.white)
            binding.toolbar.setToolbarColor(this, R.color.colorPrimary)
            binding.toolbar.setTitle(getString(R.string.change_profile))
            MISACommon.setFullStatusBar(this)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun createPresenter(): InfoUserPresenter {
        return InfoUserPresenter(this)
    }

    override fun onLoadError() {
        progressDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }

    @SuppressLint("SetTextI18n")
    override fun showUserInfo(userInfo: GetUserSISAPInfoResponse?) {
        progressDialog?.dismiss()
        // Null and empty values both hide the row, so no blank labels appear.
        if (!TextUtils.isEmpty(userInfo?.Address)) {
            binding.flAddress.setVisibility(View.VISIBLE)
            binding.tvAddress.setText(userInfo?.Address)
        } else {
            binding.flAddress.setVisibility(View.GONE)
        }

        if (!TextUtils.isEmpty(userInfo?.Email)) {
            binding.tvEmail.setText(userInfo?.Email)
            binding.flEmail.setVisibility(View.VISIBLE)
        } else {
            binding.flEmail.setVisibility(View.GONE)
        }

        if (!TextUtils.isEmpty(userInfo?.PhoneNumber)) {
            binding.tvPhone.setText(userInfo?.PhoneNumber)
            binding.flPhone.setVisibility(View.VISIBLE)
        } else {
            binding.flPhone.setVisibility(View.GONE)
        }

        if (!TextUtils.isEmpty(userInfo?.FullName)) {
            binding.tvEmployeeName.setText(userInfo?.FullName)
        } else {
            binding.tvEmployeeName.setText("")
        }
        // 0 labels the user as a parent and 1 as a teacher; any other value leaves the previous
        // text.
        if (userInfo?.MemberType == 0) {
            binding.tvPosition.setText("Phụ huynh")
        } else if (userInfo?.MemberType == 1) {
            binding.tvPosition.setText("Giáo viên")
        }
        // In a parent login, the change row is shown for teachers (1) and hidden for parents (0),
        // and left as is for other types; in any other login it is always shown.
        if (MISACommon.isLoginParent()) {
            if (userInfo?.MemberType == 0) {
                binding.llChange.setVisibility(View.GONE)
            } else if (userInfo?.MemberType == 1) {
                binding.llChange.setVisibility(View.VISIBLE)
            }
        } else {
            binding.llChange.setVisibility(View.VISIBLE)
        }
    }

    override fun onUpdateError() {
        progressDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.server_update))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the cached group detail when the screen is destroyed.
        MISACache.getInstance().clearValue("KEY_DETAIL_GROUP")
    }

    override fun showError(errorCode: String?) {
        progressDialog?.dismiss()
        MISACommon.showToastError(this, errorCode)
    }
}
