/*
 * Tracks one boolean that the asInterface override clears and the reset override sets; isFlagged
 * reads it, and toString returns a fixed text.
 */
package o;

public final class ResettableFlag extends setTitleMargin.values {
    private boolean flag;

    public ResettableFlag() {
        INotificationSideChannel(0);
    }

    public final boolean isFlagged() {
        return this.flag;
    }

    @Override // o.setTitleMargin.values
    public void asInterface() {
        this.flag = false;
    }

    @Override // o.setTitleMargin.values
    public void reset() {
        this.flag = true;
    }

    public String toString() {
        return "<tail>";
    }
}
