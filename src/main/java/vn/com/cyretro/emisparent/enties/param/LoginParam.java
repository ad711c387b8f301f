/*
 * Holds a user name and password pair, set together by the two-argument constructor or one at a
 * time by the setters.
 */
package vn.com.cyretro.emisparent.enties.param;

/**
 * Cached credentials handed to the Flutter side to log in again.
 */
public class LoginParam {
    private String UserName;
    /**
     * Held as a plain String field and returned as it is by getPassword.
     */
    private String Password;

    public LoginParam() {
    }

    public LoginParam(String userName, String password) {
        this.UserName = userName;
        this.Password = password;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        this.Password = password;
    }
}
