package o;

import android.os.RemoteException;

final class FusedLocationResultCallback extends FusedLocationProviderCallbackStub {
    final ResultHolder resultHolder;
    final CompletionListener completionListener;

    FusedLocationResultCallback(ResultHolder holder, CompletionListener listener) {
        this.resultHolder = holder;
        this.completionListener = listener;
    }

    @Override
    public final void onResult(StatusResult result) {
        StatusDispatcher.deliver(result.getStatus(), resultHolder);
    }

    @Override
    public final void onFinished() throws RemoteException {
        completionListener.onComplete();
    }
}
