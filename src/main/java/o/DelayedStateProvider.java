/*
 * Hands out a newly built CalendarDayCellViewSubcomponentFactory through the raw
 * javax.inject.Provider interface. The factory's five constructor arguments come from the
 * enclosing OverviewFragmentSubcomponentImpl. get calls createState, and both methods write two
 * static counters kept within 0 to 127 by a modulo 128 step. Every instance therefore shares the
 * same counter state.
 */
package o;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesCalendarDayCellView$profile_screen_release;

import javax.inject.Provider;

import o.ComponentGraph.CalendarDayCellViewSubcomponentFactory;
import o.ComponentGraph.OverviewFragmentSubcomponentImpl;

class DelayedStateProvider implements Provider {
    // Rolling counters whose parity decides whether a call throws.
    private static int counter = 1;
    private static int shadowCounter = 0;
    /**
     * Source of the five component references passed to the factory.
     */
    final OverviewFragmentSubcomponentImpl outer;

    DelayedStateProvider(OverviewFragmentSubcomponentImpl outer) {
        this.outer = outer;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // On a first call counter is 1, so shadowCounter is set to 24.
        shadowCounter = (counter + 23) % 128;
        OverviewFragmentModule_ContributesCalendarDayCellView$profile_screen_release.CalendarDayCellViewSubcomponent.Factory createState = createState();
        // Reads the shadowCounter that createState just rewrote, not the 24 set above: createState
        // leaves 20 on a first call, so i is 43 and counter becomes 43.
        int i = shadowCounter + 23;
        counter = i % 128;
        if (i % 2 != 0) {
            return createState;
        }
        Object obj = null;
        obj.hashCode();
        return createState;
    }

    /**
     * Builds the factory before any counter arithmetic, then stores (counter + 19) % 128; with
     * counter at 1 that is 20, which is even, so the first return is taken.
     */
    public OverviewFragmentModule_ContributesCalendarDayCellView$profile_screen_release.CalendarDayCellViewSubcomponent.Factory createState() {
        CalendarDayCellViewSubcomponentFactory factory = new CalendarDayCellViewSubcomponentFactory(OverviewFragmentSubcomponentImpl.rootComponent(this.outer), OverviewFragmentSubcomponentImpl.access$5300(this.outer), OverviewFragmentSubcomponentImpl.grandparentComponent(this.outer), OverviewFragmentSubcomponentImpl.parentComponent(this.outer), OverviewFragmentSubcomponentImpl.currentComponent(this.outer));
        int i = counter + 19;
        shadowCounter = i % 128;
        if (i % 2 == 0) {
            return factory;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return factory;
    }
}
