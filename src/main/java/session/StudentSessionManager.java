package session;

import android.content.Context;
import android.content.SharedPreferences;

import vn.com.cyretro.emisparent.base.MyApplication;

/**
 * What is kept for the student chosen in this session.
 */
public class StudentSessionManager {

    private static StudentSessionManager instance;

    private final SharedPreferences preferences;

    private StudentSessionManager(Context context) {
        preferences = context.getSharedPreferences("StudentSession", Context.MODE_PRIVATE);
    }

    public static synchronized StudentSessionManager getInstance() {
        if (instance == null) {
            instance = new StudentSessionManager(MyApplication.getContext());
        }
        return instance;
    }

    /**
     * Forgets everything kept for the previous student.
     */
    public void resetSession() {
        preferences.edit().clear().apply();
    }
}
