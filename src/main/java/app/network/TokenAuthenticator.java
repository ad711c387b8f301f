/*
 * Recovers from rejected requests by getting new tokens and re-signing the failed request.
 * authenticate first counts the earlier responses in the retry chain. After enough attempts it
 * posts an expired-token event on the bus and gives up. Otherwise, while logged in, it tries the
 * refresh-token endpoint first and falls back to logging in again with cached credentials. Both
 * are blocking calls on MainApiClient's service. Tokens that come back are written to the cache
 * and announced with EventRefreshToken. The rebuilt request then reads the access token back from
 * that cache, so saving must happen before the request is built.
 */
package app.network;

import android.os.Build;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import vn.com.cyretro.emisparent.enties.EventMainActivity;
import vn.com.cyretro.emisparent.enties.EventRefreshToken;
import vn.com.cyretro.emisparent.enties.param.LoginV2Param;
import vn.com.cyretro.emisparent.enties.param.RefreshToken;
import vn.com.cyretro.emisparent.enties.reponse.LoginData;
import vn.com.cyretro.emisparent.utils.CommonEnum;
import vn.com.cyretro.emisparent.utils.MISACache;
import vn.com.cyretro.emisparent.utils.MISACommon;

import org.greenrobot.eventbus.EventBus;

public class TokenAuthenticator implements Authenticator {
    /**
     * Created on first use; ApiClient registers this same object as its authenticator.
     */
    private static TokenAuthenticator instance;
    /**
     * Set by saveTokens and cleared in authenticate once the chain has two or more prior
     * responses.
     */
    private boolean tokenRefreshed = false;

    public static TokenAuthenticator getInstance() {
        if (instance == null) {
            instance = new TokenAuthenticator();
        }
        return instance;
    }

    /**
     * Both tokens are stored before the event is posted, so subscribers that read the cache see
     * the new values; the flag is set only if every step succeeded.
     */
    private void saveTokens(RefreshToken token) {
        try
        {
            MISACache.getInstance().putStringValue("ACCESS_TOKEN", token.getAccessToken());
            MISACache.getInstance().putStringValue("REFRESH_TOKEN", token.getRefreshToken());
            EventBus.getDefault().post(new EventRefreshToken(token));
            tokenRefreshed = true;
        }
        catch (Exception e)
        {
            MISACommon.handleException(e);
        }
    }

    /**
     * Logs in with the cached user name and password, each defaulting to empty, plus Build.ID. It
     * returns null unless the reply is HTTP 200 with a body.
     */
    private RefreshToken loginWithCredentials() {
        try
        {
            // Login => Lấy lại token khi bị hết hạn
            LoginV2Param loginParam = new LoginV2Param(
                    MISACache.getInstance().getStringValue("USER_NAME", ""),
                    MISACache.getInstance().getStringValue("PASSWORD", ""),
                    Build.ID);
            // execute() blocks the calling thread until the login reply arrives.
            retrofit2.Response<LoginData> response = MainApiClient.getService().login(loginParam).execute();
            if (response.code() == 200 && response.body() != null) {
                // Arguments go refresh token first, then access token, the same order used to
                // build the request in refreshWithRefreshToken.
                return new RefreshToken(response.body().getRefreshToken(), response.body().getToken());
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        // A null result covers every failure: a non-200 code, an empty body or an exception.
        return null;
    }

    private RefreshToken refreshWithRefreshToken() {
        try
        {
            // Sends both cached tokens, each defaulting to empty if absent.
            RefreshToken refreshTokenParam = new RefreshToken(
                    MISACache.getInstance().getStringValue("REFRESH_TOKEN", ""),
                    MISACache.getInstance().getStringValue("ACCESS_TOKEN", ""));
            retrofit2.Response<RefreshToken> response = MainApiClient.getService().refreshToken(refreshTokenParam).execute();
            if (response.code() == 200 && response.body() != null) {
                return response.body();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return null;
    }

    /**
     * Walks priorResponse recursively. A first rejection with no history counts 0, the rejection
     * of one retry counts 1, and so on. A null response counts 1.
     */
    private int countPriorResponses(Response response) {
        if (response != null) {
            if (response.priorResponse() != null)
                return countPriorResponses(response.priorResponse()) + 1;
            else
                return 0;
        }
        else {
            return 1;
        }
    }

    @Override
    public Request authenticate(Route route, Response response) {
        Request newRequest = null;
        try
        {
            // Example: the original 401 counts 0 and its retry's 401 counts 1. The next counts 2
            // and clears the flag. One with three prior responses reaches the check below and
            // stops.
            if (countPriorResponses(response) >= 2) {
                tokenRefreshed = false;
            }

            // Returning null makes OkHttp stop retrying and hand the last rejected response to the
            // caller.
            if (countPriorResponses(response) >= 3) { // Token hết hạn + refresh mới cũng bị hết hạn
                EventMainActivity event = new EventMainActivity();
                event.setEventType(CommonEnum.EnumEventMainActivity.EXPIRED_TOKEN);
                EventBus.getDefault().post(event);
                return null;
            }

            // When not logged in, newRequest stays null, so no retry happens.
            if (MISACache.getInstance().getBooleanValue("IS_LOGIN")) {
                // Requests that fail at the same time take turns here; each one still runs its own
                // refresh once it enters.
                synchronized (this) {
                    try {
                        // Ưu tiên dùng refreshToken api trước
                        RefreshToken result = refreshWithRefreshToken();
                        // Both tokens must be present; a partial result counts as failure and
                        // triggers the login fallback.
                        if (result != null && result.getRefreshToken() != null && result.getAccessToken() != null) {
                            saveTokens(result);
                        } else {
                            // ế bại refreshToken api thì login lại api trong background
                            result = loginWithCredentials();
                            if (result != null && result.getRefreshToken() != null && result.getAccessToken() != null) {
                                saveTokens(result);
                            }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                // The request is rebuilt even if both refresh and login failed, in which case it
                // carries the old cached token; the prior-response count then ends the loop.
                newRequest = response.request().newBuilder()
                        // Thay token mới khi gọi lại API bị lỗi 401
                        .header("Authorization", MISACache.getInstance().getStringValue("ACCESS_TOKEN"))
                        .header("TenantId", MISACache.getInstance().getStringValue("TENANT_ID"))
                        .header("x-misa-version", MISACommon.getVersionNameLog())
                        .build();
            }
        } catch (Exception e) {
            // Any exception leaves newRequest null, so OkHttp gives up on the request.
            MISACommon.handleException(e);
        }
        return newRequest;
    }
}
