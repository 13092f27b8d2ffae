/*
 * Returns a scheduled-class-details fragment subcomponent factory, built fresh by combine from the
 * app component and activity subcomponent tied to the owner. get calls combine and then checks the
 * parity of its own counter sum. The counters are static, so every instance of the provider
 * updates the same pair.
 */
package o;

import com.calmevan.digital.details.dagger.ScheduledClassDetailsModule_ContributeScheduledClassDetailsFragment$schedule_platform_digital_details_release;

import javax.inject.Provider;

class ActivitySubcomponentProvider195 implements Provider
{
    // Counters stepped on every call; their parity picks the branches below.
    private static int slotIndex;
    private static int slot;
    final DaggerAppComponent.ActivitySubcomponentImpl owner;
    
    static {
        ActivitySubcomponentProvider195.slot = 1;
    }
    
    ActivitySubcomponentProvider195(final DaggerAppComponent.ActivitySubcomponentImpl owner) {
        this.owner = owner;
    }
    
    @Override
    public Object get() {
        // slot is set to 1 once and never reassigned, so n2 is 126 on every call and slotIndex
        // becomes 126.
        final int n2 = ActivitySubcomponentProvider195.slot + 125;
        ActivitySubcomponentProvider195.slotIndex = n2 % 128;
        final ScheduledClassDetailsModule_ContributeScheduledClassDetailsFragment$schedule_platform_digital_details_release.ScheduledClassDetailsFragmentSubcomponent.Factory factory = this.combine();
        if (n2 % 2 != 0) {
            ((Object)null).hashCode();
        }
        return factory;
    }
    
    public ScheduledClassDetailsModule_ContributeScheduledClassDetailsFragment$schedule_platform_digital_details_release.ScheduledClassDetailsFragmentSubcomponent.Factory combine() {
        final DaggerAppComponent.ActivitySubcomponentImpl owner = this.owner;
        final DaggerAppComponent.AppComponentImpl access = DaggerAppComponent.ActivitySubcomponentImpl.getAppComponentImpl(owner);
        final DaggerAppComponent.ActivitySubcomponentImpl owner2 = this.owner;
        final DaggerAppComponent.ScheduledClassDetailsFragmentSubcomponentFactory factory = new DaggerAppComponent.ScheduledClassDetailsFragmentSubcomponentFactory(access, DaggerAppComponent.ActivitySubcomponentImpl.getActivitySubcomponentImpl(owner2));
        // This is always 1 + 121 = 122, which is even, so the odd-only branch never runs.
        // slotIndex then holds 122 until the next get overwrites it.
        final int n = ActivitySubcomponentProvider195.slot + 121;
        ActivitySubcomponentProvider195.slotIndex = n % 128;
        if (n % 2 != 0) {
            final int n3 = 2 / 0;
        }
        return factory;
    }
}
