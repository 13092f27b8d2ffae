/*
 * Supplies the subsegment-item subcomponent factory for a class plan details component. get calls
 * createUri once and returns its result. createUri builds a new
 * AppComponent.ClassPlanDetailsSubsegmentItemFactory from the outer component's root, access$5300,
 * outer and parent references. Each method advances the static seed and counter modulo 128, with
 * counter feeding seed in get and seed feeding counter in createUri.
 */
package o;

import com.calmevan.classdetails.digital.classplan.ClassPlanDetailsFragmentModule_ContributeClassPlanDetailsSubsegmentItem$class_details_platform_digital_release;

import javax.inject.Provider;

class TransportUriProvider implements Provider<ClassPlanDetailsFragmentModule_ContributeClassPlanDetailsSubsegmentItem$class_details_platform_digital_release.ClassPlanDetailsSubsegmentItemSubcomponent.Factory> {
    // counters for the obfuscated flow below
    private static int seed = 1;
    private static int counter;
    /**
     * Class plan details component that supplies the four factory arguments.
     */
    final AppComponent.ClassPlanDetailsComponent outer;

    TransportUriProvider(AppComponent.ClassPlanDetailsComponent outer) {
        this.outer = outer;
    }

    @Override // javax.inject.Provider
    public ClassPlanDetailsFragmentModule_ContributeClassPlanDetailsSubsegmentItem$class_details_platform_digital_release.ClassPlanDetailsSubsegmentItemSubcomponent.Factory get() {
        // From the start values, counter 0 plus 71 stores seed 71 before createUri reads it.
        int i = counter + 71;
        seed = i % 128;
        int parity = i % 2;
        ClassPlanDetailsFragmentModule_ContributeClassPlanDetailsSubsegmentItem$class_details_platform_digital_release.ClassPlanDetailsSubsegmentItemSubcomponent.Factory createUri = createUri();
        // Reads counter as createUri set it (82 on the first call), so the sum 133 reduces to seed
        // 5.
        int j = counter + 51;
        seed = j % 128;
        int nextParity = j % 2;
        return createUri;
    }

    public ClassPlanDetailsFragmentModule_ContributeClassPlanDetailsSubsegmentItem$class_details_platform_digital_release.ClassPlanDetailsSubsegmentItemSubcomponent.Factory createUri() {
        AppComponent.ClassPlanDetailsSubsegmentItemFactory uri = new AppComponent.ClassPlanDetailsSubsegmentItemFactory(AppComponent.ClassPlanDetailsComponent.rootComponent(this.outer), AppComponent.ClassPlanDetailsComponent.access$5300(this.outer), AppComponent.ClassPlanDetailsComponent.outerComponent(this.outer), AppComponent.ClassPlanDetailsComponent.parentComponent(this.outer));
        // seed 71 plus 11 gives counter 82.
        int i = seed + 11;
        counter = i % 128;
        int parity = i % 2;
        return uri;
    }
}
