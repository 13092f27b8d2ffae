/*
 * Measures how long a screen has been engaged and logs it as an "_e" event whose duration is
 * stored under "_et". startTime marks the start of the current span and lastRecordedTime the last
 * time a duration was emitted; start, reset and recordEngagement move them. Both are seeded from
 * the session clock's elapsedRealtime at construction. Each method that touches the timestamps
 * also cancels timeoutTask.
 */
package o;

import android.os.Bundle;

final class UserEngagementTracker {
    final FileDataType service;
    protected long lastRecordedTime;
    private final DelayedTask timeoutTask;
    protected long startTime;

    public UserEngagementTracker(FileDataType service) {
        this.service = service;
        this.timeoutTask = new RawBytes(this, service.session);
        long now = service.session.clock().elapsedRealtime();
        this.startTime = now;
        this.lastRecordedTime = now;
    }

    final void start(long j) {
        this.service.checkThread();
        this.timeoutTask.cancel();
        this.startTime = j;
        this.lastRecordedTime = j;
    }

    final void cancelTimeout(long j) {
        this.timeoutTask.cancel();
    }

    public final boolean recordEngagement(boolean force, boolean keepLast, long now) {
        this.service.checkThread();
        this.service.checkInitialized();
        EngagementHooks.run();
        // Stored engagement time is updated from currentTimeMillis unconditionally when the
        // ENGAGEMENT flag is off, but only once the session is ready when it is on.
        if (this.service.session.config().isEnabled(null, ConfigFlags.ENGAGEMENT)) {
            if (this.service.session.isReady()) {
                this.service.session.storage().engagementTime
                        .set(this.service.session.clock().currentTimeMillis());
            }
        } else {
            this.service.session.storage().engagementTime
                    .set(this.service.session.clock().currentTimeMillis());
        }
        long elapsed = now - this.startTime;
        // Spans under one second are dropped unless force is set: startTime 5000 and now 5600 give
        // 600 ms, returning false with neither timestamp changed.
        if (!force && elapsed < 1000L) {
            this.service.session.logs().debug()
                    .log("Screen exposed for less than 1000 ms. Event not sent. time", Long.valueOf(elapsed));
            return false;
        }
        // With keepLast false the duration is measured from lastRecordedTime instead, which then
        // advances to now; with keepLast true the duration since startTime is computed but no
        // event is logged.
        if (!keepLast) {
            elapsed = now - this.lastRecordedTime;
            this.lastRecordedTime = now;
        }
        this.service.session.logs().debug().log("Recording user engagement, ms", Long.valueOf(elapsed));
        Bundle bundle = new Bundle();
        bundle.putLong("_et", elapsed);
        boolean flagSet = this.service.session.config().isFlagSet();
        ScreenParams.add(this.service.session.screens().current(!flagSet), bundle, true);
        if (!keepLast) {
            this.service.session.events().log("auto", "_e", bundle);
        }
        // On every successful call startTime moves to now, so the next span is measured from here.
        this.startTime = now;
        // re-arm the one-hour timeout
        this.timeoutTask.cancel();
        this.timeoutTask.schedule(3600000L);
        return true;
    }

    final void reset() {
        this.timeoutTask.cancel();
        this.startTime = 0;
        this.lastRecordedTime = 0;
    }
}
