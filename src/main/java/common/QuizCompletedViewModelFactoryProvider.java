/*
 * Builds the view-model factory for the quiz-completed fragment: get calls provide, which takes
 * the fragment from its provider and hands it, with the unresolved view-model provider, to
 * provideViewModelFactory, where QuizCompletedModule's companion creates the factory and
 * checkNotNull wraps the result. Each method also updates the two shared static counters, reduced
 * modulo 128, whose parity chooses the branch taken.
 */
package common;

import com.calmevan.onboarding.digital.quizcompleted.QuizCompletedFragment;

public final class QuizCompletedViewModelFactoryProvider implements Factory {
    // Counters that steer the branches below.
    private static int flowCounter = 1;
    private static int flowState = 0;

    private javax.inject.Provider<QuizCompletedFragment> fragmentProvider;
    private javax.inject.Provider<QuizCompletedViewModel> viewModelProvider;

    public QuizCompletedViewModelFactoryProvider(javax.inject.Provider<QuizCompletedFragment> fragmentProvider, javax.inject.Provider<QuizCompletedViewModel> viewModelProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        // On the first call, with flowState 0 and flowCounter 1: next is 45, odd, so the else
        // branch runs; provide then sets flowCounter to 43 and takes its early return;
        // provideViewModelFactory sets flowState to 20 and flowCounter to 91; back here after is
        // 176 and flowState ends at 48.
        int next = flowState + 45;
        flowCounter = next % 128;
        ViewModelFactory<QuizCompletedViewModel> factory;
        if (next % 2 == 0) {
            factory = provide();
            int trap = 85 / 0;
        } else {
            factory = provide();
        }
        int after = flowCounter + 85;
        flowState = after % 128;
        if (after % 2 != 0) {
            int trap = 75 / 0;
        }
        return factory;
    }

    public ViewModelFactory<QuizCompletedViewModel> provide() {
        int zero = 2 % 2;
        int next = (flowState + 43) % 128;
        flowCounter = next;
        if (!(next % 2 == 0)) {
            return provideViewModelFactory(this.fragmentProvider.get(), this.viewModelProvider);
        }
        provideViewModelFactory(this.fragmentProvider.get(), this.viewModelProvider);
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    public static ViewModelFactory<QuizCompletedViewModel> provideViewModelFactory(QuizCompletedFragment quizCompletedFragment, javax.inject.Provider<QuizCompletedViewModel> provider) {
        int zero = 2 % 2;
        int next = flowCounter + 105;
        flowState = next % 128;
        ViewModelFactory<QuizCompletedViewModel> factory;
        if (next % 2 != 0) {
            factory = Preconditions.checkNotNull(com.calmevan.onboarding.digital.dagger.QuizCompletedModule.Companion.provideViewModelFactory(quizCompletedFragment, provider));
            int trap = 10 / 0;
        } else {
            factory = Preconditions.checkNotNull(com.calmevan.onboarding.digital.dagger.QuizCompletedModule.Companion.provideViewModelFactory(quizCompletedFragment, provider));
        }
        int after = flowState + 71;
        flowCounter = after % 128;
        if (after % 2 == 0) {
            int trap = 86 / 0;
        }
        return factory;
    }
}
