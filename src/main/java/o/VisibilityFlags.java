/*
 * Holds two flags. visible can be set and read, while enabled has only a getter and so stays
 * false.
 */
package o;

public final class VisibilityFlags {
    private boolean enabled;
    private boolean visible;

    public final void setVisible(boolean value) {
        this.visible = value;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
