/*
 * When run, sends a tracker's current screen to a remote listener and marks the screen as sent on
 * success. If there is no listener, or the call throws RemoteException, the failure is only logged
 * and the screen stays unmarked. Both the tracker and the screen info are fixed at construction.
 */
package o;

import android.os.RemoteException;

final class ScreenReportRunnable implements Runnable {
    final ScreenTracker tracker;
    final ScreenInfo info;

    @Override
    public final void run() {
        ScreenTracker screenTracker = this.tracker;
        ScreenListener listener = ScreenTracker.getListener(screenTracker);
        // With no listener there is nothing to send to, so it logs and returns before the sent
        // mark is set.
        if (listener == null) {
            screenTracker.environment.getLogs().getLogger().error("Failed to send current screen to service");
            return;
        }
        try {
            ScreenInfo screenInfo = this.info;
            // With no screen info, a report is still sent, carrying timestamp 0, a null name and
            // referrer, plus the package name.
            if (screenInfo == null) {
                listener.reportScreen(0L, null, null, screenTracker.environment.getContext().getPackageName());
            } else {
                listener.reportScreen(screenInfo.timestamp, screenInfo.screenName, screenInfo.referrer,
                        screenTracker.environment.getContext().getPackageName());
            }
            // Reached only after reportScreen returns without throwing, so a failed send never
            // marks the screen as sent.
            this.tracker.markScreenSent();
        } catch (RemoteException e) {
            this.tracker.environment.getLogs().getLogger().error("Failed to send current screen to the service", e);
        }
    }

    ScreenReportRunnable(ScreenTracker screenTracker, ScreenInfo screenInfo) {
        this.tracker = screenTracker;
        this.info = screenInfo;
    }
}
