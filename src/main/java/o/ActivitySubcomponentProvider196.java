/*
 * Produces a date-time-picker subcomponent factory, which setDraggingCornerMode builds anew on
 * each request from the owner's two parent components. get steps its counters twice, once before
 * and once after the construction. The second step reads the slot value written before
 * construction, while marker has already been overwritten by setDraggingCornerMode.
 */
package o;

import com.calmevan.digital.details.dagger.ScheduledClassDetailsModule_ContributeDateTimePicker$schedule_platform_digital_details_release;

import javax.inject.Provider;

class ActivitySubcomponentProvider196 implements Provider
{
    // Counters stepped on every call; their parity picks the branches below.
    private static int marker;
    private static int slot;
    final DaggerAppComponent.ActivitySubcomponentImpl owner;
    
    static {
        ActivitySubcomponentProvider196.marker = 1;
    }
    
    ActivitySubcomponentProvider196(final DaggerAppComponent.ActivitySubcomponentImpl owner) {
        this.owner = owner;
    }
    
    @Override
    public Object get() {
        // On the first call this is 1 + 93 = 94, so slot becomes 94. Because 94 is even, the
        // odd-only check below is skipped.
        final int n2 = ActivitySubcomponentProvider196.marker + 93;
        ActivitySubcomponentProvider196.slot = n2 % 128;
        final ScheduledClassDetailsModule_ContributeDateTimePicker$schedule_platform_digital_details_release.DateTimePickerSubcomponent.Factory setRegistrationCallback = this.setDraggingCornerMode();
        if (n2 % 2 != 0) {
            ((Object)null).hashCode();
        }
        // On the first call this is 94 + 81 = 175, so marker becomes 47. The value 175 is odd, so
        // the even-only check is skipped.
        final int slot = ActivitySubcomponentProvider196.slot + 81;
        ActivitySubcomponentProvider196.marker = slot % 128;
        if (slot % 2 == 0) {
            final int length = ((Object[]) null).length;
        }
        return setRegistrationCallback;
    }
    
    public ScheduledClassDetailsModule_ContributeDateTimePicker$schedule_platform_digital_details_release.DateTimePickerSubcomponent.Factory setDraggingCornerMode() {
        final DaggerAppComponent.ActivitySubcomponentImpl owner = this.owner;
        final DaggerAppComponent.AppComponentImpl access = DaggerAppComponent.ActivitySubcomponentImpl.getAppComponentImpl(owner);
        final DaggerAppComponent.ActivitySubcomponentImpl owner2 = this.owner;
        final DaggerAppComponent.DateTimePickerSubcomponentFactory factory = new DaggerAppComponent.DateTimePickerSubcomponentFactory(access, DaggerAppComponent.ActivitySubcomponentImpl.getActivitySubcomponentImpl(owner2));
        // On the first call this is 94 + 57 = 151, so marker becomes 23, which get then replaces.
        final int slot = ActivitySubcomponentProvider196.slot + 57;
        ActivitySubcomponentProvider196.marker = slot % 128;
        final int n = slot % 2;
        return factory;
    }
}
