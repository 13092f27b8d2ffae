/*
 * Runnable that, when run, passes its stored channel id to the stored flag set's handle method.
 */
package app;

final class ChannelTask implements Runnable {

    final FlagSet flagSet;
    final long channelId;

    ChannelTask(final FlagSet flagSet, final long channelId) {
        this.flagSet = flagSet;
        this.channelId = channelId;
    }

    @Override
    public final void run() {
        flagSet.handle(channelId);
    }
}
