/*
 * Supplies, as a javax.inject.Provider, a new ScheduleFragmentSubcomponent factory built from the
 * schedule subcomponent passed to the constructor. get() steps the static counters, calls
 * createSaturation() to build the factory, then checks a second counter sum before returning.
 * createSaturation() rewrites secondaryCounter, so the later sum in get() uses the value
 * createSaturation() left, not the one get() stored first.
 */
package o;

import com.calmevan.schedule.digital.schedulescreen.dagger.ScheduleFragmentChildrenModule_ContributeRaltabexScheduleFragment$schedule_platform_digital_schedulescreen_release;

import javax.inject.Provider;

class AccessibilityAdapterSaturationProvider implements Provider {
    final InjectionComponent.ScheduleSubcomponentImpl subcomponent;
    // Counters that select the branches below.
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;

    AccessibilityAdapterSaturationProvider(InjectionComponent.ScheduleSubcomponentImpl subcomponent) {
        try {
            this.subcomponent = subcomponent;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        int counter;
        try {
            counter = primaryCounter;
        } catch (Exception e) {
            throw e;
        }
        // First call: i = 0 + 35 = 35, odd, so the first branch runs and the null hashCode() call
        // of the other branch is skipped.
        int i = counter + 35;
        try {
            secondaryCounter = i % 128;
        } catch (Exception e) {
            throw e;
        }
        ScheduleFragmentChildrenModule_ContributeRaltabexScheduleFragment$schedule_platform_digital_schedulescreen_release.ScheduleFragmentSubcomponent.Factory factory;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            factory = createSaturation();
        } else {
            try {
                factory = createSaturation();
            } catch (Exception e) {
                throw e;
            }
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        // Continuing the trace, createSaturation() computed 0 + 103 = 103 (odd, so it returned)
        // and left secondaryCounter at 103. Here i2 = 168, primaryCounter becomes 40, and 168 is
        // even, so the factory is returned directly.
        int i2 = secondaryCounter + 65;
        primaryCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 84 : 36) != 84) {
            return factory;
        }
        // An odd i2 reads the length of a null array here, raising NullPointerException instead of
        // returning the factory.
        try {
            int length = ((Object[]) null).length;
            return factory;
        } catch (Throwable e) {
            throw e;
        }
    }

    public ScheduleFragmentChildrenModule_ContributeRaltabexScheduleFragment$schedule_platform_digital_schedulescreen_release.ScheduleFragmentSubcomponent.Factory createSaturation() {
        InjectionComponent.ScheduleFragmentSubcomponentFactory factory = new InjectionComponent.ScheduleFragmentSubcomponentFactory(
                InjectionComponent.ScheduleSubcomponentImpl.access$6000(subcomponent),
                InjectionComponent.ScheduleSubcomponentImpl.parentComponentOf(subcomponent),
                InjectionComponent.ScheduleSubcomponentImpl.access$5300(subcomponent));
        int i;
        try {
            int i2 = primaryCounter + 103;
            secondaryCounter = i2 % 128;
            // An even sum gives 26, which sends control to the 8 / 0 below and an
            // ArithmeticException; an odd sum gives 65 and returns the factory.
            i = i2 % 2 == 0 ? 26 : 65;
        } catch (Exception e) {
            throw e;
        }
        if (i != 26) {
            return factory;
        }
        try {
            int i3 = 8 / 0;
            return factory;
        } catch (Throwable e) {
            throw e;
        }
    }
}
