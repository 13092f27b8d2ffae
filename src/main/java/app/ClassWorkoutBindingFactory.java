/*
 * Supplies ClassWorkoutBinding objects for injection. get() calls binding(), which takes a
 * card-challenges dependency from the held provider and passes it to the static newBinding.
 * newBinding gets the object from ClassWorkoutFragmentModule.Provisions.provideBinding and passes
 * it through ProvisionChecks.requireProvided. create() is the static way to build the factory from
 * a provider. Each method also updates the static counters stateA and stateB, which are shared by
 * all instances and kept in 0..127 by taking them modulo 128.
 */
package app;

import o.ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release;

import com.calmevan.inclass.core.dagger.ClassWorkoutFragmentModule;

public final class ClassWorkoutBindingFactory implements BindingFactory {
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Queried on every binding() call rather than once, so whether callers share a dependency is
     * decided by this provider.
     */
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider;

    public ClassWorkoutBindingFactory(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // With the starting values, stateB 1 gives stateA (1 + 61) % 128 = 62.
        stateA = (stateB + 61) % 128;
        ClassWorkoutBinding binding = binding();
        stateB = (stateA + 117) % 128;
        return binding;
    }

    public ClassWorkoutBinding binding() {
        int next = stateB + 109;
        stateA = next % 128;
        if (next % 2 != 0) {
            newBinding(this.provider.get());
            throw null;
        }
        // A fresh provider.get() is passed on each call; nothing is cached in the factory.
        return newBinding(this.provider.get());
    }

    public static ClassWorkoutBindingFactory create(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider) {
        ClassWorkoutBindingFactory factory = new ClassWorkoutBindingFactory(provider);
        int next = stateA + 101;
        stateB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return factory;
    }

    /**
     * Static so a binding can be made from an existing dependency without a factory instance.
     */
    public static ClassWorkoutBinding newBinding(ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardChallenges) {
        stateB = (stateA + 69) % 128;
        // The module result goes through requireProvided before it is handed out, so what the
        // module returns is checked at this single point.
        ClassWorkoutBinding binding = ProvisionChecks.requireProvided(ClassWorkoutFragmentModule.Provisions.provideBinding(cardChallenges));
        int next = stateB + 69;
        stateA = next % 128;
        if (next % 2 != 0) {
            int trap = 22 / 0;
        }
        return binding;
    }
}
