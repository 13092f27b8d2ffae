/*
 * Serves a members-counted-in-container subcomponent factory through Provider. deliveryMode
 * creates it from the app component and activity subcomponent obtained via the stored owner.
 * Static counters are stepped in both methods: get writes slotIndex from slot, and deliveryMode
 * writes slot from the updated slotIndex, so each call's values depend on the previous call.
 */
package o;

import com.calmevan.digital.details.dagger.ScheduledClassDetailsModule_ContributeMembersCountedInContainerDigital$schedule_platform_digital_details_release;

import javax.inject.Provider;

class ActivitySubcomponentProvider197 implements Provider
{
    // Counters stepped on every call; their parity picks the branches below.
    private static int slot;
    private static int slotIndex;
    final DaggerAppComponent.ActivitySubcomponentImpl owner;
    
    static {
        ActivitySubcomponentProvider197.slotIndex = 1;
    }
    
    ActivitySubcomponentProvider197(final DaggerAppComponent.ActivitySubcomponentImpl owner) {
        this.owner = owner;
    }
    
    @Override
    public Object get() {
        // On the first call this is 0 + 119 = 119, so slotIndex becomes 119. The value is odd, so
        // the even-only check after deliveryMode is skipped.
        final int n = ActivitySubcomponentProvider197.slot + 119;
        ActivitySubcomponentProvider197.slotIndex = n % 128;
        final ScheduledClassDetailsModule_ContributeMembersCountedInContainerDigital$schedule_platform_digital_details_release.MembersCountedInContainerDigitalSubcomponent.Factory list = this.deliveryMode();
        if (n % 2 == 0) {
            final int n2 = 56 / 0;
        }
        return list;
    }
    
    public ScheduledClassDetailsModule_ContributeMembersCountedInContainerDigital$schedule_platform_digital_details_release.MembersCountedInContainerDigitalSubcomponent.Factory deliveryMode() {
        final DaggerAppComponent.ActivitySubcomponentImpl owner = this.owner;
        final DaggerAppComponent.AppComponentImpl access = DaggerAppComponent.ActivitySubcomponentImpl.getAppComponentImpl(owner);
        final DaggerAppComponent.ActivitySubcomponentImpl owner2 = this.owner;
        final DaggerAppComponent.MembersCountedInContainerDigitalSubcomponentFactory factory = new DaggerAppComponent.MembersCountedInContainerDigitalSubcomponentFactory(access, DaggerAppComponent.ActivitySubcomponentImpl.getActivitySubcomponentImpl(owner2));
        // On the first call this is 119 + 63 = 182, so slot becomes 54. Because 182 is even, the
        // odd-only branch is skipped. On the second call get computes 54 + 119 = 173.
        final int n = ActivitySubcomponentProvider197.slotIndex + 63;
        ActivitySubcomponentProvider197.slot = n % 128;
        if (n % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
        return factory;
    }
}
