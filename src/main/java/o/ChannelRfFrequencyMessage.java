/*
 * Runnable that cancels the channel period's dispatcher, then passes it the event and callback,
 * choosing the call by what the event's cancel returns.
 */
package o;

final class ChannelRfFrequencyMessage implements Runnable {
    final ChannelPeriodMessage channelPeriod;
    final ChannelEvent event;
    final ChannelCallback callback;

    @Override
    public final void run() {
        ChannelPeriodMessage.getDispatcher(channelPeriod).cancel();
        // Null picks values; anything else picks the two-argument cancel.
        if (event.cancel() == null) {
            ChannelPeriodMessage.getDispatcher(channelPeriod).values(event, callback);
        } else {
            ChannelPeriodMessage.getDispatcher(channelPeriod).cancel(event, callback);
        }
    }

    ChannelRfFrequencyMessage(ChannelPeriodMessage message, ChannelEvent event, ChannelCallback callback) {
        this.channelPeriod = message;
        this.event = event;
        this.callback = callback;
    }
}
