/*
 * Injects a ConnectivityDevDelegate into a ConnectivityDevFragment by assigning its delegate field
 * directly; the static counters are updated around the assignment but do not affect it.
 */
package o;

import com.calmevan.dev.menu.digital.connectivity.ConnectivityDevFragment;

public final class ConnectivityDevFragmentBinder implements MemberBinder<ConnectivityDevFragment> {
   private static int counter;

   private static int index = 1;

   public static void bind(ConnectivityDevFragment fragment, ConnectivityDevDelegate delegate) {
      int step = index + 63;
      counter = step % 128;
      int parity = step % 2;
      fragment.delegate = delegate;
      step = index + 57;
      counter = step % 128;
      parity = step % 2;
   }
}
