/*
 * Wraps a LayoutController and sets its configuration's enabled flag, then calls update() so the
 * change is applied.
 */
package o;

@Deprecated
public class DeprecatedLayoutHelper
{
    private final LayoutController controller;
    
    public DeprecatedLayoutHelper(final LayoutController controller) {
        this.controller = controller;
    }
    
    public void setEnabled(final boolean b) {
        this.controller.getConfig().setEnabled(b);
        this.controller.update();
    }
}
