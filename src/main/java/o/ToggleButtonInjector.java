/*
 * Assigns a ToggleDelegate to a ToggleButton's delegate field through a static injector method,
 * updating two static counters around the assignment; the field must be public because
 * ToggleButton lives in another package.
 */
package o;

import com.calmevan.inclass.instructed.drawer.bottom.ToggleButton;

public final class ToggleButtonInjector implements MembersInjector<ToggleButton> {
  private static int sequenceB = 0;
  private static int sequenceA = 1;

  public static void injectMembers(ToggleButton instance, ToggleDelegate toggleDelegate) {
    int ignored = 2 % 2;
    int i = (sequenceA + 83);
    sequenceB = (i % 128);
    int parity = i % 2;
    instance.delegate = toggleDelegate;
    int i2 = (sequenceB + 99);
    sequenceA = (i2 % 128);
    if (i2 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }
}
