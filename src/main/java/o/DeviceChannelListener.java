/*
 * Adapts a ChannelEvents.Listener to a ChannelCallbacks.Callback. Each event method converts its
 * DeviceIndex with ChannelConversions.toChannel and forwards it to the wrapped callback; the two
 * int arguments of the close events pass through unchanged. Equality and hashing come only from
 * the wrapped callback.
 */
package o;

public final class DeviceChannelListener implements ChannelEvents.Listener {
    /**
     * The wrapped callback must be non-null: the event methods, equals and hashCode all
     * dereference it.
     */
    private final ChannelCallbacks.Callback delegate;

    public DeviceChannelListener(ChannelCallbacks.Callback callback) {
        this.delegate = callback;
    }

    @Override
    public final void onChannelClosed(DeviceIndex deviceIndex, int i, int i2) {
        // The conversion runs again on every event, so nothing about a channel is cached between
        // calls.
        this.delegate.onChannelClosed(ChannelConversions.toChannel(deviceIndex), i, i2);
    }

    @Override
    public final void onInputClosed(DeviceIndex deviceIndex, int i, int i2) {
        this.delegate.onInputClosed(ChannelConversions.toChannel(deviceIndex), i, i2);
    }

    @Override
    public final void onOutputClosed(DeviceIndex deviceIndex, int i, int i2) {
        this.delegate.onOutputClosed(ChannelConversions.toChannel(deviceIndex), i, i2);
    }

    @Override
    public final void onChannelOpened(DeviceIndex deviceIndex) {
        this.delegate.onChannelOpened(ChannelConversions.toChannel(deviceIndex));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && getClass() == obj.getClass()) {
                DeviceChannelListener deviceChannelListener = (DeviceChannelListener) obj;
                return this.delegate.equals(deviceChannelListener.delegate);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
