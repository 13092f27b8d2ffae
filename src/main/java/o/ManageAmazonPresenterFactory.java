/*
 * Dagger factory that produces a ManageAmazonSheetFragment.Presenter: get calls getPresenter,
 * which reads the view-model holder from the injected provider and hands it to presenterOf.
 * presenterOf builds the presenter through MembershipSettingsFragmentModule.Providers and passes
 * it through ProvisionChecks.requireProvided. create is the static way to build the factory from a
 * provider. Every method shares the static counters flowIndex and flowStep, rewrites them modulo
 * 128 on each call, and uses their parity to pick branches.
 */
package o;

import com.calmevan.membership.gating.amazon.ManageAmazonSheetFragment;
import com.calmevan.membership.settings.MembershipSettingsFragmentViewModel;
import com.calmevan.membership.settings.dagger.MembershipSettingsFragmentModule;

import javax.inject.Provider;

public final class ManageAmazonPresenterFactory implements dagger.internal.Factory {
  // state for the inserted branch checks
  private static int flowIndex;
  private static int flowStep = 1;
  private final Provider<ViewModelHolder<MembershipSettingsFragmentViewModel>> viewModelProvider;

  @Override
  public Object get() {
    int next = flowStep + 75;
    flowIndex = next % 128;
    ManageAmazonSheetFragment.Presenter presenter;
    if (next % 2 != 0) {
      presenter = getPresenter();
      // always throws ArithmeticException
      int trap = 61 / 0;
    } else {
      presenter = getPresenter();
    }
    return presenter;
  }

  public ManageAmazonPresenterFactory(
      Provider<ViewModelHolder<MembershipSettingsFragmentViewModel>> viewModelProvider) {
    // The provider is stored but not queried, so building the factory does not touch the view
    // model.
    this.viewModelProvider = viewModelProvider;
  }

  public ManageAmazonSheetFragment.Presenter getPresenter() {
    int next = flowIndex + 109;
    flowStep = next % 128;
    // viewModelProvider.get() is called on every getPresenter call, and the factory caches no
    // presenter.
    ManageAmazonSheetFragment.Presenter presenter = presenterOf(viewModelProvider.get());
    int after = flowIndex + 19;
    flowStep = after % 128;
    if (after % 2 != 0) {
      return presenter;
    }
    // always throws NullPointerException
    int length = ((Object[]) null).length;
    return presenter;
  }

  public static ManageAmazonPresenterFactory create(
      Provider<ViewModelHolder<MembershipSettingsFragmentViewModel>> viewModelProvider) {
    ManageAmazonPresenterFactory factory = new ManageAmazonPresenterFactory(viewModelProvider);
    int next = flowStep + 109;
    flowIndex = next % 128;
    if (next % 2 == 0) {
      return factory;
    }
    // always throws NullPointerException
    int length = ((Object[]) null).length;
    return factory;
  }

  public static ManageAmazonSheetFragment.Presenter presenterOf(
      ViewModelHolder<MembershipSettingsFragmentViewModel> viewModelHolder) {
    int next = flowIndex + 109;
    flowStep = next % 128;
    // Needs no factory instance, because the holder goes straight to the module's provider method.
    ManageAmazonSheetFragment.Presenter presenter = ProvisionChecks.requireProvided(
        MembershipSettingsFragmentModule.Providers.manageAmazonPresenter(viewModelHolder));
    int after = flowIndex + 55;
    flowStep = after % 128;
    return presenter;
  }
}
