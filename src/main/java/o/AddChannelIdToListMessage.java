package o;

import java.util.concurrent.Callable;

/**
 * Deferred task that holds a ChannelPeriodMessage and three strings. call() first invokes cancel()
 * on the object from ChannelPeriodMessage.INotificationSideChannel. It then calls
 * INotificationSideChannel with the three strings on that object's RemoteActionCompatParcelizer()
 * result and returns the value.
 */
final class AddChannelIdToListMessage implements Callable {
    final ChannelPeriodMessage valueOf;
    final String cancelAll;
    final String values;
    final String INotificationSideChannel;

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        ChannelPeriodMessage.INotificationSideChannel(this.valueOf).cancel();
        // The strings are passed in constructor order, first, second, third. Any exception from
        // the chain propagates out of call().
        return ChannelPeriodMessage.INotificationSideChannel(this.valueOf).RemoteActionCompatParcelizer().INotificationSideChannel(this.cancelAll, this.values, this.INotificationSideChannel);
    }

    AddChannelIdToListMessage(ChannelPeriodMessage message, String first, String second, String third) {
        this.valueOf = message;
        this.cancelAll = first;
        this.values = second;
        this.INotificationSideChannel = third;
    }
}
