/*
 * Callback contract reporting a view and whether it now has focus.
 */
package o;

import android.view.View;

public interface FocusListener {
    void onFocusChanged(View view, boolean hasFocus);
}
