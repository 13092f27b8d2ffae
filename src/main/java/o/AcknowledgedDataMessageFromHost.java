/*
 * Deferred task that holds a ChannelPeriodMessage and a cancelTransfer. When run, it fetches an
 * object through the static accessor ChannelPeriodMessage.INotificationSideChannel and calls its
 * cancel() first. It then hands the transfer to either cancelAll or valueOf on that same object.
 */
package o;

final class AcknowledgedDataMessageFromHost implements Runnable {
    final ChannelPeriodMessage values;
    final cancelTransfer INotificationSideChannel;

    @Override // java.lang.Runnable
    public final void run() {
        ChannelPeriodMessage.INotificationSideChannel(this.values).cancel();
        // The branch depends on whether the transfer's inner values.cancel() yields null. A null
        // result selects cancelAll, and any other result selects valueOf.
        if (this.INotificationSideChannel.values.cancel() == null) {
            ChannelPeriodMessage.INotificationSideChannel(this.values).cancelAll(this.INotificationSideChannel);
        } else {
            ChannelPeriodMessage.INotificationSideChannel(this.values).valueOf(this.INotificationSideChannel);
        }
    }

    AcknowledgedDataMessageFromHost(ChannelPeriodMessage channelPeriodMessage, cancelTransfer transfer) {
        this.values = channelPeriodMessage;
        this.INotificationSideChannel = transfer;
    }
}
