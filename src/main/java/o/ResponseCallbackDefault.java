/*
 * Implements ResponseCallback with three methods, each of which throws a NullPointerException
 * through throw null instead of returning a value.
 */
package o;

final class ResponseCallbackDefault implements ResponseCallback {
    @Override // o.ResponseCallback
    public int getSize() {
        throw null;
    }

    @Override // o.ResponseCallback
    public boolean isEnabled() {
        throw null;
    }

    @Override // o.ResponseCallback
    public CallbackConfig getConfig() {
        throw null;
    }

}
