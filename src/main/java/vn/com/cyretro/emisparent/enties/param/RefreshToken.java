package vn.com.cyretro.emisparent.enties.param;

/** A token pair: sent to refresh, and what the refresh answers. */
public class RefreshToken {
    private String RefreshToken;
    private String AccessToken;

    public RefreshToken(String refreshToken, String accessToken) {
        RefreshToken = refreshToken;
        AccessToken = accessToken;
    }

    public String getRefreshToken() {
        return RefreshToken;
    }

    public String getAccessToken() {
        return AccessToken;
    }
}
