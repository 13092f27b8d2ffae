/*
 * Supplies, as a javax.inject.Provider, a new PendingInviteViewDigitalSubcomponent factory built
 * from the schedule subcomponent passed in. get() advances a static counter, branches on its
 * parity and gets the factory from createPercent(). createPercent() reads three values from the
 * subcomponent and advances the other counter in turn, so the two methods keep feeding each
 * other's counters.
 */
package o;

import com.calmevan.schedule.digital.schedulescreen.dagger.ScheduleFragmentChildrenModule_ContributePendingInviteViewDigital$schedule_platform_digital_schedulescreen_release;

import javax.inject.Provider;

class AccessibilityAdapterRoundPercentProvider implements Provider {
    final InjectionComponent.ScheduleSubcomponentImpl subcomponent;
    // Counters that select the branches below.
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;

    AccessibilityAdapterRoundPercentProvider(InjectionComponent.ScheduleSubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        // First call: i = 0 + 79 = 79, odd, so the first branch runs. createPercent() then makes
        // primaryCounter (79 + 69) % 128 = 20, and the next i is 99, odd as well.
        int i = primaryCounter + 79;
        secondaryCounter = i % 128;
        ScheduleFragmentChildrenModule_ContributePendingInviteViewDigital$schedule_platform_digital_schedulescreen_release.PendingInviteViewDigitalSubcomponent.Factory factory;
        if ((i % 2 == 0 ? 88 : 51) != 88) {
            factory = createPercent();
        } else {
            // On even i the factory is built and then 82 / 0 raises ArithmeticException, so get()
            // returns nothing.
            factory = createPercent();
            try {
                int i2 = 82 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return factory;
    }

    public ScheduleFragmentChildrenModule_ContributePendingInviteViewDigital$schedule_platform_digital_schedulescreen_release.PendingInviteViewDigitalSubcomponent.Factory createPercent() {
        InjectionComponent.PendingInviteViewDigitalSubcomponentFactory factory = new InjectionComponent.PendingInviteViewDigitalSubcomponentFactory(
                InjectionComponent.ScheduleSubcomponentImpl.access$6000(subcomponent),
                InjectionComponent.ScheduleSubcomponentImpl.parentComponentOf(subcomponent),
                InjectionComponent.ScheduleSubcomponentImpl.access$5300(subcomponent));
        try {
            // This runs only after the factory is constructed, so an exception from an accessor
            // leaves primaryCounter unchanged.
            int i = secondaryCounter + 69;
            primaryCounter = i % 128;
            int i2 = i % 2;
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }
}
