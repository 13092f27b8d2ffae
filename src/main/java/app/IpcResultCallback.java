/*
 * Passes each status parcel it receives on to the wrapped result target. Cancellation is ignored.
 */
package app;

public class IpcResultCallback extends BaseStatusCallback {
    private final ResultTarget<Void> callback;

    @Override // app.BaseStatusCallback
    public final void onResult(StatusResultParcel statusResultParcel) {
        ResultHelper.setResult(statusResultParcel.getStatus(), this.callback);
    }

    @Override // app.BaseStatusCallback
    public void onCancelled() {
    }

    public IpcResultCallback(ResultTarget<Void> resultCallback) {
        this.callback = resultCallback;
    }
}
