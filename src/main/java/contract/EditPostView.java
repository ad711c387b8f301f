package contract;

import app.base2.LoadingView;

/**
 * What EditPostPresenter reports back to the edit-post screen.
 */
public interface EditPostView extends LoadingView {
    void onShareSuccess();

    void onShareFailed(String message);

    void onShareException();

    void onServerUpdate();
}
