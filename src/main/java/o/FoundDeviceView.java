/*
 * Forwards the outcome of a completed task to a Responder. A successful result is passed on
 * through ResponseDispatcher as a byte array, and a failure is logged and reported without a
 * result.
 */
package o;

import android.util.Log;

public final class FoundDeviceView implements CompletionListener {
    public final Responder responder;

    public FoundDeviceView(Responder responder) {
        this.responder = responder;
    }

    @Override // o.CompletionListener
    public final void onComplete(CompletedTask task) {
        Responder responder = this.responder;
        int i = ListenerState.value;
        if (task.isSuccessful()) {
            // The cast throws ClassCastException if the task result is not a byte array; a null
            // result passes the cast.
            ResponseDispatcher.access$6000(responder, true, (byte[]) task.getResult());
        } else {
            Log.e("WearableListenerStub", "Failed to resolve future, sending null response", task.getException());
            ResponseDispatcher.access$5300(responder);
        }
    }
}
