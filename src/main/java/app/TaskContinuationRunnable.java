package app;

import com.google.android.gms.tasks.RuntimeExecutionException;

import o.AntPlusBikePowerPcc$IAutoZeroStatusReceiver;

/**
 * Runs a continuation for a PendingTask and settles the receiver exactly once per run: cancelled,
 * failed or succeeded.
 */
final class TaskContinuationRunnable implements Runnable {
    final PendingTask status;
    final AntPlusBikePowerPcc$IAutoZeroStatusReceiver receiver;

    TaskContinuationRunnable(AntPlusBikePowerPcc$IAutoZeroStatusReceiver receiver, PendingTask status) {
        this.receiver = receiver;
        this.status = status;
    }

    @Override
    public final void run() {
        // A cancelled task skips the continuation entirely.
        if (this.status.isCanceled()) {
            AntPlusBikePowerPcc$IAutoZeroStatusReceiver.INotificationSideChannel(this.receiver).cancel();
            return;
        }
        Object result;
        try {
            result = AntPlusBikePowerPcc$IAutoZeroStatusReceiver.values(this.receiver).cancel(this.status);
        } catch (RuntimeExecutionException e) {
            // The cause is unwrapped only when it is an Exception; any other cause, including
            // none, keeps the wrapper.
            if (e.getCause() instanceof Exception) {
                AntPlusBikePowerPcc$IAutoZeroStatusReceiver.INotificationSideChannel(this.receiver).cancelAll((Exception) e.getCause());
            } else {
                AntPlusBikePowerPcc$IAutoZeroStatusReceiver.INotificationSideChannel(this.receiver).cancelAll(e);
            }
            return;
        } catch (Exception e2) {
            AntPlusBikePowerPcc$IAutoZeroStatusReceiver.INotificationSideChannel(this.receiver).cancelAll(e2);
            return;
        }
        AntPlusBikePowerPcc$IAutoZeroStatusReceiver.INotificationSideChannel(this.receiver).cancel(result);
    }
}
