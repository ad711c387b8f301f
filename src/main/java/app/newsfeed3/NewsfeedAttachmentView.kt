/*
 * Lists the calls the attachment presenter makes to toggle loading and show fetched media.
 */
package app.newsfeed3

import app.base2.LoadingView
import vn.com.cyretro.emisparent.enties.reponse.Media

interface NewsfeedAttachmentView : LoadingView {
    fun showMedia(medias: MutableList<Media>)

    fun hideLoading()

    fun showLoading()
}
