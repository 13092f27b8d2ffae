/*
 * Forwards force-dark settings to a WebSettingsBoundaryInterface given at construction, passing
 * each int through unchanged.
 */
package o;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

public class WebSettingsWrapper
{
    /**
     * Set only by the constructor; if null was passed in, each setter throws NullPointerException
     * when called.
     */
    private WebSettingsBoundaryInterface settings;

    public WebSettingsWrapper(WebSettingsBoundaryInterface w)
    {
        this.settings = w;
    }

    public void setForceDark(int forceDark) {
        this.settings.setForceDark(forceDark);
    }

    public void setForceDarkBehavior(int forceDarkBehavior) {
        this.settings.setForceDarkBehavior(forceDarkBehavior);
    }
}
