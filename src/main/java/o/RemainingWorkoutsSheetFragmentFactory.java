/*
 * Produces a ViewModelHolder for RemainingWorkoutsSheetFragmentViewModel. get calls
 * createViewModelHolder, which takes a NoRemainingWorkoutsSheetFragment from its provider and
 * passes it, together with the view model provider itself, to bindViewModel. bindViewModel asks
 * NoRemainingWorkoutsSheetFragmentModule.ProvideModule.provideViewModel for a view model and wraps
 * the result with FragmentViewModelFactory.wrap. The static counter and lastOffset fields are
 * shared by every instance, and each method sets one of them from the other plus a constant,
 * modulo 128.
 */
package o;

import com.calmevan.membership.gating.dagger.NoRemainingWorkoutsSheetFragmentModule;
import com.calmevan.membership.gating.remainingworkouts.NoRemainingWorkoutsSheetFragment;
import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragmentViewModel;

public final class RemainingWorkoutsSheetFragmentFactory implements ObjectProvider {
  private static int counter = 1;

  private static int lastOffset;

  /**
   * get is called once per createViewModelHolder call, so each holder is built from whatever
   * fragment the provider returns at that moment.
   */
  private final javax.inject.Provider<NoRemainingWorkoutsSheetFragment> fragmentProvider;

  /**
   * Passed on without calling get, so provideViewModel decides when, or whether, to obtain the
   * view model.
   */
  private final javax.inject.Provider<RemainingWorkoutsSheetFragmentViewModel> viewModelProvider;

  @Override
  public Object get() {
    int i = 2 % 2;
    // Starting from lastOffset at its initial 0, counter becomes (0 + 67) % 128 = 67.
    int i2 = lastOffset + 67;
    counter = i2 % 128;
    ViewModelHolder<RemainingWorkoutsSheetFragmentViewModel> holder;
    if (i2 % 2 == 0) {
      holder = createViewModelHolder();
      int i3 = 95 / 0;
    } else {
      holder = createViewModelHolder();
    }
    int i4 = counter + 39;
    lastOffset = i4 % 128;
    int i5 = i4 % 2;
    return holder;
  }

  /**
   * Only stores the two providers; nothing is fetched until createViewModelHolder runs.
   */
  public RemainingWorkoutsSheetFragmentFactory(javax.inject.Provider<NoRemainingWorkoutsSheetFragment> provider, javax.inject.Provider<RemainingWorkoutsSheetFragmentViewModel> provider2) {
    this.fragmentProvider = provider;
    this.viewModelProvider = provider2;
  }

  public ViewModelHolder<RemainingWorkoutsSheetFragmentViewModel> createViewModelHolder() {
    int i = 2 % 2;
    int i3 = counter + 85;
    lastOffset = i3 % 128;
    if (i3 % 2 != 0) {
      bindViewModel(this.fragmentProvider.get(), this.viewModelProvider);
      throw null;
    }
    ViewModelHolder<RemainingWorkoutsSheetFragmentViewModel> bindViewModel2 = bindViewModel(this.fragmentProvider.get(), this.viewModelProvider);
    int i4 = lastOffset + 123;
    counter = i4 % 128;
    if (i4 % 2 == 0) {
      throw null;
    }
    return bindViewModel2;
  }

  public static RemainingWorkoutsSheetFragmentFactory create(javax.inject.Provider<NoRemainingWorkoutsSheetFragment> provider, javax.inject.Provider<RemainingWorkoutsSheetFragmentViewModel> provider2) {
    int i = 2 % 2;
    RemainingWorkoutsSheetFragmentFactory remainingWorkoutsSheetFragmentFactory = new RemainingWorkoutsSheetFragmentFactory(provider, provider2);
    int i3 = counter + 67;
    lastOffset = i3 % 128;
    if (i3 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return remainingWorkoutsSheetFragmentFactory;
  }

  /**
   * Static, so a holder can be built for a given fragment and provider without a factory instance.
   */
  public static ViewModelHolder<RemainingWorkoutsSheetFragmentViewModel> bindViewModel(NoRemainingWorkoutsSheetFragment noRemainingWorkoutsSheetFragment, javax.inject.Provider<RemainingWorkoutsSheetFragmentViewModel> provider) {
    int i = 2 % 2;
    int i2 = counter + 43;
    lastOffset = i2 % 128;
    ViewModelHolder<RemainingWorkoutsSheetFragmentViewModel> wrap;
    if (i2 % 2 != 0) {
      wrap = FragmentViewModelFactory.wrap(NoRemainingWorkoutsSheetFragmentModule.ProvideModule.provideViewModel(noRemainingWorkoutsSheetFragment, provider));
      int i3 = 87 / 0;
    } else {
      wrap = FragmentViewModelFactory.wrap(NoRemainingWorkoutsSheetFragmentModule.ProvideModule.provideViewModel(noRemainingWorkoutsSheetFragment, provider));
    }
    int i4 = counter + 57;
    lastOffset = i4 % 128;
    int i5 = i4 % 2;
    return wrap;
  }
}
