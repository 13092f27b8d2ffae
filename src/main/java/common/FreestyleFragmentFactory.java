/*
 * Supplies the Fragment that FreestyleTabsContainerModule.provideFragment produces from a
 * FreestyleWorkoutFragment. get delegates to provideFragment, which takes a fragment from the
 * injected provider and passes it, with the module, to the static createFragment. That result goes
 * through ProvisionChecks.checkNotNull before it is returned.
 */
package common;

import androidx.fragment.app.Fragment;

import com.calmevan.inclass.core.dagger.FreestyleTabsContainerModule;
import com.calmevan.inclass.freestyle.FreestyleWorkoutFragment;

public final class FreestyleFragmentFactory implements ValueProvider {
  // Counters whose parity decides the guarded branches below.
  private static int flowState;
  private static int flowSeed = 1;

  private FreestyleTabsContainerModule module;

  /**
   * A new workout fragment is requested from this provider on each provideFragment call.
   */
  private javax.inject.Provider<FreestyleWorkoutFragment> fragmentProvider;

  @Override
  public Object get() {
    int ignored = 2 % 2;
    int step = flowSeed + 15;
    flowState = step % 128;
    int parity = step % 2;
    Fragment fragment = provideFragment();
    int next = flowState + 17;
    flowSeed = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return fragment;
  }

  public Fragment provideFragment() {
    int ignored = 2 % 2;
    int step = flowState + 93;
    flowSeed = step % 128;
    if (step % 2 == 0) {
      createFragment(module, fragmentProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    Fragment fragment = createFragment(module, fragmentProvider.get());
    int next = flowState + 95;
    flowSeed = next % 128;
    int parity = next % 2;
    return fragment;
  }

  /**
   * Usable without a factory instance; the module's provideFragment does the work, and only its
   * checked result is returned.
   */
  public static Fragment createFragment(FreestyleTabsContainerModule module, FreestyleWorkoutFragment fragmentProvider) {
    int ignored = 2 % 2;
    int step = flowSeed + 31;
    flowState = step % 128;
    int parity = step % 2;
    Fragment created = ProvisionChecks.checkNotNull(module.provideFragment(fragmentProvider));
    int next = flowState + 69;
    flowSeed = next % 128;
    int nextParity = next % 2;
    return created;
  }
}
