/*
 * Handles the boolean outcome of a post-delete request started by DeletePostDialog. On success it
 * clears the cached pin marker when the deleted post was pinned, then posts a sticky DeletePost
 * carrying the post. A false result or an error posts a sticky DeletePostError instead. Because
 * these events are sticky, a subscriber that registers later still receives the last one.
 */
package feed.ui;

import observer.BaseObserver;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.emisparent.enties.newsfeedv2.DeletePost;
import vn.com.cyretro.emisparent.enties.newsfeedv2.DeletePostError;
import vn.com.cyretro.emisparent.utils.MISACache;
import vn.com.cyretro.emisparent.utils.MISACommon;

class DeletePostCallback extends BaseObserver<Boolean> {
    final DeletePostDialog dialog;

    DeletePostCallback(DeletePostDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(Boolean result) {

        try {
            if (result) {
                // Only a pinned post clears the cached KEY_CHECK_PIN_POST value; deleting an
                // unpinned post leaves it as it is.
                if (dialog.post.getNewFeed().isPin()){
                    MISACache.getInstance().clearValue("KEY_CHECK_PIN_POST");
                }
                DeletePost deletePost = new DeletePost();
                deletePost.setNewsFeedDetail(dialog.post);
                EventBus.getDefault().postSticky(deletePost);
            } else {
                EventBus.getDefault().postSticky(new DeletePostError());
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " SchoolFeePresenter onNext");
        }
    }

    @Override
    public void onError(Throwable e) {
        EventBus.getDefault().postSticky(new DeletePostError());
    }

    @Override
    public void onComplete() {

    }
}
