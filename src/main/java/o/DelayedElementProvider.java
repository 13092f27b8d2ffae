/*
 * Supplies a new CalendarCardViewSubcomponentFactory through the raw javax.inject.Provider
 * interface, so callers receive it as Object. get delegates to createElement, which builds the
 * factory from five values read off the enclosing OverviewFragmentSubcomponentImpl. Both methods
 * rewrite two static counters, each reduced modulo 128 to stay within 0 to 127. Because the
 * counters are static, every instance shares one running state, and results depend on the order of
 * calls across all instances.
 */
package o;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesCalendarCardView$profile_screen_release;

import javax.inject.Provider;

import o.ComponentGraph.CalendarCardViewSubcomponentFactory;
import o.ComponentGraph.OverviewFragmentSubcomponentImpl;

class DelayedElementProvider implements Provider {
    // Rolling counters whose parity decides whether a call throws.
    private static int counter = 1;
    private static int shadowCounter = 0;
    /**
     * Enclosing subcomponent whose static accessors supply every factory argument; it is fixed at
     * construction.
     */
    final OverviewFragmentSubcomponentImpl outer;

    DelayedElementProvider(OverviewFragmentSubcomponentImpl outer) {
        this.outer = outer;
    }

    /**
     * Constructs a distinct factory on each call, then derives shadowCounter from counter; with
     * counter at 123, as get leaves it on a first call, this gives (123 + 51) % 128 = 46.
     */
    public OverviewFragmentModule_ContributesCalendarCardView$profile_screen_release.CalendarCardViewSubcomponent.Factory createElement() {
        CalendarCardViewSubcomponentFactory factory = new CalendarCardViewSubcomponentFactory(OverviewFragmentSubcomponentImpl.rootComponent(this.outer), OverviewFragmentSubcomponentImpl.access$5300(this.outer), OverviewFragmentSubcomponentImpl.grandparentComponent(this.outer), OverviewFragmentSubcomponentImpl.parentComponent(this.outer), OverviewFragmentSubcomponentImpl.currentComponent(this.outer));
        shadowCounter = (counter + 51) % 128;
        return factory;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Reads the shadowCounter left by the previous call on any instance; starting from 0,
        // counter becomes 123.
        counter = (shadowCounter + 123) % 128;
        OverviewFragmentModule_ContributesCalendarCardView$profile_screen_release.CalendarCardViewSubcomponent.Factory createElement = createElement();
        // createElement does not touch counter, so on a first call i is 123 + 43 = 166,
        // shadowCounter becomes 38, and 166 is even, so the first return is taken.
        int i = counter + 43;
        shadowCounter = i % 128;
        if (i % 2 == 0) {
            return createElement;
        }
        int i2 = 2 / 0;
        return createElement;
    }
}
