/*
 * Supplies a new LocationGlobalTogglePromptDialogFactory through the javax.inject Provider get
 * method. The factory is built from the root, parent and current components reached from the held
 * InWorkoutSubcomponent. get hands construction to createDefaults and, around that call, steps two
 * static ints, seed and counter, each kept in 0..127 by modulo 128 and shared by every instance.
 * createDefaults also writes seed, so the seed that get reads afterwards depends on that call
 * having run first.
 */
package o;

import com.calmevan.inclass.core.dagger.InWorkoutFragmentModule_ContributesLocationGlobalTogglePromptDialog$core_release;

import javax.inject.Provider;

class AutoSizeChannelProvider implements Provider {
    /**
     * Static, so every instance of the class reads and writes the same value.
     */
    private static int seed;
    private static int counter = 1;
    final ApplicationComponent.InWorkoutSubcomponent subcomponent;

    AutoSizeChannelProvider(ApplicationComponent.InWorkoutSubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        InWorkoutFragmentModule_ContributesLocationGlobalTogglePromptDialog$core_release.Subcomponent.Factory createDefaults;
        // Starting from seed 0 and counter 1, counter becomes 29, which is odd, so the else branch
        // runs.
        int i = seed;
        counter = (i + 29) % 128;
        if ((i + 29) % 2 == 0) {
            createDefaults = createDefaults();
            // An even sum fails with a null dereference.
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            createDefaults = createDefaults();
        }
        // On that first call createDefaults has set seed to (29 + 85) % 128 = 114. Here seed
        // becomes (29 + 33) % 128 = 62, which is even, so the factory is returned.
        int i2 = counter;
        seed = (i2 + 33) % 128;
        if ((i2 + 33) % 2 == 0) {
            return createDefaults;
        }
        // An odd sum fails with a division by zero.
        int zero = 5 / 0;
        return createDefaults;
    }

    public InWorkoutFragmentModule_ContributesLocationGlobalTogglePromptDialog$core_release.Subcomponent.Factory createDefaults() {
        // A new factory is built on every call and nothing is cached, so two get calls return two
        // distinct objects.
        ApplicationComponent.LocationGlobalTogglePromptDialogFactory factory = new ApplicationComponent.LocationGlobalTogglePromptDialogFactory(ApplicationComponent.InWorkoutSubcomponent.access$6100(subcomponent), ApplicationComponent.InWorkoutSubcomponent.getParentComponent(subcomponent), ApplicationComponent.InWorkoutSubcomponent.getComponent(subcomponent));
        int i = counter;
        seed = (i + 85) % 128;
        return factory;
    }
}
