/*
 * Produces a FreestyleWorkoutComponent for a FreestyleWorkoutFragment. get calls create, which
 * takes the fragment from the provider and hands it to createFor. createFor calls the module's
 * companion provide and passes the result through NullChecks.checkProvided. of builds the factory
 * from a fragment provider. In every method except the constructor, two shared static counters are
 * updated modulo 128, and their parity decides which branch runs.
 */
package o;

import com.calmevan.inclass.core.dagger.FreestyleWorkoutFragmentModule;
import com.calmevan.inclass.freestyle.FreestyleWorkoutFragment;

public final class FreestyleWorkoutFactory implements dagger.internal.Factory {
    // Counters driving the guard branches below
    private static int flowIndex;
    private static int flowCounter = 1;
    private final javax.inject.Provider<FreestyleWorkoutFragment> fragmentProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowCounter + 29;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            create();
            throw null;
        }
        return create();
    }

    public FreestyleWorkoutFactory(javax.inject.Provider<FreestyleWorkoutFragment> provider) {
        this.fragmentProvider = provider;
    }

    public final FreestyleWorkoutComponent create() {
        int i = 2 % 2;
        // When reached from get with the initial counters, flowIndex is 30. So 30+115=145 leaves
        // flowCounter at 17, which is odd, and the first branch is skipped. Then 17+57=74 makes
        // flowIndex 74, which is even, and the component is returned.
        int i2 = flowIndex + 115;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            FreestyleWorkoutComponent createFor = createFor(this.fragmentProvider.get());
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        FreestyleWorkoutComponent createFor2 = createFor(this.fragmentProvider.get());
        int i3 = flowCounter + 57;
        flowIndex = i3 % 128;
        if (i3 % 2 == 0) {
            return createFor2;
        }
        throw null;
    }

    public static FreestyleWorkoutFactory of(javax.inject.Provider<FreestyleWorkoutFragment> provider) {
        int i = 2 % 2;
        FreestyleWorkoutFactory freestyleWorkoutFactory = new FreestyleWorkoutFactory(provider);
        int i2 = flowIndex + 101;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return freestyleWorkoutFactory;
        }
        throw null;
    }

    public static FreestyleWorkoutComponent createFor(FreestyleWorkoutFragment freestyleWorkoutFragment) {
        int i = 2 % 2;
        int i2 = flowCounter + 45;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        // The fragment goes to the module's companion provide, and that result goes through
        // NullChecks.checkProvided before being returned.
        FreestyleWorkoutComponent createFor = NullChecks.checkProvided(FreestyleWorkoutFragmentModule.Companion.provide(freestyleWorkoutFragment));
        int i4 = flowIndex + 29;
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 23 / 0;
        }
        return createFor;
    }
}
