/*
 * Receives window insets for a view and delegates to InsetsDispatcher.dispatch. The view and
 * insets go in an Object array, followed by integer arguments, and the dispatcher's result is cast
 * back to WindowInsetsCompat and returned.
 */
package o;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public final class InsetsDispatchListener implements androidx.core.view.OnApplyWindowInsetsListener {
   private static int counterB = 1;

   private static int counterA = 0;


   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      int state = 2 % 2;
      state = counterA;
      int next = state + 55;
      counterB = next % 128;
      state = next % 2;
      // The last argument is the current time in milliseconds, truncated to an int by the cast, so
      // it differs from call to call.
      WindowInsetsCompat result = (WindowInsetsCompat)InsetsDispatcher.dispatch(new Object[]{view, insets}, -16104386, 16104386, (int)System.currentTimeMillis());
      next = counterA;
      int after = next + 49;
      counterB = after % 128;
      if (after % 2 == 0) {
         after = 93 / 0;
      }

      return result;
   }
}
