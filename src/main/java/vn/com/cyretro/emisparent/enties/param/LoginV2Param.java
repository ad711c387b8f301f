package vn.com.cyretro.emisparent.enties.param;

/** Stored credentials sent to log in again. */
public class LoginV2Param {
    private String UserName;
    private String Password;
    private String DeviceId;

    public LoginV2Param(String userName, String password, String deviceId) {
        UserName = userName;
        Password = password;
        DeviceId = deviceId;
    }
}
