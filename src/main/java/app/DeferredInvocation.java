/*
 * Holds a response's key, status code, error, body bytes and header map so they can be delivered
 * later. run passes them to the listener's onResponse, and the invocation can be handed to
 * anything that takes a Runnable.
 */
package app;

import java.util.Map;

final class DeferredInvocation implements Runnable {
    private final int code;
    private final Map headers;
    private final String key;
    private final ResponseListener target;
    private final Throwable cause;
    private final byte[] bytes;

    /**
     * The listener goes through PreconditionChecker.checkNotNull before it is stored.
     */
    DeferredInvocation(String str, ResponseListener listener, int i, Throwable th, byte[] bArr, Map map, ResponseTag tag) {
        PreconditionChecker.checkNotNull(listener);
        this.target = listener;
        this.code = i;
        this.cause = th;
        this.bytes = bArr;
        this.key = str;
        this.headers = map;
    }

    @Override
    public final void run() {
        this.target.onResponse(this.key, this.code, this.cause, this.bytes, this.headers);
    }
}
