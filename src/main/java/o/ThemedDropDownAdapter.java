/*
 * Extends SpinnerAdapter with a getter and a setter for the Resources.Theme used by its drop-down
 * views.
 */
package o;

import android.content.res.Resources;
import android.widget.SpinnerAdapter;

public interface ThemedDropDownAdapter extends SpinnerAdapter {
    Resources.Theme getDropDownTheme();

    void setDropDownTheme(Resources.Theme theme);
}
