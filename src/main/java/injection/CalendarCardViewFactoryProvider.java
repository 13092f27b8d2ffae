/*
 * Provides the calendar card-view subcomponent factory. get() calls createFactory(), which creates
 * a new GeneratedComponent.CalendarCardViewFactory from five values fetched from the stored
 * overview subcomponent. Each method updates one of the shared static ints from the other, modulo
 * 128, and branches on parity. The update that ends get() therefore depends on the counter that
 * createFactory() left behind.
 */
package injection;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesCalendarCardView$profile_screen_release;

import javax.inject.Provider;

class CalendarCardViewFactoryProvider implements Provider {
    // Counters stepped on every call; some steps deliberately fail at runtime.
    private static int seed = 1;
    private static int counter;
    /**
     * This is the source of every argument for the factory constructor. It is final and set only
     * in the constructor.
     */
    final GeneratedComponent.OverviewSubcomponentImpl overviewSubcomponent;

    CalendarCardViewFactoryProvider(GeneratedComponent.OverviewSubcomponentImpl overviewSubcomponent) {
        this.overviewSubcomponent = overviewSubcomponent;
    }

    @Override
    public Object get() {
        // counter starts at 0, so the first call yields 115, which is odd, and seed is set to 115.
        int i = counter + 115;
        seed = i % 128;
        OverviewFragmentModule_ContributesCalendarCardView$profile_screen_release.ViewSubcomponent.Factory factory;
        if (i % 2 != 0) {
            factory = createFactory();
        } else {
            factory = createFactory();
            Object obj = null;
            obj.hashCode();
        }
        // This reads the counter that createFactory() just wrote. On a first call that is 94 + 79
        // = 173, so seed becomes 45. Both outcomes of the parity test return the same factory.
        int i2 = counter + 79;
        seed = i2 % 128;
        if (!(i2 % 2 == 0)) {
            return factory;
        }
        return factory;
    }

    public OverviewFragmentModule_ContributesCalendarCardView$profile_screen_release.ViewSubcomponent.Factory createFactory() {
        OverviewFragmentModule_ContributesCalendarCardView$profile_screen_release.ViewSubcomponent.Factory factory = new GeneratedComponent.CalendarCardViewFactory(
                GeneratedComponent.OverviewSubcomponentImpl.getRootComponent(this.overviewSubcomponent),
                GeneratedComponent.OverviewSubcomponentImpl.getOuterSubcomponent(this.overviewSubcomponent),
                GeneratedComponent.OverviewSubcomponentImpl.getMiddleSubcomponent(this.overviewSubcomponent),
                GeneratedComponent.OverviewSubcomponentImpl.getParentSubcomponent(this.overviewSubcomponent),
                GeneratedComponent.OverviewSubcomponentImpl.getOverviewSubcomponent(this.overviewSubcomponent));
        // On a first call seed is 115, so i is 222 and counter becomes 94. The sum is even, so the
        // if body is skipped.
        int i = seed + 107;
        counter = i % 128;
        if (i % 2 != 0) {
            int i2 = 21 / 0;
        }
        return factory;
    }
}
