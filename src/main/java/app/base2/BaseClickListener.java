/*
 * Abstract View.OnClickListener base that subclasses extend to handle clicks.
 */
package app.base2;

import android.view.View;

public abstract class BaseClickListener implements View.OnClickListener {

}
