/*
 * Dependency-injection Factory that builds a ViewModelFactory for MembershipOnboardingViewModel.
 * get() delegates to provide(), which pulls the fragment from its provider and passes it, with the
 * view-model provider itself, to the static provideViewModelFactory. That method calls the
 * module's createViewModelFactory and passes the result through ProvisionChecks before returning
 * it. create() is the static way to build an instance. Both counters are shared by every instance
 * and kept within 0 to 127 by taking each sum mod 128.
 */
package o;

import com.calmevan.membership.onboarding.MembershipOnboardingFragment;
import com.calmevan.membership.onboarding.dagger.MembershipOnboardingFragmentModule;

import javax.inject.Provider;

public final class MembershipOnboardingViewModelFactoryFactory implements Factory {
  // Static counters stepped on every call; their parity picks the branches below.
  private static int flowCounter;
  private static int flowState = 1;
  /**
   * Handed on as a Provider rather than resolved here.
   */
  private final Provider<MembershipOnboardingViewModel> viewModelProvider;
  private final Provider<MembershipOnboardingFragment> fragmentProvider;

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = flowState + 89;
    // Starting from flowState 1, flowCounter becomes (1 + 89) % 128 = 90.
    flowCounter = i1 % 128;
    int i2 = i1 % 2;
    ViewModelFactory<MembershipOnboardingViewModel> factory = provide();
    int i3 = flowCounter + 61;
    // provide() changes only flowState, so flowCounter is still 90 here and flowState becomes (90
    // + 61) % 128 = 23.
    flowState = i3 % 128;
    int i4 = i3 % 2;
    return factory;
  }

  public MembershipOnboardingViewModelFactoryFactory(Provider<MembershipOnboardingViewModel> viewModelProvider,
      Provider<MembershipOnboardingFragment> fragmentProvider) {
    this.viewModelProvider = viewModelProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public ViewModelFactory<MembershipOnboardingViewModel> provide() {
    int i = 2 % 2;
    int i1 = flowCounter + 11;
    flowState = i1 % 128;
    int i2 = i1 % 2;
    // The fragment is resolved on every call, while the view-model provider is passed over as is.
    ViewModelFactory<MembershipOnboardingViewModel> factory = provideViewModelFactory(viewModelProvider, fragmentProvider.get());
    int i3 = flowCounter + 23;
    flowState = i3 % 128;
    if (i3 % 2 == 0) {
      int i4 = 26 / 0;
    }
    return factory;
  }

  public static MembershipOnboardingViewModelFactoryFactory create(Provider<MembershipOnboardingViewModel> viewModelProvider,
      Provider<MembershipOnboardingFragment> fragmentProvider) {
    int i = 2 % 2;
    MembershipOnboardingViewModelFactoryFactory instance = new MembershipOnboardingViewModelFactoryFactory(viewModelProvider,
        fragmentProvider);
    int i1 = flowCounter + 59;
    flowState = i1 % 128;
    if (i1 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return instance;
  }

  public static ViewModelFactory<MembershipOnboardingViewModel> provideViewModelFactory(Provider<MembershipOnboardingViewModel> viewModelProvider,
      MembershipOnboardingFragment fragment) {
    int i = 2 % 2;
    int i1 = flowCounter + 15;
    flowState = i1 % 128;
    int i2 = i1 % 2;
    ViewModelFactory factory = ProvisionChecks.checkNotNullFromProvides(MembershipOnboardingFragmentModule.Companion.createViewModelFactory(viewModelProvider,
        fragment));
    int i3 = flowCounter + 31;
    flowState = i3 % 128;
    int i4 = i3 % 2;
    return factory;
  }
}
