/*
 * Holds a user name and password pair with only a no-argument constructor, so both stay null until
 * their setters fill them.
 */
package vn.com.cyretro.emisparent.enties.param;

/**
 * The credentials the Flutter side logged in with.
 */
public class LoginTwoVerifyParam {
    private String UserName;
    private String Password;

    public LoginTwoVerifyParam() {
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
