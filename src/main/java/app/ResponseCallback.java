/*
 * Answers one reply channel with a task's outcome. On success it sends true with the result cast
 * to a byte array. On failure it logs the exception and sends false with null data.
 */
package app;

import android.util.Log;

public final class ResponseCallback implements CompleteListener {
    public final ReplyChannel event;

    public ResponseCallback(ReplyChannel replyChannel, byte[] bArr) {
        this.event = replyChannel;
    }

    @Override
    public final void onComplete(TaskOutcome outcome) {
        ReplyChannel replyChannel = this.event;
        int stateCounter = RequestNotifier.stateCounter;
        if (outcome.isSuccessful()) {
            // The cast throws ClassCastException if the successful result is not a byte array.
            ListenerStub.sendResponse(replyChannel, true, (byte[]) outcome.getResult());
            return;
        }
        Log.e("WearableListenerStub", "Failed to resolve future, sending null response", outcome.getException());
        ListenerStub.sendResponse(replyChannel, false, null);
    }
}
