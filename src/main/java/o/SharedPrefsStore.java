/*
 * Status callback that passes a finished operation's outcome to a ResultChannel. On success, it
 * reads the future's result, transforms it, and sets the result on the channel. Otherwise it turns
 * the Status into an error through StatusErrors.fromStatus and reports that as a failure. Each
 * call to onResult reaches exactly one of the two channel methods.
 */
package o;

import java.util.concurrent.TimeUnit;

final class SharedPrefsStore implements TerminateException.StatusCallback
{
    final CompletionCallback callback;
    final ResultChannel channel;
    final TerminateException future;
    final JsonNode.Transform transform;
    
    SharedPrefsStore(final TerminateException future, final ResultChannel channel, final JsonNode.Transform transform, final CompletionCallback callback) {
        this.future = future;
        this.channel = channel;
        this.transform = transform;
        this.callback = callback;
    }
    
    @Override
    public final void onResult(final com.google.android.gms.common.api.Status status) {
        if (status.isSuccess()) {
            // The result is read with a zero timeout, and it is read only after the status has
            // reported success.
            this.channel.setResult(this.transform.apply(this.future.await(0L, TimeUnit.MILLISECONDS)));
            return;
        }
        this.channel.setFailure(StatusErrors.fromStatus(status));
    }
}
