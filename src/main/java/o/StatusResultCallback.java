/*
 * Passes each Status that onStatus receives straight to the wrapped holder's deliver method,
 * unchanged.
 */
package o;

public class StatusResultCallback extends StatusCallback.Stub {

    private final ResultHolders.Holder<com.google.android.gms.common.api.Status> callback;

    public StatusResultCallback(ResultHolders.Holder<com.google.android.gms.common.api.Status> holder) {
        callback = holder;
    }

    @Override
    public void onStatus(com.google.android.gms.common.api.Status status) {
        callback.deliver(status);
    }
}
