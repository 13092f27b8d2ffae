/*
 * Sets the delegate field of a ClassPlanItem to the given object, and steps the static counters
 * state and seed around the assignment.
 */
package o;

import com.calmevan.classdetails.digital.classplan.ClassPlanItem;

public final class ClassPlanItemInjector implements FieldInjector<ClassPlanItem> {
  // Counters for the parity checks below.
  private static int state = 0;
  private static int seed = 1;

  public static void injectDelegate(ClassPlanItem target, ImagePipelineConfig$DefaultImageRequestConfig delegate) {
    try {
      int i = seed + 105;
      state = i % 128;
      int i2 = i % 2;
    } catch (Exception e) {
      throw e;
    }
    // No null check is made, so a null delegate is stored as given.
    target.delegate = delegate;
    int i3 = state + 37;
    seed = i3 % 128;
    int i4 = i3 % 2;
  }
}
