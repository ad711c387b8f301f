package vn.com.cyretro.emisparent.utils;

/**
 * Keys shared between screens (intent extras and cached values).
 */
public class MISAConstant {
    public static final String NOTIFICATION_FIREBASE_RECIVE = "NOTIFICATION_FIREBASE_RECIVE";
    public static final String LIST_PARTICIPANTS = "LIST_PARTICIPANTS";
}
