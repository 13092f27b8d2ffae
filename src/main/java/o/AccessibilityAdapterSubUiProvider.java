/*
 * Supplies, as a javax.inject.Provider, a new ClassViewSubcomponent factory built by
 * createChanged() from three values of the held schedule subcomponent, with no branching on either
 * path.
 */
package o;

import com.calmevan.schedule.digital.schedulescreen.dagger.ScheduleFragmentChildrenModule_ContributeClassView$schedule_platform_digital_schedulescreen_release;

import javax.inject.Provider;

class AccessibilityAdapterSubUiProvider implements Provider {
    final InjectionComponent.ScheduleSubcomponentImpl subcomponent;
    // Counters that select the branches below.
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;

    AccessibilityAdapterSubUiProvider(InjectionComponent.ScheduleSubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        // secondaryCounter is never assigned in this class, so it stays 1. Each call therefore
        // writes primaryCounter three times: 68 here, 110 in createChanged(), then 96 below.
        int i = secondaryCounter + 67;
        primaryCounter = i % 128;
        int i2 = i % 2;
        ScheduleFragmentChildrenModule_ContributeClassView$schedule_platform_digital_schedulescreen_release.ClassViewSubcomponent.Factory factory = createChanged();
        int i3 = secondaryCounter + 95;
        primaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return factory;
    }

    public ScheduleFragmentChildrenModule_ContributeClassView$schedule_platform_digital_schedulescreen_release.ClassViewSubcomponent.Factory createChanged() {
        // A new factory object is made on every call from the accessors access$6000,
        // parentComponentOf and access$5300, in that order.
        InjectionComponent.ClassViewSubcomponentFactory factory = new InjectionComponent.ClassViewSubcomponentFactory(
                InjectionComponent.ScheduleSubcomponentImpl.access$6000(subcomponent),
                InjectionComponent.ScheduleSubcomponentImpl.parentComponentOf(subcomponent),
                InjectionComponent.ScheduleSubcomponentImpl.access$5300(subcomponent));
        int i = secondaryCounter + 109;
        primaryCounter = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
