package injection;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesCalendarView$profile_screen_release;

import javax.inject.Provider;

/**
 * Supplies the calendar view subcomponent factory on demand. get() calls createFactory(), which
 * builds a new GeneratedComponent.CalendarViewFactory from five values obtained through the stored
 * overview subcomponent. The two static ints are shared by all instances and rewritten modulo 128.
 * createFactory() reads seed before get() writes it, and get() then reads the counter that
 * createFactory() wrote.
 */
class CalendarViewFactoryProvider implements Provider {
    // Counters stepped on every call; some steps deliberately fail at runtime.
    private static int counter;
    private static int seed = 1;
    /**
     * Each of the five OverviewSubcomponentImpl static getters is called with this single final
     * reference.
     */
    final GeneratedComponent.OverviewSubcomponentImpl overviewSubcomponent;

    CalendarViewFactoryProvider(GeneratedComponent.OverviewSubcomponentImpl overviewSubcomponent) {
        this.overviewSubcomponent = overviewSubcomponent;
    }

    @Override
    public Object get() {
        // seed is still 1 here, so i is 104 and counter is set to 104.
        int i = seed + 103;
        counter = i % 128;
        int i2 = i % 2;
        OverviewFragmentModule_ContributesCalendarView$profile_screen_release.ViewSubcomponent.Factory factory = createFactory();
        try {
            // createFactory() has overwritten counter to 126, so this gives 217 and seed becomes
            // 89.
            int i3 = counter + 91;
            seed = i3 % 128;
            int i4 = i3 % 2;
            return factory;
        } catch (Throwable th) {
            throw th;
        }
    }

    public OverviewFragmentModule_ContributesCalendarView$profile_screen_release.ViewSubcomponent.Factory createFactory() {
        OverviewFragmentModule_ContributesCalendarView$profile_screen_release.ViewSubcomponent.Factory factory = new GeneratedComponent.CalendarViewFactory(
                GeneratedComponent.OverviewSubcomponentImpl.getRootComponent(this.overviewSubcomponent),
                GeneratedComponent.OverviewSubcomponentImpl.getOuterSubcomponent(this.overviewSubcomponent),
                GeneratedComponent.OverviewSubcomponentImpl.getMiddleSubcomponent(this.overviewSubcomponent),
                GeneratedComponent.OverviewSubcomponentImpl.getParentSubcomponent(this.overviewSubcomponent),
                GeneratedComponent.OverviewSubcomponentImpl.getOverviewSubcomponent(this.overviewSubcomponent));
        try {
            // seed has not been changed yet on a first call, so i is 126 and counter becomes 126.
            // An even sum returns the factory immediately.
            int i = seed + 125;
            counter = i % 128;
            if (!(i % 2 != 0)) {
                return factory;
            }
            Object obj = null;
            obj.hashCode();
            return factory;
        } catch (Throwable th) {
            throw th;
        }
    }
}
