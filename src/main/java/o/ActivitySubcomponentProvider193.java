/*
 * Builds a thumbnail-status-button subcomponent factory from the owner's app component and
 * activity subcomponent, and get simply returns what populate creates. A new factory is made on
 * every request. The counter steps around the construction are static and shared by all instances
 * of this provider.
 */
package o;

import com.calmevan.schedule.digital.common.dagger.ScheduleDigitalModule_ContributeScheduledClassThumbnailStatusButton$schedule_platform_digital_common_release;

import javax.inject.Provider;

class ActivitySubcomponentProvider193 implements Provider
{
    // Counters stepped on every call; their parity picks the branches below.
    private static int sequence;
    private static int marker;
    /**
     * Passed on each call to both static getters so that the factory's two parents come from the
     * same activity subcomponent.
     */
    final DaggerAppComponent.ActivitySubcomponentImpl owner;
    
    static {
        ActivitySubcomponentProvider193.sequence = 1;
    }
    
    ActivitySubcomponentProvider193(final DaggerAppComponent.ActivitySubcomponentImpl owner) {
        this.owner = owner;
    }
    
    @Override
    public Object get() {
        // marker is only read in this class and never assigned, so it stays 0. That makes n 117 on
        // every call, and sequence always ends up 117.
        final int n = ActivitySubcomponentProvider193.marker + 117;
        ActivitySubcomponentProvider193.sequence = n % 128;
        final ScheduleDigitalModule_ContributeScheduledClassThumbnailStatusButton$schedule_platform_digital_common_release.ScheduledClassThumbnailStatusButtonSubcomponent.Factory factory = this.populate();
        if (n % 2 == 0) {
            final int n2 = 73 / 0;
        }
        return factory;
    }
    
    public ScheduleDigitalModule_ContributeScheduledClassThumbnailStatusButton$schedule_platform_digital_common_release.ScheduledClassThumbnailStatusButtonSubcomponent.Factory populate() {
        final DaggerAppComponent.ActivitySubcomponentImpl owner = this.owner;
        final DaggerAppComponent.AppComponentImpl access = DaggerAppComponent.ActivitySubcomponentImpl.getAppComponentImpl(owner);
        final DaggerAppComponent.ActivitySubcomponentImpl owner2 = this.owner;
        final DaggerAppComponent.ScheduledClassThumbnailStatusButtonSubcomponentFactory factory = new DaggerAppComponent.ScheduledClassThumbnailStatusButtonSubcomponentFactory(access, DaggerAppComponent.ActivitySubcomponentImpl.getActivitySubcomponentImpl(owner2));
        // For the same reason this is always 0 + 57 = 57, which is odd, so the even-only branch is
        // never entered.
        final int n = ActivitySubcomponentProvider193.marker + 57;
        ActivitySubcomponentProvider193.sequence = n % 128;
        if (n % 2 == 0) {
            final int n2 = 58 / 0;
        }
        return factory;
    }
}
