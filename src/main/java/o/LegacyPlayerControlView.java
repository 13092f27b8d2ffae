/*
 * Wraps another DeviceCallbacks.Listener under a name and forwards each range and index callback
 * to it unchanged. Equality and hashing use both the name and the wrapped listener, so two
 * wrappers built from the same pair are interchangeable as set members or map keys.
 */
package o;

final class LegacyPlayerControlView implements DeviceCallbacks.Listener {
    private final String name;
    private final DeviceCallbacks.Listener delegate;

    /**
     * Both values pass through Checks.checkNotNull before being stored, and equals and hashCode
     * later call methods on them directly.
     */
    LegacyPlayerControlView(String str, DeviceCallbacks.Listener listener) {
        this.name = Checks.checkNotNull(str);
        this.delegate = Checks.checkNotNull(listener);
    }

    @Override // o.DeviceCallbacks.Listener
    public final void onRangeStart(DeviceIndex deviceIndex, int i, int i2) {
        this.delegate.onRangeStart(deviceIndex, i, i2);
    }

    @Override // o.DeviceCallbacks.Listener
    public final void onRangeUpdate(DeviceIndex deviceIndex, int i, int i2) {
        this.delegate.onRangeUpdate(deviceIndex, i, i2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegacyPlayerControlView)) {
            return false;
        }
        LegacyPlayerControlView legacyPlayerControlView = (LegacyPlayerControlView) obj;
        // Both fields must match; the same listener registered under two different names gives two
        // unequal wrappers.
        return this.delegate.equals(legacyPlayerControlView.delegate) && this.name.equals(legacyPlayerControlView.name);
    }

    @Override // o.DeviceCallbacks.Listener
    public final void onIndexChanged(DeviceIndex deviceIndex) {
        this.delegate.onIndexChanged(deviceIndex);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as name * 31 + delegate, using the same fields equals compares.
        return (this.name.hashCode() * 31) + this.delegate.hashCode();
    }

    @Override // o.DeviceCallbacks.Listener
    public final void onRangeEnd(DeviceIndex deviceIndex, int i, int i2) {
        this.delegate.onRangeEnd(deviceIndex, i, i2);
    }
}
