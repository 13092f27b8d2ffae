/*
 * Holds a WebSettingsBoundaryInterface and passes the force-dark mode and force-dark behavior
 * integers straight to it.
 */
package o;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

public class ForceDarkHelper {
    private WebSettingsBoundaryInterface boundaryInterface;

    public ForceDarkHelper(WebSettingsBoundaryInterface boundaryInterface) {
        // Not null-checked; a null here makes both setters throw NullPointerException.
        this.boundaryInterface = boundaryInterface;
    }

    public void setForceDark(int i) {
        this.boundaryInterface.setForceDark(i);
    }

    public void setForceDarkBehavior(int i) {
        this.boundaryInterface.setForceDarkBehavior(i);
    }
}
