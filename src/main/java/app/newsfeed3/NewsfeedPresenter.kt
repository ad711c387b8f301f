/*
 * Fetches a post's media list for the attachment screen. loadMedia shows loading, reads the tenant
 * id from the cache, and requests the list on the io scheduler. The list is delivered on the main
 * thread, where the view hides loading and shows the media.
 */
package app.newsfeed3

import app.base2.ViewReference
import app.newsfeed2.PostRepository
import observer.BaseObserver
import rx.SchedulerProvider
import scheduler.ThreadSchedulers
import vn.com.cyretro.emisparent.enties.reponse.Media
import vn.com.cyretro.emisparent.utils.MISACache
import vn.com.cyretro.emisparent.utils.MISACommon

class NewsfeedPresenter(view: NewsfeedAttachmentView) : ViewReference<NewsfeedAttachmentView>(view) {
    fun loadMedia(postID: String) {
        view.showLoading()
        val tenantId = MISACache.getInstance().getStringValue("TENANT_ID")
        PostRepository.getInstance().getMediaList(postID, tenantId)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(ThreadSchedulers.mainThread())
                .subscribe(object : BaseObserver<MutableList<Media>>() {
                    override fun onNext(medias: MutableList<Media>) {
                        try {
                            // onNext runs after the request, so the view is checked again.
                            // Exceptions from the view go to handleException and do not reach the
                            // stream.
                            if (view != null) {
                               view.hideLoading()
                               view.showMedia(medias)
                            }
                        } catch (ex: Exception) {
                            MISACommon.handleException(ex, " SchoolFeePresenter onNext")
                        }
                    }

                    // On failure only the loading indicator is hidden; no error is shown.
                    override fun onError(e: Throwable) {
                       view.hideLoading()
                    }

                    override fun onComplete() {}
                })
    }
}
