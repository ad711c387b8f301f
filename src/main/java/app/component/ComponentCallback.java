/*
 * Callback that lists names and binds a named component with a context and an integer state.
 */
package app.component;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface ComponentCallback {
    List<String> getNames();

    void bindComponent(Context context, ComponentName componentName, int state);

}
