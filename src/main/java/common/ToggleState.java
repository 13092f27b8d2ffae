/*
 * BaseState subclass that adds enabled and pending flags, both false initially; reset clears only
 * enabled.
 */
package common;

public class ToggleState extends BaseState {

    private boolean enabled;
    private boolean pending;

    // Resetting also clears the enabled flag.
    @Override
    public void reset() {
        super.reset();
        // Goes through setEnabled, so a subclass override of it also runs on reset.
        setEnabled(false);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isPending() {
        return pending;
    }
}
