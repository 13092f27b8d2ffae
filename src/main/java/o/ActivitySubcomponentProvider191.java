/*
 * Hands out a filter-fragment subcomponent factory through the Provider interface. The factory is
 * built from the app component and activity subcomponent reached through one owning
 * ActivitySubcomponentImpl. get delegates to populate, which creates a new factory on every call,
 * so no two callers share one. Both methods step two static counters that every instance shares,
 * each kept in 0..127 by % 128.
 */
package o;

import com.calmevan.schedule.digital.schedulescreen.dagger.ScheduleInjectorsModule_ContributeFilterFragmentModule$schedule_platform_digital_schedulescreen_release;

import javax.inject.Provider;

class ActivitySubcomponentProvider191 implements Provider
{
    // Counters stepped on every call; their parity picks the branches below.
    private static int sequence;
    private static int marker;
    /**
     * Source of both parent components that populate passes to the factory.
     */
    final DaggerAppComponent.ActivitySubcomponentImpl owner;
    
    static {
        marker = 1;
    }
    
    ActivitySubcomponentProvider191(final DaggerAppComponent.ActivitySubcomponentImpl owner) {
        this.owner = owner;
    }
    
    @Override
    public Object get() {
        // On the first call sequence is still its default 0, so trace is 113, marker becomes 113,
        // and the odd value skips the check below.
        final int trace = ActivitySubcomponentProvider191.sequence + 113;
        ActivitySubcomponentProvider191.marker = trace % 128;
        final ScheduleInjectorsModule_ContributeFilterFragmentModule$schedule_platform_digital_schedulescreen_release.FilterFragmentModuleSubcomponent.Factory factory = this.populate();
        if (trace % 2 == 0) {
            final int length = ((Object[]) null).length;
        }
        // This reads marker as populate left it. On the first call that gives 31 + 25 = 56, so
        // sequence becomes 56.
        final int marker = ActivitySubcomponentProvider191.marker + 25;
        ActivitySubcomponentProvider191.sequence = marker % 128;
        final int n = marker % 2;
        return factory;
    }
    
    public ScheduleInjectorsModule_ContributeFilterFragmentModule$schedule_platform_digital_schedulescreen_release.FilterFragmentModuleSubcomponent.Factory populate() {
        final DaggerAppComponent.ActivitySubcomponentImpl owner = this.owner;
        final DaggerAppComponent.AppComponentImpl access = DaggerAppComponent.ActivitySubcomponentImpl.getAppComponentImpl(owner);
        final DaggerAppComponent.ActivitySubcomponentImpl owner2 = this.owner;
        final DaggerAppComponent.FilterFragmentModuleSubcomponentFactory factory = new DaggerAppComponent.FilterFragmentModuleSubcomponentFactory(access, DaggerAppComponent.ActivitySubcomponentImpl.getActivitySubcomponentImpl(owner2));
        // On the first call this is 0 + 31 = 31, which is odd, so marker becomes 31 and the branch
        // is skipped.
        final int marker = ActivitySubcomponentProvider191.sequence + 31;
        ActivitySubcomponentProvider191.marker = marker % 128;
        if (marker % 2 == 0) {
            final int length = ((Object[]) null).length;
        }
        return factory;
    }
}
