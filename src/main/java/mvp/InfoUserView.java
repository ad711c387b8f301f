package mvp;

import app.base2.LoadingView;
import vn.com.cyretro.emisparent.enties.param.GetUserSISAPInfoResponse;

/**
 * What InfoUserPresenter reports back to the profile screen.
 */
public interface InfoUserView extends LoadingView {
    void showUserInfo(GetUserSISAPInfoResponse userInfo);

    void onLoadError();

    void onUpdateError();

    void showError(String errorCode);
}
