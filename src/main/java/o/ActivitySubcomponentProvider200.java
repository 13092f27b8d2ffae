/*
 * Provides a group-class-header-container subcomponent factory, constructed anew by persist from
 * both parent components obtained through the owner. get steps cursor from slot, calls persist,
 * which steps slot from cursor, and then steps cursor again from the slot that persist just wrote.
 * Because of this, the order of the calls decides every counter value.
 */
package o;

import com.calmevan.digital.details.dagger.ScheduledClassDetailsModule_ContributeGroupClassHeaderContainer$schedule_platform_digital_details_release;

import javax.inject.Provider;

class ActivitySubcomponentProvider200 implements Provider
{
    // Counters stepped on every call; their parity picks the branches below.
    private static int slot;
    private static int cursor;
    final DaggerAppComponent.ActivitySubcomponentImpl owner;
    
    static {
        ActivitySubcomponentProvider200.cursor = 1;
    }
    
    ActivitySubcomponentProvider200(final DaggerAppComponent.ActivitySubcomponentImpl owner) {
        this.owner = owner;
    }
    
    @Override
    public Object get() {
        // On the first call slot is 0, so this is 63 and cursor becomes 63. The value is odd, so
        // the even-only check below is skipped.
        final int n = ActivitySubcomponentProvider200.slot + 63;
        ActivitySubcomponentProvider200.cursor = n % 128;
        final ScheduledClassDetailsModule_ContributeGroupClassHeaderContainer$schedule_platform_digital_details_release.GroupClassHeaderContainerSubcomponent.Factory persist = this.persist();
        if (n % 2 == 0) {
            ((Object)null).hashCode();
        }
        final int slot = ActivitySubcomponentProvider200.slot;
        // This reads the slot that persist wrote. On the first call that gives 108 + 19 = 127, so
        // cursor becomes 127.
        final int n3 = slot + 19;
        ActivitySubcomponentProvider200.cursor = n3 % 128;
        if (n3 % 2 == 0) {
            final int n4 = 1 / 0;
        }
        return persist;
    }
    
    public ScheduledClassDetailsModule_ContributeGroupClassHeaderContainer$schedule_platform_digital_details_release.GroupClassHeaderContainerSubcomponent.Factory persist() {
        final DaggerAppComponent.ActivitySubcomponentImpl owner = this.owner;
        final DaggerAppComponent.AppComponentImpl access = DaggerAppComponent.ActivitySubcomponentImpl.getAppComponentImpl(owner);
        final DaggerAppComponent.ActivitySubcomponentImpl owner2 = this.owner;
        final DaggerAppComponent.GroupClassHeaderContainerSubcomponentFactory factory = new DaggerAppComponent.GroupClassHeaderContainerSubcomponentFactory(access, DaggerAppComponent.ActivitySubcomponentImpl.getActivitySubcomponentImpl(owner2));
        // On the first call this is 63 + 45 = 108, so slot becomes 108. Because 108 is even, the
        // odd-only branch is skipped.
        final int cursor = ActivitySubcomponentProvider200.cursor + 45;
        ActivitySubcomponentProvider200.slot = cursor % 128;
        if (cursor % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
        return factory;
    }
}
