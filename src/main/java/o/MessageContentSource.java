/*
 * Caches values computed per String key by checking the key with KeyChecks and then asking the
 * wrapped ChannelState for its value.
 */
package o;

final class MessageContentSource extends ComputingCache {

    final ChannelState channelState;

    MessageContentSource(ChannelState instance, int i) {
        super(20);
        this.channelState = instance;
    }

    @Override
    protected final Object compute(Object obj) {
        String str = (String) obj;
        KeyChecks.check(str);
        return ChannelState.access$5300(this.channelState, str);
    }
}
