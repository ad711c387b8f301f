package vn.com.cyretro.emisparent.enties;

import vn.com.cyretro.emisparent.enties.param.RefreshToken;

/**
 * Event: the tokens were refreshed; MainActivity hands them on to Flutter.
 */
public class EventRefreshToken {
    private RefreshToken refreshToken;

    public EventRefreshToken() {
    }

    public EventRefreshToken(RefreshToken refreshToken) {
        this.refreshToken = refreshToken;
    }

    public RefreshToken getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(RefreshToken refreshToken) {
        this.refreshToken = refreshToken;
    }
}
