/*
 * Each get call returns a newly built CircuitsDifficultyBadgeFactory, created by getWeatherInfo
 * from the singleton and activity components that ActivityComponentImpl's static accessors return
 * for owner. Both methods advance the static counters, which every instance of the class shares,
 * but the counters never change the returned object.
 */
package o;

import com.calmevan.circuits.dagger.CircuitsInjectorsModule_ContributeCircuitsDifficultyBadge$circuits_platform_digital_release;

import javax.inject.Provider;

class ActivityComponentImplProvider211 implements Provider {
    // Counters that only steer the opaque branches below.
    private static int seed;
    private static int state = 1;
    /**
     * Fixed at construction; each factory this provider builds reads its two components from this
     * one instance.
     */
    final AppComponent.ActivityComponentImpl owner;

    ActivityComponentImplProvider211(AppComponent.ActivityComponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        int next = seed + 7;
        state = next % 128;
        int parity = next % 2;
        CircuitsInjectorsModule_ContributeCircuitsDifficultyBadge$circuits_platform_digital_release.CircuitsDifficultyBadgeSubcomponent.Factory factory = getWeatherInfo();
        // seed is never written in this class, so it stays 0: after is 63, which is odd, so the
        // test gives 57 and get returns from its last line.
        int after = seed + 63;
        state = after % 128;
        if ((after % 2 == 0 ? 80 : 57) != 57) {
            int length = ((Object[]) null).length;
            return factory;
        }
        return factory;
    }

    public CircuitsInjectorsModule_ContributeCircuitsDifficultyBadge$circuits_platform_digital_release.CircuitsDifficultyBadgeSubcomponent.Factory getWeatherInfo() {
        AppComponent.CircuitsDifficultyBadgeFactory factory = new AppComponent.CircuitsDifficultyBadgeFactory(
                AppComponent.ActivityComponentImpl.singletonComponent(owner),
                AppComponent.ActivityComponentImpl.activityComponent(owner));
        // With seed at 0, next is 33, which is odd, so the test yields 30 and the new factory is
        // returned at once.
        int next = seed + 33;
        state = next % 128;
        if ((next % 2 == 0 ? 64 : 30) != 64) {
            return factory;
        }
        int crash = 8 / 0;
        return factory;
    }
}
