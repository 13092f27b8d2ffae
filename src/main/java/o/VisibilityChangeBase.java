/*
 * Final BaseComponent subclass whose constructor passes null for both superclass arguments.
 */
package o;

public final class VisibilityChangeBase extends BaseComponent {
    protected VisibilityChangeBase() {
        super(null, null);
    }
}
