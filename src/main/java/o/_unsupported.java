/*
 * Abstract call typed by request and response: start with a listener and metadata, then request,
 * send, half-close or cancel. isReady defaults to true.
 */
package o;

public abstract class _unsupported<ReqT, RespT> {
    public abstract void cancel(String message, Throwable cause);

    public abstract void halfClose();

    public boolean isReady() {
        return true;
    }

    public abstract void request(int count);

    public abstract void sendMessage(ReqT message);

    public abstract void start(Listener<RespT> listener, getBoundName metadata);

    public static abstract class Listener<T> {
    }
}
