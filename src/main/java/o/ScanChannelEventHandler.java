/*
 * Extends the channel event dispatcher with a lookup that returns the handler for a given channel
 * number.
 */
package o;

public interface ScanChannelEventHandler extends AntContinuousScanController$ChannelEventDispatcher {
    ScanChannelEventHandler forChannel(int channel);
}
