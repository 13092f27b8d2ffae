/*
 * Supplies, through a raw javax.inject.Provider, a new CaloriesTileViewSubcomponentFactory built
 * from the five components read off the held RegistrationCallback. get() delegates the
 * construction to instance(). Both methods step two static counters that every instance of the
 * class shares, and each counter is reduced mod 128.
 */
package o;

import com.calmevan.inclass.tabs.dagger.MetricsTabFragmentModule_ContributesCaloriesTileView$tabs_release;

import di.InjectorGraph.CaloriesTileViewSubcomponentFactory;
import di.InjectorGraph.RegistrationCallback;

import javax.inject.Provider;

class RegistrationAutoSizeProvider implements Provider {
    // call counters; their parity decides whether a call throws
    private static int counter = 1;
    /**
     * Starts at 0 and stays even: it is only set to counter plus 105, and counter is only set to
     * this value plus 57 or 69, which keeps counter odd.
     */
    private static int epoch;
    final RegistrationCallback outer;

    RegistrationAutoSizeProvider(RegistrationCallback createAutoSize) {
        this.outer = createAutoSize;
    }

    @Override
    public Object get() {
        // With epoch even, i is always odd, so the first branch runs. On the first call i is 57,
        // instance() sets epoch to 34, and the later sum is 103.
        int i = epoch + 57;
        counter = i % 128;
        MetricsTabFragmentModule_ContributesCaloriesTileView$tabs_release.CaloriesTileViewSubcomponent.Factory instance;
        if (i % 2 != 0) {
            instance = instance();
        } else {
            instance = instance();
            int i2 = 62 / 0;
        }
        int i3 = epoch + 69;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            return instance;
        }
        ((Object) null).hashCode();
        return instance;
    }

    public MetricsTabFragmentModule_ContributesCaloriesTileView$tabs_release.CaloriesTileViewSubcomponent.Factory instance() {
        CaloriesTileViewSubcomponentFactory factory = new CaloriesTileViewSubcomponentFactory(RegistrationCallback.rootComponent(this.outer), RegistrationCallback.outerComponent(this.outer), RegistrationCallback.middleComponent(this.outer), RegistrationCallback.innerComponent(this.outer), RegistrationCallback.ownComponent(this.outer));
        int i = counter + 105;
        epoch = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            return factory;
        }
        return factory;
    }
}
