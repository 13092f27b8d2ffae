package o;

/**
 * Captures all constructor arguments in final fields so run can use them later, on whatever thread
 * executes it.
 */
final class ReconnectRunnable implements Runnable {
    final getFrequencyOne owner;
    final IAntChannelAidl$Stub$Proxy channel;
    final int intValue;
    final long longValue;
    final boolean flag;
    final IAntChannelAidl$Stub$Proxy otherChannel;

    ReconnectRunnable(getFrequencyOne owner, IAntChannelAidl$Stub$Proxy channel, int i, long j, boolean z, IAntChannelAidl$Stub$Proxy otherChannel) {
        this.owner = owner;
        this.channel = channel;
        this.intValue = i;
        this.longValue = j;
        this.flag = z;
        this.otherChannel = otherChannel;
    }

    @Override
    public final void run() {
        getFrequencyOne owner = this.owner;
        IAntChannelAidl$Stub$Proxy channel = this.channel;
        // The channel is cancelled before access$6000 runs. The second channel is passed on only
        // when the connection check succeeds.
        owner.cancel(channel);
        getFrequencyOne.access$6000(this.owner, this.channel, this.intValue, this.longValue, false, this.flag);
        lambda$resetMessageMargins$0$com_braze_ui_inappmessage_views_InAppMessageFullView.cancelAll();
        if (this.owner.access$100.read().valueOf(null, AntMessageFromAnt.isConnected)) {
            getFrequencyOne.access$5300(this.owner, channel, this.otherChannel);
        }
    }
}
