/*
 * Declares one operation that adds a view to a WindowManager with given layout parameters.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public interface WindowViewAdder {
    void addView(WindowManager windowManager, View view, ViewGroup.LayoutParams layoutParams);
}
