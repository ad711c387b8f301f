/*
 * Screen contract the attachment presenter uses to show and hide loading.
 */
package attachment

import app.base2.LoadingView

interface AttachmentView: LoadingView {

    fun hideLoading()

    fun showLoading()

}
