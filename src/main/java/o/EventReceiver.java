package o;

/**
 * Receives the events of a channel host (ChannelHost.getEventReceiver()); EventReceiverHolder keeps one in
 * its static slot. Its callers call no method on it.
 */
public interface EventReceiver {
}
