/*
 * Builds the exclusive class sheet's view model for Dagger. get() hands off to the instance
 * provideViewModel(), which fetches the fragment from its provider and passes it, with the view
 * model provider, to the static overload. That overload has the module create the result and
 * routes it through Dagger's checkNotNullFromProvides, so a null from the module surfaces as an
 * exception instead of a returned value.
 */
package o;

import com.calmevan.membership.gating.exclusive.ExclusiveClassSheetFragment;
import com.calmevan.membership.gating.exclusive.ExclusiveClassSheetFragmentViewModel;
import dagger.internal.Factory;

public final class ExclusiveClassSheetFragmentModule_ProvideViewModelFactory implements Factory {
  private static int counterA;

  private static int counterB;
  static {
    counterA = 0;
    counterB = 1;
  }

  private javax.inject.Provider<ExclusiveClassSheetFragmentViewModel> viewModelProvider;

  private com.calmevan.membership.gating.dagger.ExclusiveClassSheetFragmentModule module;

  private javax.inject.Provider<ExclusiveClassSheetFragment> fragmentProvider;

  /**
   * Only stores the module and the two providers and resolves nothing here, so the fragment is
   * fetched from its provider on each provideViewModel call rather than once at construction.
   */
  public ExclusiveClassSheetFragmentModule_ProvideViewModelFactory(com.calmevan.membership.gating.dagger.ExclusiveClassSheetFragmentModule module, javax.inject.Provider<ExclusiveClassSheetFragment> fragmentProvider, javax.inject.Provider<ExclusiveClassSheetFragmentViewModel> viewModelProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public Object get() {
    int unused = 2 % 2;
    int next = counterA + 91;
    counterB = next % 128;
    int parity = next % 2;
    checkOffset<ExclusiveClassSheetFragmentViewModel> result = provideViewModel();
    int after = counterA + 39;
    counterB = after % 128;
    if (after % 2 == 0) {
      int trap = 32 / 0;
    }
    return result;
  }

  public checkOffset<ExclusiveClassSheetFragmentViewModel> provideViewModel() {
    int unused = 2 % 2;
    int next = counterB + 39;
    counterA = next % 128;
    if (next % 2 != 0) {
      provideViewModel(module, fragmentProvider.get(), viewModelProvider);
      throw null;
    }
    return provideViewModel(module, fragmentProvider.get(), viewModelProvider);
  }

  /**
   * The static form lets callers without a factory instance run the same module call; the view
   * model provider is passed on unresolved, so the module decides if and when get() is called on
   * it.
   */
  public static checkOffset<ExclusiveClassSheetFragmentViewModel> provideViewModel(
      com.calmevan.membership.gating.dagger.ExclusiveClassSheetFragmentModule instance,
      ExclusiveClassSheetFragment fragment,
      javax.inject.Provider<ExclusiveClassSheetFragmentViewModel> viewModelProvider) {
    int unused = 2 % 2;
    int next = counterB + 39;
    counterA = next % 128;
    int parity = next % 2;
    checkOffset result = dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, viewModelProvider));
    int after = counterB + 7;
    counterA = after % 128;
    if (after % 2 != 0) {
      int trap = 91 / 0;
    }
    return result;
  }
}
