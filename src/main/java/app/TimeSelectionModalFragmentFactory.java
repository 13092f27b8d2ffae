/*
 * Dagger factory that produces a TimeSelectionModalDependency from a TimeSelectionModalFragment.
 * It keeps a TimeSelectionModalFragmentModule and a provider of the fragment. provide() resolves
 * the fragment and passes it with the module to the static provideInstance(), which calls
 * provideTimeSelectionModalDependency and returns the result after
 * ProvisionChecks.requireProvided. get() returns what provide() gives, create() builds a factory
 * from a module and a provider, and each call also updates the two static counters.
 */
package app;

import com.calmevan.goals.dagger.TimeSelectionModalFragmentModule;
import com.calmevan.goals.selectgoal.timepicker.TimeSelectionModalFragment;

public final class TimeSelectionModalFragmentFactory implements dagger.internal.Factory {
    // Counters feeding the opaque branch checks; they have no other use.
    private static int counter = 1;
    private static int otherCounter = 0;
    /**
     * Reused for every provision; only the fragment is looked up again each time.
     */
    private final TimeSelectionModalFragmentModule module;
    private final javax.inject.Provider<TimeSelectionModalFragment> provider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // otherCounter starts at 0, so a first call computes 17 and counter becomes 17.
        int i1 = otherCounter + 17;
        counter = i1 % 128;
        if (i1 % 2 == 0) {
            provide();
            throw null;
        }
        TimeSelectionModalDependency provideInstance = provide();
        int i2 = counter + 3;
        otherCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return provideInstance;
    }

    public TimeSelectionModalFragmentFactory(TimeSelectionModalFragmentModule timeSelectionModalFragmentModule, javax.inject.Provider<TimeSelectionModalFragment> provider2) {
        this.module = timeSelectionModalFragmentModule;
        this.provider = provider2;
    }

    public TimeSelectionModalDependency provide() {
        int i = 2 % 2;
        int i1 = otherCounter + 39;
        counter = i1 % 128;
        if (i1 % 2 == 0) {
            provideInstance(this.module, this.provider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // The fragment provider is resolved again on each call instead of being cached in the
        // factory.
        return provideInstance(this.module, this.provider.get());
    }

    public static TimeSelectionModalFragmentFactory create(TimeSelectionModalFragmentModule timeSelectionModalFragmentModule, javax.inject.Provider<TimeSelectionModalFragment> provider2) {
        int i = 2 % 2;
        TimeSelectionModalFragmentFactory timeSelectionModalFragmentFactory = new TimeSelectionModalFragmentFactory(timeSelectionModalFragmentModule, provider2);
        int i2 = otherCounter + 11;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return timeSelectionModalFragmentFactory;
    }

    /**
     * Static so a dependency can be made from a module and a fragment already in hand.
     */
    public static TimeSelectionModalDependency provideInstance(TimeSelectionModalFragmentModule timeSelectionModalFragmentModule, TimeSelectionModalFragment timeSelectionModalFragment) {
        int i = 2 % 2;
        int i2 = otherCounter + 1;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // The module result is checked through requireProvided before it is returned.
        TimeSelectionModalDependency dependency = ProvisionChecks.requireProvided(timeSelectionModalFragmentModule.provideTimeSelectionModalDependency(timeSelectionModalFragment));
        int i4 = otherCounter + 13;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return dependency;
    }
}
