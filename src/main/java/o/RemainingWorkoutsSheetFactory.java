/*
 * Provides the remaining-workouts sheet callback: get and createSheet fetch a view-model supplier
 * from the injected provider and pass it to provideSheet, which asks the gating module for the
 * callback and returns it. create and the constructor only wrap the provider, and provideSheet
 * also works without a factory instance.
 */
package o;

import com.calmevan.membership.gating.MembershipGatingFragmentViewModel;
import com.calmevan.membership.gating.dagger.MembershipGatingFragmentModule;
import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragment;

import javax.inject.Provider;

public final class RemainingWorkoutsSheetFactory implements InstanceFactory {
  /**
   * Like toggle, this holds a sum modulo 128, so it stays in 0 to 127.
   */
  private static int counter;

  private static int toggle = 1;

  /**
   * Read on every createSheet call rather than cached by the factory.
   */
  private final Provider<ViewModelSupplier<MembershipGatingFragmentViewModel>> viewModelProvider;

  @Override
  public Object get() {
    int i = counter + 61;
    toggle = i % 128;
    RemainingWorkoutsSheetFragment.Callback createSheet = createSheet();
    int i2 = toggle + 9;
    counter = i2 % 128;
    return createSheet;
  }

  public static RemainingWorkoutsSheetFactory create(Provider<ViewModelSupplier<MembershipGatingFragmentViewModel>> viewModelProvider) {
    RemainingWorkoutsSheetFactory remainingWorkoutsSheetFactory = new RemainingWorkoutsSheetFactory(viewModelProvider);
    int i = toggle + 37;
    counter = i % 128;
    return remainingWorkoutsSheetFactory;
  }

  public static RemainingWorkoutsSheetFragment.Callback provideSheet(ViewModelSupplier<MembershipGatingFragmentViewModel> viewModel) {
    int i = counter + 113;
    toggle = i % 128;
    RemainingWorkoutsSheetFragment.Callback provideFragment = ProvisionChecks.checkNotNull(MembershipGatingFragmentModule.Companion.provideRemainingWorkoutsCallback(viewModel));
    if (i % 2 == 0) {
      ((Object) null).hashCode();
    }
    return provideFragment;
  }

  public RemainingWorkoutsSheetFactory(Provider<ViewModelSupplier<MembershipGatingFragmentViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public RemainingWorkoutsSheetFragment.Callback createSheet() {
    int i = counter + 31;
    toggle = i % 128;
    // The provider is asked again on each call; the factory keeps no sheet of its own.
    RemainingWorkoutsSheetFragment.Callback sheet = provideSheet(viewModelProvider.get());
    if (i % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    int i1 = toggle + 9;
    counter = i1 % 128;
    return sheet;
  }
}
