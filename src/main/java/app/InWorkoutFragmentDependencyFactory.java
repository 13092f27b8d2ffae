/*
 * Supplies an InWorkoutFragmentDependency for dependency injection. get calls provideExpression,
 * which takes a fragment from the provider and passes it to the static provide. There
 * InWorkoutFragmentModule.Companion.provideDependency builds the value, and ProvisionChecks.verify
 * receives it before it is returned. create is the static way to build the factory. Every method
 * shares the static step and seed counters, each reading one and writing the other, so guard
 * outcomes depend on the calls made earlier.
 */
package app;

import com.calmevan.inclass.core.InWorkoutFragment;
import com.calmevan.inclass.core.dagger.InWorkoutFragmentModule;

public final class InWorkoutFragmentDependencyFactory implements dagger.internal.Factory {
    // Counters that steer the guarded branches below.
    private static int step;
    private static int seed = 1;
    /**
     * Queried on every provideExpression call, so each get asks the provider for a fragment again.
     */
    private final javax.inject.Provider<InWorkoutFragment> fragmentProvider;

    public InWorkoutFragmentDependencyFactory(javax.inject.Provider<InWorkoutFragment> provider) {
        this.fragmentProvider = provider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // With step still at its initial 0 this gives 79, which is odd, so i2 is 1 and the guard
        // is skipped.
        int i1 = step + 79;
        seed = i1 % 128;
        int i2 = i1 % 2;
        InWorkoutFragmentDependency expression = provideExpression();
        if (i2 == 0) {
            int i3 = 16 / 0;
        }
        return expression;
    }

    public InWorkoutFragmentDependency provideExpression() {
        int i = 2 % 2;
        int i1 = seed + 35;
        step = i1 % 128;
        int i2 = i1 % 2;
        InWorkoutFragmentDependency expression = provide(this.fragmentProvider.get());
        int i3 = seed + 45;
        step = i3 % 128;
        int i4 = i3 % 2;
        return expression;
    }

    public static InWorkoutFragmentDependencyFactory create(javax.inject.Provider<InWorkoutFragment> provider) {
        int i = 2 % 2;
        InWorkoutFragmentDependencyFactory factory = new InWorkoutFragmentDependencyFactory(provider);
        int i1 = step + 113;
        seed = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return factory;
    }

    public static InWorkoutFragmentDependency provide(InWorkoutFragment fragment) {
        int i = 2 % 2;
        // From seed 1, i1 is 38 and i2 is 0, so the plain verify-and-return path runs.
        int i1 = seed + 37;
        step = i1 % 128;
        int i2 = i1 % 2;
        InWorkoutFragmentDependency expression = InWorkoutFragmentModule.Companion.provideDependency(fragment);
        if (i2 != 0) {
            InWorkoutFragmentDependency expression1 = ProvisionChecks.verify(expression);
            ((Object) null).hashCode();
            throw null;
        }
        return ProvisionChecks.verify(expression);
    }
}
