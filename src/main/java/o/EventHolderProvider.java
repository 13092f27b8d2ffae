/*
 * Hands out, through the javax.inject Provider interface, a new
 * CircuitsWorkoutDetailsHeaderViewSubcomponentFactory built from two values taken from the
 * enclosing SearchAutoComplete. get delegates to create, and the static counters in both methods
 * only feed parity checks.
 */
package o;

import com.calmevan.circuits.dagger.CircuitsInjectorsModule_ContributeCircuitsWorkoutDetailsHeaderView$circuits_platform_digital_release;

import javax.inject.Provider;

import o.AppComponent.CircuitsWorkoutDetailsHeaderViewSubcomponentFactory;
import o.AppComponent.SearchAutoComplete;

class EventHolderProvider implements Provider {
    final SearchAutoComplete outer;

    EventHolderProvider(SearchAutoComplete outer) {
        this.outer = outer;
    }

    public CircuitsInjectorsModule_ContributeCircuitsWorkoutDetailsHeaderView$circuits_platform_digital_release.CircuitsWorkoutDetailsHeaderViewSubcomponent.Factory create() {
        // Both constructor arguments come from static accessors on SearchAutoComplete, each given
        // the same outer instance, so every call yields a new factory.
        CircuitsWorkoutDetailsHeaderViewSubcomponentFactory factory = new CircuitsWorkoutDetailsHeaderViewSubcomponentFactory(SearchAutoComplete.writeTypedObject(this.outer), SearchAutoComplete.setFlags(this.outer));
        try {
            int i = guard + 33;
            limit = i % 128;
            int i2 = i % 2;
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }

    // Call counters whose parity decides the check in get().
    private static int guard = 0;
    private static int limit = 1;

    @Override // javax.inject.Provider
    public Object get() {
        int i = guard + 93;
        limit = i % 128;
        int i2 = i % 2;
        CircuitsInjectorsModule_ContributeCircuitsWorkoutDetailsHeaderView$circuits_platform_digital_release.CircuitsWorkoutDetailsHeaderViewSubcomponent.Factory create = create();
        // guard is only read in this class and stays 0, so i3 is always 121; that is odd, the
        // ternary gives 'C', which differs from '&', and the factory is returned.
        int i3 = guard + 121;
        limit = i3 % 128;
        if ((i3 % 2 != 0 ? 'C' : '&') != '&') {
            return create;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
