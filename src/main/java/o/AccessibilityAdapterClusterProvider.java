/*
 * Hands out, as a javax.inject.Provider, a new YourScheduleFragmentSubcomponent factory built from
 * the schedule subcomponent given to the constructor. get() delegates to createCluster(), which
 * pulls three values from that subcomponent through static accessors on ScheduleSubcomponentImpl
 * and passes them to the InjectionComponent factory constructor. Both methods also step two static
 * counters that every instance shares. get() picks its branch from the parity of a counter sum, so
 * the path taken depends on earlier calls.
 */
package o;

import com.calmevan.schedule.digital.schedulescreen.dagger.ScheduleFragmentChildrenModule_ContributeYourScheduleFragment$schedule_platform_digital_schedulescreen_release;

import javax.inject.Provider;

class AccessibilityAdapterClusterProvider implements Provider {
    final InjectionComponent.ScheduleSubcomponentImpl subcomponent;
    // Counters that select the branches below.
    private static int primaryCounter = 0;
    /**
     * Each counter is only ever assigned a non-negative sum mod 128, so both stay within 0 to 127.
     */
    private static int secondaryCounter = 1;

    AccessibilityAdapterClusterProvider(InjectionComponent.ScheduleSubcomponentImpl subcomponent) {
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
        // From the starting values, i is 121, which is odd, so the first branch below runs.
        // createCluster() then sets primaryCounter to (121 + 47) % 128 = 40, and the next call
        // gets i = 161, odd again.
        int i = counter + 121;
        try {
            secondaryCounter = i % 128;
        } catch (Exception e) {
            throw e;
        }
        ScheduleFragmentChildrenModule_ContributeYourScheduleFragment$schedule_platform_digital_schedulescreen_release.YourScheduleFragmentSubcomponent.Factory factory;
        if ((i % 2 == 0 ? 1 : 0) == 0) {
            factory = createCluster();
        } else {
            // The even branch builds the same factory and then reads the length of a null array,
            // which raises NullPointerException out of get().
            factory = createCluster();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = primaryCounter + 97;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    /**
     * Builds a fresh factory on every call from the held subcomponent, passing access$6000,
     * parentComponentOf and access$5300 in that order. It then feeds secondaryCounter into
     * primaryCounter for the next get().
     */
    public ScheduleFragmentChildrenModule_ContributeYourScheduleFragment$schedule_platform_digital_schedulescreen_release.YourScheduleFragmentSubcomponent.Factory createCluster() {
        try {
            InjectionComponent.YourScheduleFragmentSubcomponentFactory factory = new InjectionComponent.YourScheduleFragmentSubcomponentFactory(
                    InjectionComponent.ScheduleSubcomponentImpl.access$6000(subcomponent),
                    InjectionComponent.ScheduleSubcomponentImpl.parentComponentOf(subcomponent),
                    InjectionComponent.ScheduleSubcomponentImpl.access$5300(subcomponent));
            int i = secondaryCounter + 47;
            primaryCounter = i % 128;
            int i2 = i % 2;
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }
}
