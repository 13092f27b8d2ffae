/*
 * Captures one handler call's eight arguments and its target as final fields, so the call can be
 * queued and run later as a Runnable. When run executes, it passes the stored values back to the
 * handler in the order the constructor received them.
 */
package o;

import android.os.Bundle;

final class DeferredCall implements Runnable {
    final String name;
    final String tag;
    final long delayMillis;
    /**
     * The Bundle is stored by reference, so changes made to it before run executes are seen by the
     * handler.
     */
    final Bundle extras;
    final boolean enabled;
    final boolean persistent;
    final boolean replace;
    final String label;
    final DeferredCallHandler target;

    DeferredCall(DeferredCallHandler handler, String str, String str2, long j, Bundle bundle,
                 boolean z, boolean z2, boolean z3, String str3) {
        this.target = handler;
        this.name = str;
        this.tag = str2;
        this.delayMillis = j;
        this.extras = bundle;
        this.enabled = z;
        this.persistent = z2;
        this.replace = z3;
        this.label = str3;
    }

    @Override
    public void run() {
        this.target.handle(this.name, this.tag, this.delayMillis, this.extras, this.enabled,
                this.persistent, this.replace, this.label);
    }
}
