/*
 * Forwards volume-change notifications from a VolumeMonitor listener to the SimpleScreenOnReceiver
 * given at construction.
 */
package o;

final class VolumeChangeListener extends VolumeMonitor.Listener
{

    final SimpleScreenOnReceiver receiver;

    @Override
    public final void onVolumeChanged()
    {
        receiver.handleVolumeChange();
    }

    VolumeChangeListener(SimpleScreenOnReceiver simplescreenonreceiver)
    {
        super();
        receiver = simplescreenonreceiver;
    }
}
