package session;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import vn.com.cyretro.emisparent.base.MyApplication;
import vn.com.cyretro.emisparent.enties.Person;
import vn.com.cyretro.emisparent.enties.ShowHelpAll;
import vn.com.cyretro.emisparent.worker.network.GsonHelper;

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

    /**
     * Keeps the parent and the children of the login (as JSON).
     */
    public void savePersons(List<Person> persons) {
        preferences.edit().putString("Persons", GsonHelper.getGson().toJson(persons)).apply();
    }

    /**
     * Keeps which help pages are still to show (as JSON).
     */
    public void saveShowHelpAll(ShowHelpAll showHelpAll) {
        preferences.edit().putString("ShowHelpAll", GsonHelper.getGson().toJson(showHelpAll)).apply();
    }
}
