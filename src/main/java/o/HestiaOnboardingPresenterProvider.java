/*
 * Builds a fragment binding for the onboarding presenter. get forwards to createPresenter, which
 * takes the fragment from its provider and passes it, along with the presenter provider, to the
 * module's provideBinding. checkProvided is then applied to that result.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.dagger.HestiaOnboardingModule;

public final class HestiaOnboardingPresenterProvider implements ObjectFactory {
    private javax.inject.Provider<com.calmevan.companion.devices.digital.hestia.onboarding.HestiaOnboardingFragment> fragmentProvider;
    private javax.inject.Provider<HestiaOnboardingPresenter> presenterProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public FragmentBinding<HestiaOnboardingPresenter> createPresenter() {
        return providePresenter(fragmentProvider.get(), presenterProvider);
    }

    /**
     * The presenter provider is passed on as a Provider rather than an instance, so no presenter
     * is obtained here.
     */
    public static FragmentBinding<HestiaOnboardingPresenter> providePresenter(com.calmevan.companion.devices.digital.hestia.onboarding.HestiaOnboardingFragment obj, javax.inject.Provider<HestiaOnboardingPresenter> provider) {
        return ProvisionChecks.checkProvided(HestiaOnboardingModule.INSTANCE.provideBinding(obj, provider));
    }
}
