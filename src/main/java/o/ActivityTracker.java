/*
 * Reacts to activity resume and pause events on the tracker's checked thread. Each event passes
 * its time to the pause and status helpers, and a resume also records a timestamp through the
 * resume helper while the host is active. Both entry points first make sure a handler on the main
 * looper exists, which handlerOf then exposes. The three helpers are built with this tracker and
 * reach back into its host.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public final class ActivityTracker extends TrackerComponent {
   protected final ResumeHelper resumeHelper = new ResumeHelper(this);
   protected final PauseHelper pauseHelper = new PauseHelper(this);
   protected final StatusHelper statusHelper = new StatusHelper(this);
   private Handler handler;

   ActivityTracker(TrackerHost host) {
      super(host);
   }

   static void onActivityResumed(ActivityTracker tracker, long time) {
      tracker.checkThread();
      tracker.ensureHandler();
      tracker.host.logger().verbose().log("Activity resumed, time", Long.valueOf(time));
      // A resume is forwarded when either the config or the stored preference flag enables
      // tracking, whereas onActivityPaused checks only the config.
      if (tracker.host.config().isTrackingEnabled() || tracker.host.preferences().trackingFlag.get()) {
         tracker.pauseHelper.onResume(time);
      }

      tracker.statusHelper.onResume();
      ResumeHelper resumeHelper = tracker.resumeHelper;
      resumeHelper.tracker.checkThread();
      // When the host is inactive, recording is skipped, but the status helper has already seen
      // the resume.
      if (!resumeHelper.tracker.host.isActive()) {
         return;
      }

      // This records the clock's current time, not the time passed in.
      resumeHelper.record(resumeHelper.tracker.host.clock().now(), false);
   }

   // Creates the main-thread handler on first use.
   final void ensureHandler() {
      this.checkThread();
      if (this.handler == null) {
         this.handler = new MainThreadHandler(Looper.getMainLooper());
      }

   }

   static void onActivityPaused(ActivityTracker tracker, long time) {
      tracker.checkThread();
      tracker.ensureHandler();
      tracker.host.logger().verbose().log("Activity paused, time", Long.valueOf(time));
      tracker.statusHelper.onPause(time);
      if (tracker.host.config().isTrackingEnabled()) {
         tracker.pauseHelper.onPause(time);
      }
   }

   static Handler handlerOf(ActivityTracker tracker) {
      return tracker.handler;
   }

   @Override
   protected final boolean requiresInitialization() {
      return false;
   }
}
