/*
 * Runnable that, when run, has the owner's processor fetch an event with origin "auto", wraps the
 * result with Measurement.of and passes it to the owner's onResult together with the event name.
 */
package o;

import android.os.Bundle;

final class AutoEventLogTask implements Runnable {
    final SwitchPreferenceCompat owner;
    final String name;
    final String errorSuffix;
    final Bundle params;

    @Override // java.lang.Runnable
    public final void run() {
        // The config source is read when the task runs, not when the task is built.
        this.owner.findIgnoreUnknownProperties.onResult(Measurement.of(this.owner.findIgnoreUnknownProperties.getProcessor().fetch(this.name, this.errorSuffix, this.params, "auto", this.owner.findIgnoreUnknownProperties.getConfig().getSource(), false, true)), this.name);
    }

    AutoEventLogTask(SwitchPreferenceCompat switchPreferenceCompat, String str, String str2, Bundle bundle) {
        this.owner = switchPreferenceCompat;
        this.name = str;
        this.errorSuffix = str2;
        this.params = bundle;
    }
}
