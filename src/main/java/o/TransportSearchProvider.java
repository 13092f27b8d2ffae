/*
 * Supplies the class plan details item subcomponent factory for a class plan details component.
 * get calls createSearch once and returns its result. createSearch constructs a new
 * AppComponent.ClassPlanDetailsItemFactory from the outer component's root, access$5300, outer and
 * parent references, then chooses a return path by parity. Both static ints are shared by every
 * instance.
 */
package o;

import com.calmevan.classdetails.digital.classplan.ClassPlanDetailsFragmentModule_ContributeClassPlanDetailsItem$class_details_platform_digital_release;

import javax.inject.Provider;

class TransportSearchProvider implements Provider<ClassPlanDetailsFragmentModule_ContributeClassPlanDetailsItem$class_details_platform_digital_release.ClassPlanDetailsItemSubcomponent.Factory> {
    // counters for the opaque branches below
    private static int seed = 1;
    private static int counter = 0;
    /**
     * Class plan details component read for the four constructor arguments.
     */
    final AppComponent.ClassPlanDetailsComponent outer;

    TransportSearchProvider(AppComponent.ClassPlanDetailsComponent outer) {
        this.outer = outer;
    }

    @Override // javax.inject.Provider
    public ClassPlanDetailsFragmentModule_ContributeClassPlanDetailsItem$class_details_platform_digital_release.ClassPlanDetailsItemSubcomponent.Factory get() {
        // With seed at 1 this stores 82 in counter, which createSearch then replaces.
        int i = seed + 81;
        counter = i % 128;
        int parity = i % 2;
        ClassPlanDetailsFragmentModule_ContributeClassPlanDetailsItem$class_details_platform_digital_release.ClassPlanDetailsItemSubcomponent.Factory createSearch = createSearch();
        // Nothing in this class assigns seed after its initializer, so this again reads 1 and
        // leaves counter at 4.
        int j = seed + 3;
        counter = j % 128;
        int nextParity = j % 2;
        return createSearch;
    }

    public ClassPlanDetailsFragmentModule_ContributeClassPlanDetailsItem$class_details_platform_digital_release.ClassPlanDetailsItemSubcomponent.Factory createSearch() {
        // Declared outside the try so the factory stays in scope for the parity step and both
        // returns.
        AppComponent.ClassPlanDetailsItemFactory search;
        try {
            search = new AppComponent.ClassPlanDetailsItemFactory(AppComponent.ClassPlanDetailsComponent.rootComponent(this.outer), AppComponent.ClassPlanDetailsComponent.access$5300(this.outer), AppComponent.ClassPlanDetailsComponent.outerComponent(this.outer), AppComponent.ClassPlanDetailsComponent.parentComponent(this.outer));
        } catch (Exception e) {
            throw e;
        }
        // seed 1 plus 47 is 48, which is even, so the first return is taken.
        int i = seed + 47;
        counter = i % 128;
        if (i % 2 == 0) {
            return search;
        }
        try {
            int length = ((Object[]) null).length;
            return search;
        } catch (Throwable e) {
            throw e;
        }
    }
}
