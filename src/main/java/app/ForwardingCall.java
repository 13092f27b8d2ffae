/*
 * Base call that forwards request, cancel, halfClose and isReady to whatever delegate() returns,
 * and names that delegate in toString. The class declares neither start nor sendMessage, so
 * subclasses supply them along with delegate().
 */
package app;

abstract class ForwardingCall<ReqT, RespT> extends RpcCall<ReqT, RespT> {
    /**
     * Each forwarded method calls delegate() again rather than caching its result.
     */
    protected abstract RpcCall<?, ?> delegate();

    ForwardingCall() {
    }

    @Override // app.RpcCall
    public void request(int numMessages) {
        delegate().request(numMessages);
    }

    @Override // app.RpcCall
    public void cancel(String message, Throwable cause) {
        delegate().cancel(message, cause);
    }

    @Override // app.RpcCall
    public void halfClose() {
        delegate().halfClose();
    }

    @Override // app.RpcCall
    public boolean isReady() {
        return delegate().isReady();
    }

    @Override
    public String toString() {
        return ToStringHelpers.toStringHelper(this).add("delegate", delegate()).toString();
    }
}
