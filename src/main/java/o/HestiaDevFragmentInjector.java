/*
 * Injects a HestiaDevDelegate into a HestiaDevFragment's delegate field.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.dev.HestiaDevFragment;

public final class HestiaDevFragmentInjector implements FieldInjector<HestiaDevFragment> {
    private static int sOffset = 1;

    private static int sCounter = 0;

  public static void injectDelegate(HestiaDevFragment fragment, HestiaDevDelegate delegate) {

    // The field is assigned before the check; with the starting values sCounter becomes (1 + 97) %
    // 128 = 98, which is even, so no throw follows.
    sCounter = (sOffset + 97) % 128;
    fragment.delegate = delegate;
    if (sCounter % 2 != 0) {
      // always throws ArithmeticException
      int i = 20 / 0;
    }
  }

}
