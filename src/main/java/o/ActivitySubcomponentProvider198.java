/*
 * Provides a bottom-button-container subcomponent factory. get hands back whatever build
 * constructs, and build makes a new one each time from the owner's app component and activity
 * subcomponent. The counters are static and shared, with get deriving slot from slotIndex and
 * build deriving slotIndex back from slot.
 */
package o;

import com.calmevan.digital.details.dagger.ScheduledClassDetailsModule_ContributeBottomButtonContainerDigital$schedule_platform_digital_details_release;

import javax.inject.Provider;

class ActivitySubcomponentProvider198 implements Provider
{
    // Counters stepped on every call; their parity picks the branches below.
    private static int slotIndex;
    private static int slot;
    final DaggerAppComponent.ActivitySubcomponentImpl owner;
    
    static {
        ActivitySubcomponentProvider198.slotIndex = 1;
    }
    
    ActivitySubcomponentProvider198(final DaggerAppComponent.ActivitySubcomponentImpl owner) {
        this.owner = owner;
    }
    
    @Override
    public Object get() {
        // On the first call this is 1 + 57 = 58, so slot becomes 58. Because 58 is even, the
        // odd-only check is skipped. On the second call slotIndex is 111, giving 168.
        final int n = ActivitySubcomponentProvider198.slotIndex + 57;
        ActivitySubcomponentProvider198.slot = n % 128;
        final ScheduledClassDetailsModule_ContributeBottomButtonContainerDigital$schedule_platform_digital_details_release.BottomButtonContainerDigitalSubcomponent.Factory run = this.build();
        if (n % 2 != 0) {
            ((Object)null).hashCode();
        }
        return run;
    }
    
    public ScheduledClassDetailsModule_ContributeBottomButtonContainerDigital$schedule_platform_digital_details_release.BottomButtonContainerDigitalSubcomponent.Factory build() {
        final DaggerAppComponent.ActivitySubcomponentImpl owner = this.owner;
        final DaggerAppComponent.AppComponentImpl access = DaggerAppComponent.ActivitySubcomponentImpl.getAppComponentImpl(owner);
        final DaggerAppComponent.ActivitySubcomponentImpl owner2 = this.owner;
        final DaggerAppComponent.BottomButtonContainerDigitalSubcomponentFactory factory = new DaggerAppComponent.BottomButtonContainerDigitalSubcomponentFactory(access, DaggerAppComponent.ActivitySubcomponentImpl.getActivitySubcomponentImpl(owner2));
        // On the first call this is 58 + 53 = 111, so slotIndex becomes 111.
        final int slot = ActivitySubcomponentProvider198.slot + 53;
        ActivitySubcomponentProvider198.slotIndex = slot % 128;
        final int n = slot % 2;
        return factory;
    }
}
