package app.share;

import app.base2.LoadingView;

/**
 * What SharePresenter reports back to the compose screen.
 */
public interface ShareView extends LoadingView {
    void onCreatePostSuccess();

    void onCreatePostError();
}
