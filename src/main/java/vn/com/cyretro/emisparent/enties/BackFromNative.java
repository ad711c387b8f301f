package vn.com.cyretro.emisparent.enties;

/**
 * Event: a native screen was closed and control returns to Flutter.
 */
public class BackFromNative {

    public BackFromNative() {
    }
}
