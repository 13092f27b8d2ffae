/*
 * Builds the OnboardingScreen for a Fragment. get() and provideScreen() resolve the fragment from
 * the injected provider and hand it to CommonOnboardingFragmentModule's companion, whose result
 * goes through NullChecks.checkNotNull.
 */
package o;

import androidx.fragment.app.Fragment;

import com.calmevan.onboarding.digital.dagger.CommonOnboardingFragmentModule;

import javax.inject.Provider;

public final class CommonOnboardingFragmentFactory implements ObjectProvider {

    private final Provider<Fragment> fragmentProvider;

    public CommonOnboardingFragmentFactory(Provider<Fragment> provider) {
        this.fragmentProvider = provider;
    }

    @Override
    public Object get() {
        return provideScreen();
    }

    public OnboardingScreen provideScreen() {
        return createScreen(this.fragmentProvider.get());
    }

    public static CommonOnboardingFragmentFactory create(Provider<Fragment> provider) {
        return new CommonOnboardingFragmentFactory(provider);
    }

    /**
     * Static, so code that already holds a Fragment can build the screen without a factory
     * instance.
     */
    public static OnboardingScreen createScreen(Fragment fragment) {
        return NullChecks.checkNotNull(CommonOnboardingFragmentModule.Companion.provideScreen(fragment));
    }
}
