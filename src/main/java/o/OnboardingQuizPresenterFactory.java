/*
 * Supplies a quiz presenter for dependency injection: get delegates to createPresenter, which
 * resolves the fragment from its provider and passes it, with the dependency provider unresolved,
 * to the static providePresenter. That method builds the presenter through the onboarding quiz
 * module and passes the result through ProvisionChecks.checkProvided. The static counter and
 * sequence fields are shared by every instance and rewritten on each call.
 */
package o;

import com.calmevan.onboarding.digital.onboardingquiz.OnboardingQuizFragment;
import com.calmevan.onboarding.digital.onboardingquiz.dagger.OnboardingQuizFragmentModule;

public final class OnboardingQuizPresenterFactory implements dagger.internal.Factory {
    private static int counter = 0;
    private static int sequence = 1;
    private javax.inject.Provider<QuizDependency> dependencyProvider;
    private javax.inject.Provider<OnboardingQuizFragment> fragmentProvider;

    /**
     * Only the fragment is resolved here; the dependency provider itself is handed on, leaving its
     * resolution to the module.
     */
    public QuizPresenter<QuizDependency> createPresenter() {
        int i = 2 % 2;
        int i2 = sequence + 55;
        counter = i2 % 128;
        i2 %= 2;
        QuizPresenter<QuizDependency> providePresenter = providePresenter(this.fragmentProvider.get(), this.dependencyProvider);
        i2 = sequence + 123;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return providePresenter;
    }

    /**
     * Static, so a caller holding a fragment and a provider can build a presenter without a
     * factory instance.
     */
    public static QuizPresenter<QuizDependency> providePresenter(OnboardingQuizFragment onboardingQuizFragment, javax.inject.Provider<QuizDependency> provider) {
        int i = 2 % 2;
        int i2 = sequence + 67;
        counter = i2 % 128;
        QuizPresenter presenter;
        if (i2 % 2 != 0) {
            presenter = ProvisionChecks.checkProvided(OnboardingQuizFragmentModule.Companion.providePresenter(onboardingQuizFragment, provider));
            int i3 = 66 / 0;
        } else {
            presenter = ProvisionChecks.checkProvided(OnboardingQuizFragmentModule.Companion.providePresenter(onboardingQuizFragment, provider));
        }
        int i4 = counter + 105;
        sequence = i4 % 128;
        int i5 = i4 % 2;
        return presenter;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequence + 75;
        counter = i2 % 128;
        int i3 = i2 % 2;
        QuizPresenter<QuizDependency> createPresenter = createPresenter();
        int i4 = sequence + 1;
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return createPresenter;
    }
}
