/*
 * Builds IdleEventBroadcastReceiver values from numbers. The int overload widens its argument to
 * double and reuses the double path.
 */
package o;

public final class SessionWorker {
   public static final IdleEventBroadcastReceiver valueOf(double value) {
      return IdleEventBroadcastReceiver.valueOf.INotificationSideChannel(value);
   }

   public static final IdleEventBroadcastReceiver values(int value) {
      return valueOf(value);
   }
}
