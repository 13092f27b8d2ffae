/*
 * Pending action that, on each run, hands the ChannelProvider given at construction to the static
 * ChannelProvider.execute, so repeated runs all act on that same provider.
 */
package o;

public final class ChannelProviderRunnable implements PendingAction {
    private static int stateCheck = 0;
    private static int stateCounter = 1;
    public final ChannelProvider channelProvider;

    @Override
    public final void run() {
        int i = 2 % 2;
        int i2 = stateCounter + 107;
        stateCheck = i2 % 128;
        int i3 = i2 % 2;
        ChannelProvider.execute(this.channelProvider);
        int i4 = stateCheck + 41;
        stateCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    public ChannelProviderRunnable(ChannelProvider channelProvider) {
        this.channelProvider = channelProvider;
    }
}
