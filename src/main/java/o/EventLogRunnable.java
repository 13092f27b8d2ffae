/*
 * Captures the arguments of one event-logging call so they can run later as a Runnable, then
 * replays them unchanged into EventLogger.logEventInternalImpl.
 */
package o;

import android.os.Bundle;

final class EventLogRunnable implements Runnable {
    final EventLogger manager;
    final String eventName;
    final String origin;
    final Bundle params;
    final long timestamp;
    final boolean foreground;
    final boolean internal;
    final boolean secure;
    final String source;

    @Override
    public final void run() {
        // Arguments are passed in the constructor's order, not in the order the fields are
        // declared.
        this.manager.logEventInternalImpl(this.eventName, this.origin, this.timestamp, this.params, this.foreground, this.internal, this.secure, this.source);
    }

    /**
     * The three booleans are positional, so swapping z, z2 and z3 at a call site would silently
     * mis-set foreground, internal and secure.
     */
    EventLogRunnable(EventLogger eventLogger, String str, String str2, long j, Bundle bundle, boolean z, boolean z2, boolean z3, String str3) {
        this.manager = eventLogger;
        this.eventName = str;
        this.origin = str2;
        this.timestamp = j;
        this.params = bundle;
        this.foreground = z;
        this.internal = z2;
        this.secure = z3;
        this.source = str3;
    }
}
