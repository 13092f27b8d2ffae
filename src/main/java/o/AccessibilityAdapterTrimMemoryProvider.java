/*
 * Supplies, as a javax.inject.Provider, a new HeaderViewSubcomponent factory built by
 * createMemory() from three values of the held schedule subcomponent. Both methods branch on the
 * parity of primaryCounter plus a constant and store that sum mod 128 in secondaryCounter.
 */
package o;

import com.calmevan.schedule.digital.schedulescreen.dagger.ScheduleFragmentChildrenModule_ContributeHeaderView$schedule_platform_digital_schedulescreen_release;

import javax.inject.Provider;

class AccessibilityAdapterTrimMemoryProvider implements Provider {
    final InjectionComponent.ScheduleSubcomponentImpl subcomponent;
    // Counters that select the branches below.
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;

    AccessibilityAdapterTrimMemoryProvider(InjectionComponent.ScheduleSubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int counter;
        try {
            counter = primaryCounter;
        } catch (Exception e) {
            throw e;
        }
        // primaryCounter is only read in this class, so it stays 0 and i is always 87, odd, which
        // runs the first branch. The other branch builds the factory and then divides by zero,
        // raising ArithmeticException.
        int i = counter + 87;
        try {
            secondaryCounter = i % 128;
        } catch (Exception e) {
            throw e;
        }
        ScheduleFragmentChildrenModule_ContributeHeaderView$schedule_platform_digital_schedulescreen_release.HeaderViewSubcomponent.Factory factory;
        if ((i % 2 == 0 ? 42 : 53) == 53) {
            factory = createMemory();
        } else {
            factory = createMemory();
            try {
                int i2 = 76 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return factory;
    }

    public ScheduleFragmentChildrenModule_ContributeHeaderView$schedule_platform_digital_schedulescreen_release.HeaderViewSubcomponent.Factory createMemory() {
        InjectionComponent.HeaderViewSubcomponentFactory factory = new InjectionComponent.HeaderViewSubcomponentFactory(
                InjectionComponent.ScheduleSubcomponentImpl.access$6000(subcomponent),
                InjectionComponent.ScheduleSubcomponentImpl.parentComponentOf(subcomponent),
                InjectionComponent.ScheduleSubcomponentImpl.access$5300(subcomponent));
        // With primaryCounter at 0, i is 65, odd, so the null hashCode() call is skipped and
        // secondaryCounter ends every call at 65.
        int i = primaryCounter + 65;
        secondaryCounter = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return factory;
    }
}
