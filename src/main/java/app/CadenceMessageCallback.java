/*
 * Adapts a MessageCallback to a MessageResultReceiver. Each message's int, error and data are
 * forwarded with the stored tag, and the name and map are dropped.
 */
package app;

import java.util.Map;

final class CadenceMessageCallback implements MessageCallback {
    final MessageResultReceiver receiver;
    final String tag;

    @Override
    public final void onMessage(String name, int i, Throwable error, byte[] data, Map map) {
        this.receiver.onResult(i, error, data, this.tag);
    }

    CadenceMessageCallback(MessageResultReceiver receiver, String tag) {
        this.receiver = receiver;
        this.tag = tag;
    }
}
