/*
 * A Callable that keeps a message and a key. When called, it cancels the message's owner, then
 * calls cancelAll with the stored key on that owner's lookup and returns the result.
 */
package o;

import java.util.concurrent.Callable;

final class RealRfFrequency implements Callable {
    final String key;
    final ChannelPeriodMessage message;

    @Override
    public final Object call() throws Exception {
        ChannelPeriodMessage.ownerOf(this.message).cancel();
        return ChannelPeriodMessage.ownerOf(this.message).getLookup().cancelAll(this.key);
    }

    RealRfFrequency(ChannelPeriodMessage channelPeriodMessage, String str) {
        this.message = channelPeriodMessage;
        this.key = str;
    }
}
