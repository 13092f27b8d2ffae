/*
 * Produces a new circuits-workout-taken-badge subcomponent factory on each get, built by
 * createChanged from the two values AppComponent.SubcomponentImpl yields for outer. Only sequence
 * is ever assigned in this class, so flag keeps its start value 1 and every pass computes the same
 * numbers.
 */
package o;

import com.calmevan.circuits.dagger.CircuitsInjectorsModule_ContributeCircuitsWorkoutTakenBadge$circuits_platform_digital_release;

import javax.inject.Provider;

class SearchAutoCompleteChangedProvider implements Provider {
    // Counters that steer the opaque branch checks below.
    private static int sequence;
    private static int flag = 1;
    final AppComponent.SubcomponentImpl outer;

    SearchAutoCompleteChangedProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.outer = subcomponent;
    }

    @Override
    public Object get() {
        int i = flag + 115;
        sequence = i % 128;
        int i1 = i % 2;
        CircuitsInjectorsModule_ContributeCircuitsWorkoutTakenBadge$circuits_platform_digital_release.CircuitsWorkoutTakenBadgeSubcomponent.Factory factory = createChanged();
        // With flag fixed at 1, i2 is always 24, which leaves sequence 24 and an even remainder
        // that skips the block below.
        int i2 = flag + 23;
        sequence = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 0) {
            int length = ((Object[]) null).length;
        }
        return factory;
    }

    /**
     * The sequence written here, 1 + 77 = 78, is overwritten by get before get returns.
     */
    public CircuitsInjectorsModule_ContributeCircuitsWorkoutTakenBadge$circuits_platform_digital_release.CircuitsWorkoutTakenBadgeSubcomponent.Factory createChanged() {
        AppComponent.CircuitsWorkoutTakenBadgeSubcomponentFactory factory = new AppComponent.CircuitsWorkoutTakenBadgeSubcomponentFactory(AppComponent.SubcomponentImpl.appComponentImpl(this.outer), AppComponent.SubcomponentImpl.subcomponentImpl(this.outer));
        int i = flag + 77;
        sequence = i % 128;
        int i1 = i % 2;
        return factory;
    }
}
