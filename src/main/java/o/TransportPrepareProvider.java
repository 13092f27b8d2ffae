/*
 * Supplies the movement-item subcomponent factory for a class plan details component. get calls
 * createPrepare once and returns its result. createPrepare builds a new
 * AppComponent.ClassPlanDetailsMovementItemFactory from the outer component's root, access$5300,
 * outer and parent references. Around that call the two static ints are stepped in turn, each from
 * the other, modulo 128.
 */
package o;

import com.calmevan.classdetails.digital.classplan.ClassPlanDetailsFragmentModule_ContributeClassPlanDetailsMovementItem$class_details_platform_digital_release;

import javax.inject.Provider;

class TransportPrepareProvider implements Provider<ClassPlanDetailsFragmentModule_ContributeClassPlanDetailsMovementItem$class_details_platform_digital_release.ClassPlanDetailsMovementItemSubcomponent.Factory> {
    // counters for the obfuscated flow below
    private static int seed = 1;
    private static int counter;
    /**
     * Class plan details component that supplies the four factory arguments.
     */
    final AppComponent.ClassPlanDetailsComponent outer;

    TransportPrepareProvider(AppComponent.ClassPlanDetailsComponent outer) {
        this.outer = outer;
    }

    @Override // javax.inject.Provider
    public ClassPlanDetailsFragmentModule_ContributeClassPlanDetailsMovementItem$class_details_platform_digital_release.ClassPlanDetailsMovementItemSubcomponent.Factory get() {
        // From the start values, seed 1 plus 45 gives counter 46.
        int i = seed + 45;
        counter = i % 128;
        int parity = i % 2;
        ClassPlanDetailsFragmentModule_ContributeClassPlanDetailsMovementItem$class_details_platform_digital_release.ClassPlanDetailsMovementItemSubcomponent.Factory createPrepare = createPrepare();
        // counter is still 46 here, since createPrepare writes only seed; 46 plus 79 leaves seed
        // at 125 for the next call.
        int j = counter + 79;
        seed = j % 128;
        int nextParity = j % 2;
        return createPrepare;
    }

    public ClassPlanDetailsFragmentModule_ContributeClassPlanDetailsMovementItem$class_details_platform_digital_release.ClassPlanDetailsMovementItemSubcomponent.Factory createPrepare() {
        AppComponent.ClassPlanDetailsMovementItemFactory id = new AppComponent.ClassPlanDetailsMovementItemFactory(AppComponent.ClassPlanDetailsComponent.rootComponent(this.outer), AppComponent.ClassPlanDetailsComponent.access$5300(this.outer), AppComponent.ClassPlanDetailsComponent.outerComponent(this.outer), AppComponent.ClassPlanDetailsComponent.parentComponent(this.outer));
        // counter 46 plus 23 gives 69 for seed, which get replaces right after this returns.
        int i = counter + 23;
        seed = i % 128;
        int parity = i % 2;
        return id;
    }
}
