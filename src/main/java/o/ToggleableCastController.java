/*
 * Base for Cast UI controllers that carry an on/off flag, starting enabled, and that receive long
 * values through update().
 */
package o;

import com.google.android.gms.cast.framework.media.uicontroller.UIController;

public abstract class ToggleableCastController extends UIController {
    private boolean enabled = true;

    public abstract void update(long value);

    public final boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
