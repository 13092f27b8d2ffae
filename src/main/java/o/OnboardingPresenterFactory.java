/*
 * Dependency-injection factory for the onboarding presenter: each get() resolves the current
 * Fragment and PlatformType from their providers and delegates to
 * CommonOnboardingFragmentModule.Bindings.provideOnboardingPresenter. The result passes through
 * ProvisionChecks.checkNotNull before it is returned. The static create and createPresenter let
 * the presenter be built either from providers or from plain values.
 */
package o;

import androidx.fragment.app.Fragment;

import com.calmevan.onboarding.digital.dagger.CommonOnboardingFragmentModule;

public final class OnboardingPresenterFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<Fragment> fragmentProvider;
    private final javax.inject.Provider<shared.PlatformType> laptimeAdapterProvider;

    public OnboardingPresenterFactory(javax.inject.Provider<Fragment> provider, javax.inject.Provider<shared.PlatformType> provider2) {
        this.fragmentProvider = provider;
        this.laptimeAdapterProvider = provider2;
    }

    @Override // o.InstanceProvider
    public Object get() {
        return buildPresenter();
    }

    public OnboardingContract.Presenter buildPresenter() {
        // Both providers are read on every call, so nothing is cached between presenters here.
        return createPresenter(this.fragmentProvider.get(), this.laptimeAdapterProvider.get());
    }

    public static OnboardingPresenterFactory create(javax.inject.Provider<Fragment> provider, javax.inject.Provider<shared.PlatformType> provider2) {
        return new OnboardingPresenterFactory(provider, provider2);
    }

    public static OnboardingContract.Presenter createPresenter(Fragment fragment, shared.PlatformType kotshiPolarisTagJsonAdapter) {
        return ProvisionChecks.checkNotNull(CommonOnboardingFragmentModule.Bindings.provideOnboardingPresenter(fragment, kotshiPolarisTagJsonAdapter));
    }
}
