/*
 * SessionFilter over QueuedItem whose session comes from SessionActionCallback.create. Items are
 * tested in a way that depends on the Android version, and routes by their connection state.
 */
package o;

import android.content.Context;
import android.os.Build;

public class SessionMatcher extends SessionFilter<QueuedItem> {
   public SessionMatcher(Context context, RouteCallback callback) {
      super(SessionActionCallback.create(context, callback).getSession());
   }

   @Override
   boolean matches(QueuedItem item) {
      boolean result;
      if (Build.VERSION.SDK_INT >= 26) {
         // On API 26 and later, XOR with true negates: running and finished gives false, and any
         // other pair gives true.
         result = item.isRunning() && item.isFinished();
         result = true ^ result;
      } else {
         // Before API 26, only items that are not running match.
         result = true ^ item.isRunning();
      }

      return result;
   }

   @Override
   boolean matchesRoute(RouteInfo route) {
      boolean result;
      // A route matches only when its connection is CONNECTED.
      if (route.connection.getState() == ConnectionStates.CONNECTED) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
