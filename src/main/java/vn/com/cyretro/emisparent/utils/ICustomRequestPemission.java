/*
 * Describes one runtime permission request: its code, permissions, message and continuation
 * callback.
 */
package vn.com.cyretro.emisparent.utils;

public interface ICustomRequestPemission {
    abstract int getRequestCode();
    abstract String[] getPermission();
    abstract String getPermissionNotifyString();
     void onContinueAfterRequest();

}
