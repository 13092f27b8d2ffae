/*
 * Holds two flags: pending can be read and set, while enabled can only be read, has no setter in
 * this class and starts false.
 */
package o;

public final class TransferToLocalFlags {
    private boolean enabled;
    private boolean pending = false;

    public final boolean isPending() {
        return this.pending;
    }

    public final void setPending(boolean bl) {
        this.pending = bl;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
