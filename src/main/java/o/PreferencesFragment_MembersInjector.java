/*
 * Writes a given delegate straight into a PreferencesFragment's delegate field.
 */
package o;

import com.calmevan.preferences.digital.PreferencesFragment;

public final class PreferencesFragment_MembersInjector implements isVirtual<PreferencesFragment> {
  private static int counterA;

  private static int counterB;
  static {
    counterA = 0;
    counterB = 1;
  }

  public static void injectDelegate(PreferencesFragment instance,
      getExtendedAssignment delegate) {
    int unused = 2 % 2;
    int next = counterA + 87;
    counterB = next % 128;
    int parity = next % 2;
    // This is a plain field assignment from another package, so the fragment's delegate field has
    // to stay public; a null delegate is stored as is.
    instance.delegate = delegate;
    if (parity == 0) {
      int trap = 17 / 0;
    }
  }
}
