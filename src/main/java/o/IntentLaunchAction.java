/*
 * A deferred action that, when executed, asks the ActivityLauncher host to start the stored intent
 * for a result with request code 2, and does nothing when the intent is null.
 */
package o;

import android.content.Intent;

final class IntentLaunchAction extends PendingAction {
    final Intent intent;
    final ActivityLauncher host;

    IntentLaunchAction(Intent intent, ActivityLauncher activityLaunchHost, int i) {
        this.intent = intent;
        this.host = activityLaunchHost;
    }

    @Override
    public final void execute() {
        Intent intent = this.intent;
        if (intent != null) {
            this.host.startActivityForResult(intent, 2);
        }
    }
}
