/*
 * Exposes setDelegate, which stores the given BreakdownDelegate in the delegate field of a
 * ClassBreakdown, as a FieldInjector for ClassBreakdown.
 */
package o;

import com.calmevan.classdetails.digital.classbreakdown.ClassBreakdown;

public final class BreakdownDelegateSetter implements FieldInjector<ClassBreakdown> {
  // Counters mixed into the parity check below.
  private static int seed = 1;

  private static int state;

  public static void setDelegate(ClassBreakdown classBreakdown, BreakdownDelegate delegate) {
    int i = 2 % 2;
    int i1 = state + 37;
    seed = i1 % 128;
    int i2 = i1 % 2;
    classBreakdown.delegate = delegate;
    if (i2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }
}
