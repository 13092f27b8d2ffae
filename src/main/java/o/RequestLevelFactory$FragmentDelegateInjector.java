/*
 * Assigns a UiComponentsDelegate to the delegate field of a UiComponentsDevFragment, advancing the
 * shared state counter from seed first.
 */
package o;

import com.calmevan.dev.menu.digital.uicomponents.UiComponentsDevFragment;

public final class RequestLevelFactory$FragmentDelegateInjector implements FieldInjector<UiComponentsDevFragment> {
  // Counters for the parity checks below.
  private static int state = 0;
  private static int seed = 1;
  public static void injectDelegate(UiComponentsDevFragment target, UiComponentsDelegate delegate) {
    int i = seed + 125;
    state = i % 128;
    // From seed 1, i is 126, which is even, so this branch assigns.
    if (i % 2 == 0) {
      target.delegate = delegate;
    } else {
      target.delegate = delegate;
      int i1 = 33 / 0;
    }
  }
}
