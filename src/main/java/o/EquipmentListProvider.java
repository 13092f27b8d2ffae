/*
 * Supplies a new equipment list subcomponent factory through get(), which calls create() to build
 * it from two values read off the wrapped component. Only state is ever rewritten, and seed keeps
 * its initial value of 1.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributesEquipmentList$training_programs_platform_digital_release;

class EquipmentListProvider implements javax.inject.Provider {
    // Counters for the opaque checks below
    private static int state;
    private static int seed = 1;

    final AppComponent.ComponentImpl source;

    /**
     * before is always 1 + 125 = 126, which is even, so the factory from create() is returned and
     * state ends at 1 + 15 = 16.
     */
    @Override
    public Object get() {
        int zero = 2 % 2;
        int before = seed + 125;
        state = before % 128;
        if (before % 2 != 0) {
            create();
            ((Object) null).hashCode();
            throw null;
        }
        TrainingProgramsInjectorsModule_ContributesEquipmentList$training_programs_platform_digital_release.EquipmentListSubcomponent.Factory create = create();
        int after = seed + 15;
        state = after % 128;
        int afterParity = after % 2;
        return create;
    }

    public TrainingProgramsInjectorsModule_ContributesEquipmentList$training_programs_platform_digital_release.EquipmentListSubcomponent.Factory create() {
        int zero = 2 % 2;
        AppComponent.EquipmentListSubcomponentFactory factory = new AppComponent.EquipmentListSubcomponentFactory(AppComponent.ComponentImpl.access$50700(this.source), AppComponent.ComponentImpl.componentOf(this.source));
        // This is always 1 + 35 = 36, so the null dereference is never reached.
        int next = seed + 35;
        state = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    /**
     * Stores the component that create() reads on every call.
     */
    EquipmentListProvider(AppComponent.ComponentImpl component) {
        this.source = component;
    }
}
