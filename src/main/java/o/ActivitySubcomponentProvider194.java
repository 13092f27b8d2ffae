/*
 * Creates a timer-label subcomponent factory each time get is called, with trace doing the
 * construction from the owner's parent components. Two static counters pass values between the
 * methods: get derives slotIndex from sequence, and trace derives sequence from the new slotIndex.
 * Both are reduced with % 128.
 */
package o;

import com.calmevan.schedule.digital.common.dagger.ScheduleDigitalModule_ContributeTimerLabel$schedule_platform_digital_common_release;

import javax.inject.Provider;

class ActivitySubcomponentProvider194 implements Provider
{
    // Counters stepped on every call; their parity picks the branches below.
    private static int slotIndex;
    private static int sequence;
    final DaggerAppComponent.ActivitySubcomponentImpl owner;
    
    static {
        ActivitySubcomponentProvider194.slotIndex = 1;
    }
    
    ActivitySubcomponentProvider194(final DaggerAppComponent.ActivitySubcomponentImpl owner) {
        this.owner = owner;
    }
    
    @Override
    public Object get() {
        // On the first call this is 0 + 85 = 85, which is odd, so the check after trace is
        // skipped. On the second call sequence is 12, giving 97.
        final int n2 = ActivitySubcomponentProvider194.sequence + 85;
        ActivitySubcomponentProvider194.slotIndex = n2 % 128;
        final ScheduleDigitalModule_ContributeTimerLabel$schedule_platform_digital_common_release.TimerLabelSubcomponent.Factory mode = this.trace();
        if (n2 % 2 == 0) {
            ((Object)null).hashCode();
        }
        return mode;
    }
    
    public ScheduleDigitalModule_ContributeTimerLabel$schedule_platform_digital_common_release.TimerLabelSubcomponent.Factory trace() {
        final DaggerAppComponent.ActivitySubcomponentImpl owner = this.owner;
        final DaggerAppComponent.AppComponentImpl access = DaggerAppComponent.ActivitySubcomponentImpl.getAppComponentImpl(owner);
        final DaggerAppComponent.ActivitySubcomponentImpl owner2 = this.owner;
        final DaggerAppComponent.TimerLabelSubcomponentFactory factory = new DaggerAppComponent.TimerLabelSubcomponentFactory(access, DaggerAppComponent.ActivitySubcomponentImpl.getActivitySubcomponentImpl(owner2));
        // On the first call this is 85 + 55 = 140, so sequence becomes 12. Because 140 is even,
        // the odd-only branch is skipped.
        final int slotIndex = ActivitySubcomponentProvider194.slotIndex + 55;
        ActivitySubcomponentProvider194.sequence = slotIndex % 128;
        if (slotIndex % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
        return factory;
    }
}
