/*
 * Wraps the WindowId of a view so that two wrappers compare equal when they refer to the same
 * window. hashCode follows the WindowId, so it agrees with equals.
 */
package o;

import android.view.View;
import android.view.WindowId;

class WindowIdWrapper implements WindowIdentifier {
    private final WindowId windowId;

    WindowIdWrapper(View view) {
        this.windowId = view.getWindowId();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof WindowIdWrapper)) {
            return false;
        }
        return ((WindowIdWrapper) o).windowId.equals(this.windowId);
    }

    @Override
    public int hashCode() {
        return this.windowId.hashCode();
    }
}
