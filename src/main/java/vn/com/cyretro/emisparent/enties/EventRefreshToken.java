package vn.com.cyretro.emisparent.enties;

import vn.com.cyretro.emisparent.enties.param.RefreshToken;

/** The token pair after a refresh, for MainActivity to hand to the Flutter side. */
public class EventRefreshToken {
    private final RefreshToken refreshToken;

    public EventRefreshToken(RefreshToken refreshToken) {
        this.refreshToken = refreshToken;
    }

    public RefreshToken getRefreshToken() {
        return refreshToken;
    }
}
