/*
 * Assigns the given TierSelectionDelegate to the fragment's delegate field through a static
 * method, so no injector instance is needed. The fragment must be non-null, since its field is
 * written directly.
 */
package o;

import com.calmevan.membership.gating.tierselection.TierSelectionFragment;

public final class TierSelectionFragmentDelegateInjector implements FieldInjector<TierSelectionFragment> {
  private static int flowCounter = 1;
  private static int flowState = 0;

  public static void injectDelegate(TierSelectionFragment tierSelectionFragment, TierSelectionDelegate delegate) {
    int zero = 2 % 2;
    int step = flowCounter + 121;
    flowState = step % 128;
    int parity = step % 2;
    tierSelectionFragment.delegate = delegate;
    int step2 = flowState + 105;
    flowCounter = step2 % 128;
    if (step2 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }
}
