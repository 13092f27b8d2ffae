/*
 * Produces the injection binding for the limited-or-exclusive class sheet fragment. get delegates
 * to provideOffset, which fetches the fragment from its provider and hands it, with the unresolved
 * view-model provider, to the static createOffset. That method obtains the binding from the gating
 * module's companion and passes it through ProvidesChecks.checkNotNull. create is a static wrapper
 * around the constructor. The static proxyCounter and proxyState are shared by all instances, and
 * every method overwrites one of them.
 */
package o;

import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragment;
import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragmentViewModel;

public final class ContainsLimitedSheetFactory implements InstanceFactory {
  /** Counters stepped on every call; some values make a call throw. */
  private static int proxyCounter = 1;
  private static int proxyState;

  private final javax.inject.Provider<ContainsLimitedOrExclusiveClassSheetFragment> fragmentProvider;

  /**
   * Passed on as a provider rather than an instance, leaving resolution to the module's binding.
   */
  private final javax.inject.Provider<ContainsLimitedOrExclusiveClassSheetFragmentViewModel> viewModelProvider;

  public ContainsLimitedSheetFactory(
      javax.inject.Provider<ContainsLimitedOrExclusiveClassSheetFragment> fragmentProvider,
      javax.inject.Provider<ContainsLimitedOrExclusiveClassSheetFragmentViewModel> viewModelProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public Object get() {
    int seed = 2 % 2;
    // With proxyCounter at its start value 1, step is 52 and proxyState becomes 52; the modulo
    // keeps it in 0 to 127, so 127 + 51 = 178 would wrap to 50.
    int step = proxyCounter + 51;
    proxyState = step % 128;
    int parity = step % 2;
    FragmentBinding<ContainsLimitedOrExclusiveClassSheetFragmentViewModel> proxyResult = provideOffset();
    if (parity != 0) {
      int failure = 60 / 0;
    }
    return proxyResult;
  }

  public FragmentBinding<ContainsLimitedOrExclusiveClassSheetFragmentViewModel> provideOffset() {
    int seed = 2 % 2;
    int step = proxyCounter + 91;
    proxyState = step % 128;
    int parity = step % 2;
    // The fragment is resolved at call time rather than in the constructor, so every call queries
    // the provider again.
    FragmentBinding<ContainsLimitedOrExclusiveClassSheetFragmentViewModel> proxyResult = createOffset(fragmentProvider.get(), viewModelProvider);
    int nextStep = proxyState + 41;
    proxyCounter = nextStep % 128;
    int nextParity = nextStep % 2;
    return proxyResult;
  }

  public static ContainsLimitedSheetFactory create(
      javax.inject.Provider<ContainsLimitedOrExclusiveClassSheetFragment> fragmentProvider,
      javax.inject.Provider<ContainsLimitedOrExclusiveClassSheetFragmentViewModel> viewModelProvider) {
    int seed = 2 % 2;
    ContainsLimitedSheetFactory proxyResult = new ContainsLimitedSheetFactory(fragmentProvider, viewModelProvider);
    int step = proxyCounter + 67;
    proxyState = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return proxyResult;
  }

  public static FragmentBinding<ContainsLimitedOrExclusiveClassSheetFragmentViewModel> createOffset(
      ContainsLimitedOrExclusiveClassSheetFragment fragment,
      javax.inject.Provider<ContainsLimitedOrExclusiveClassSheetFragmentViewModel> viewModelProvider) {
    int seed = 2 % 2;
    int step = proxyState + 77;
    proxyCounter = step % 128;
    int parity = step % 2;
    // Obtained before the parity test, so the module is called on both branches.
    FragmentBinding<ContainsLimitedOrExclusiveClassSheetFragmentViewModel> binding = com.calmevan.membership.gating.dagger.ContainsLimitedOrExclusiveClassSheetFragmentModule.Companion.provideBinding(fragment, viewModelProvider);
    if (parity == 0) {
      FragmentBinding<ContainsLimitedOrExclusiveClassSheetFragmentViewModel> checked = ProvidesChecks.checkNotNull(binding);
      int failure = 25 / 0;
      return checked;
    } else {
      return ProvidesChecks.checkNotNull(binding);
    }
  }
}
