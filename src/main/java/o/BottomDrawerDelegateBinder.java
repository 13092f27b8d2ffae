/*
 * Injects a DrawerDelegate into a BottomDrawer by assigning the target's delegate field directly,
 * as a static helper for member injection.
 */
package o;

import com.calmevan.inclass.instructed.drawer.bottom.BottomDrawer;

public final class BottomDrawerDelegateBinder implements MemberInjector<BottomDrawer> {
  private static int callCount = 1;
  private static int pendingCount;

  public static void bind(BottomDrawer target, DrawerDelegate value) {
    int i2 = (2) % (2);
    int calls = callCount + 79;
    pendingCount = calls % 128;
    int parity = calls % 2;
    // This is the only line that changes the target; the counter updates around it touch only this
    // class's static fields.
    target.delegate = value;
    if ((parity != 0)) {
      int i = (40) / (0);
    }
    int calls2 = pendingCount + 3;
    callCount = calls2 % 128;
    if ((calls2 % 2 == 0)) {
      throw null;
    }
  }
}
