/*
 * Assigns a PerfDevViewModel to a PerfDevFragment's viewModel field through the static
 * injectViewModel. That method also updates the class-wide counter and lastCode values, each kept
 * modulo 128.
 */
package o;

import com.calmevan.dev.menu.digital.performance.PerfDevFragment;

public final class PerfDevFragmentInjector implements Injector<PerfDevFragment> {
  private static int lastCode;

  private static int counter = 1;

  public static void injectViewModel(PerfDevFragment perfDevFragment, PerfDevViewModel viewModel) {
    int i = 2 % 2;
    int i3 = counter + 55;
    lastCode = i3 % 128;
    int i4 = i3 % 2;
    perfDevFragment.viewModel = viewModel;
    if (i4 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    int i5 = counter + 65;
    lastCode = i5 % 128;
    int i6 = i5 % 2;
  }
}
