/*
 * Abstract two-way call typed by request ReqT and response RespT, started with a response Listener
 * and an ExchangeCodec.
 */
package app;

public abstract class RemoteCall<ReqT, RespT> {
    public abstract void fail(String str, Throwable th);

    public abstract void flush();

    /**
     * Reports ready unless a subclass overrides it.
     */
    public boolean isReady() {
        return true;
    }

    public abstract void onMessage(ReqT reqt);

    public abstract void request(int i);

    public abstract void start(Listener<RespT> listener, ExchangeCodec exchangeCodec);

    public static abstract class Listener<T> {
    }
}
