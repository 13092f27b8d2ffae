/*
 * Supplies a calendar-day-cell-view subcomponent factory through the javax.inject Provider
 * contract: get() delegates to create(), which builds a new
 * AppComponent.CalendarDayCellViewSubcomponentFactory from five values of the held
 * overview-fragment subcomponent. counter is never assigned in this class and stays 0. The parity
 * tests therefore always see the same numbers, so get() and create() each follow a single fixed
 * path.
 */
package o;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesCalendarDayCellView$profile_screen_release;

import javax.inject.Provider;

class MotionEffectRippleProvider implements Provider<OverviewFragmentModule_ContributesCalendarDayCellView$profile_screen_release.CalendarDayCellViewSubcomponent.Factory> {
    // Counters that drive the opaque branch conditions below.
    private static int counter = 0;
    private static int mirrorCounter = 1;
    /**
     * The overview subcomponent providing the root, access$6900, access$6700, parent and self
     * arguments.
     */
    final AppComponent.OverviewFragmentSubcomponentImpl subcomponent;

    MotionEffectRippleProvider(AppComponent.OverviewFragmentSubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public OverviewFragmentModule_ContributesCalendarDayCellView$profile_screen_release.CalendarDayCellViewSubcomponent.Factory get() {
        // counter stays 0, so i is always 71, which is odd. The ternary yields '1', which differs
        // from '+', and the first arm runs.
        int i = (counter + 71) % 128;
        mirrorCounter = i;
        OverviewFragmentModule_ContributesCalendarDayCellView$profile_screen_release.CalendarDayCellViewSubcomponent.Factory create;
        if ((i % 2 == 0 ? '+' : '1') != '+') {
            create = create();
        } else {
            create = create();
            Object obj = null;
            obj.hashCode();
        }
        // Always (0 + 93) % 128 = 93; the parity computed below is not used.
        int i2 = (counter + 93) % 128;
        mirrorCounter = i2;
        int i3 = i2 % 2;
        return create;
    }

    /**
     * The five values are read from the held subcomponent in the factory constructor's parameter
     * order.
     */
    public OverviewFragmentModule_ContributesCalendarDayCellView$profile_screen_release.CalendarDayCellViewSubcomponent.Factory create() {
        AppComponent.CalendarDayCellViewSubcomponentFactory factory = new AppComponent.CalendarDayCellViewSubcomponentFactory(AppComponent.OverviewFragmentSubcomponentImpl.rootComponent(this.subcomponent), AppComponent.OverviewFragmentSubcomponentImpl.access$6900(this.subcomponent), AppComponent.OverviewFragmentSubcomponentImpl.access$6700(this.subcomponent), AppComponent.OverviewFragmentSubcomponentImpl.parentSubcomponent(this.subcomponent), AppComponent.OverviewFragmentSubcomponentImpl.selfSubcomponent(this.subcomponent));
        // Always (0 + 15) % 128 = 15, which is odd. The ternary therefore yields '?', which
        // differs from 23, so the early return is taken.
        int i = (counter + 15) % 128;
        mirrorCounter = i;
        if ((i % 2 == 0 ? 23 : '?') != 23) {
            return factory;
        }
        Object obj = null;
        obj.hashCode();
        return factory;
    }
}
