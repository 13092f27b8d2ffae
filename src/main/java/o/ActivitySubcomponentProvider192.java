/*
 * Provides a schedule-fragment subcomponent factory by delegating from get to createUnchecked,
 * which builds a new one on each call. The factory is wired to the app component and to the
 * activity subcomponent, both fetched through the stored owner. The two static counters feed each
 * other across the two methods: get writes slot from sequence, and createUnchecked writes sequence
 * back from slot.
 */
package o;

import com.calmevan.schedule.digital.schedulescreen.dagger.ScheduleInjectorsModule_ContributeScheduleFragment$schedule_platform_digital_schedulescreen_release;

import javax.inject.Provider;

class ActivitySubcomponentProvider192 implements Provider
{
    // Counters stepped on every call.
    private static int slot;
    private static int sequence;
    final DaggerAppComponent.ActivitySubcomponentImpl owner;
    
    static {
        ActivitySubcomponentProvider192.sequence = 1;
    }
    
    ActivitySubcomponentProvider192(final DaggerAppComponent.ActivitySubcomponentImpl owner) {
        this.owner = owner;
    }
    
    @Override
    public Object get() {
        // On the first call sequence is 1 and slot is still 0, so n2 = 108 and slot becomes 108.
        final int n2 = ActivitySubcomponentProvider192.sequence + 107;
        ActivitySubcomponentProvider192.slot = n2 % 128;
        final int n3 = n2 % 2;
        final ScheduleInjectorsModule_ContributeScheduleFragment$schedule_platform_digital_schedulescreen_release.ScheduleFragmentSubcomponent.Factory factory = this.createUnchecked();
        // This sees the sequence that createUnchecked just wrote: 21 + 101 = 122, so slot becomes
        // 122.
        final int sequence = ActivitySubcomponentProvider192.sequence + 101;
        ActivitySubcomponentProvider192.slot = sequence % 128;
        final int n4 = sequence % 2;
        return factory;
    }
    
    public ScheduleInjectorsModule_ContributeScheduleFragment$schedule_platform_digital_schedulescreen_release.ScheduleFragmentSubcomponent.Factory createUnchecked() {
        final DaggerAppComponent.ActivitySubcomponentImpl owner = this.owner;
        final DaggerAppComponent.AppComponentImpl access = DaggerAppComponent.ActivitySubcomponentImpl.getAppComponentImpl(owner);
        final DaggerAppComponent.ActivitySubcomponentImpl owner2 = this.owner;
        final DaggerAppComponent.ScheduleFragmentSubcomponentFactory factory = new DaggerAppComponent.ScheduleFragmentSubcomponentFactory(access, DaggerAppComponent.ActivitySubcomponentImpl.getActivitySubcomponentImpl(owner2));
        // On the first call this gives 108 + 41 = 149, so sequence becomes 149 % 128 = 21.
        final int slot = ActivitySubcomponentProvider192.slot + 41;
        ActivitySubcomponentProvider192.sequence = slot % 128;
        final int n = slot % 2;
        return factory;
    }
}
