/*
 * Supplies a PresenterHolder for the onboarding video screen. get() calls createOffset(), which
 * takes the current fragment from fragmentProvider and passes it, with the presenter provider
 * itself, to the static provide(). provide() leaves construction to
 * OnboardingVideoFragmentModule.Bindings and passes the result through
 * ProvisionChecks.checkProvided before returning it.
 */
package o;

import com.calmevan.onboarding.digital.dagger.OnboardingVideoFragmentModule;
import com.calmevan.onboarding.digital.onboardingvideo.OnboardingVideoFragment;

public final class OnboardingVideoPresenterFactory implements InstanceFactory {
    private javax.inject.Provider<OnboardingVideoPresenter> presenterProvider;
    private javax.inject.Provider<OnboardingVideoFragment> fragmentProvider;

    @Override
    public Object get() {
        int b = 2 % 2;
        int a = stateB + 75;
        stateA = a % 128;
        int isOdd = a % 2;
        PresenterHolder<OnboardingVideoPresenter> holder = createOffset();
        if (isOdd != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return holder;
    }

    public PresenterHolder<OnboardingVideoPresenter> createOffset() {
        int b = 2 % 2;
        int a = stateA + 35;
        stateB = a % 128;
        int isOdd = a % 2;
        // The presenter provider is handed over as is, not called here, so the module decides when
        // a presenter is obtained from it.
        PresenterHolder<OnboardingVideoPresenter> holder = provide(fragmentProvider.get(), presenterProvider);
        int c = stateA + 31;
        stateB = c % 128;
        int isOddC = c % 2;
        return holder;
    }

    // Call counters; their parity picks the failing branches.
    private static int stateA;

    private static int stateB = 1;

    public static PresenterHolder<OnboardingVideoPresenter> provide(OnboardingVideoFragment fragment, javax.inject.Provider<OnboardingVideoPresenter> presenterProvider) {
        int b = 2 % 2;
        int a = stateA + 71;
        stateB = a % 128;
        int isOdd = a % 2;
        PresenterHolder<OnboardingVideoPresenter> presenter = OnboardingVideoFragmentModule.Bindings.providePresenterHolder(fragment, presenterProvider);
        PresenterHolder holder;
        if (isOdd == 0) {
            holder = ProvisionChecks.checkProvided(presenter);
            int i = 11 / 0;
        } else {
            holder = ProvisionChecks.checkProvided(presenter);
        }
        return holder;
    }
}
