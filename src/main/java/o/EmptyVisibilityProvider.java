/*
 * Supplies a new PreloadConfirmationModalFragmentFactory, built by createVisibility from four
 * values read off the held ClassDetailsFragmentComponent through AppGraph's accessors. get writes
 * counter before that call and step after it. createVisibility overwrites counter in between, so
 * the second sum in get starts from createVisibility's value.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsFragmentModule_ContributePreloadConfirmationModalFragment$class_details_platform_digital_release;

import javax.inject.Provider;

class EmptyVisibilityProvider implements Provider {
    // Counters whose parity picks between the normal return and a branch that throws.
    private static int counter = 0;
    private static int step = 1;
    final AppGraph.ClassDetailsFragmentComponent outer;

    EmptyVisibilityProvider(AppGraph.ClassDetailsFragmentComponent component) {
        this.outer = component;
    }

    @Override
    public Object get() {
        // With step at its initial 1, i is 64. createVisibility then sets counter to 72, so i2 is
        // 163 and step becomes 35.
        int i = step + 63;
        counter = i % 128;
        int i1 = i % 2;
        ClassDetailsFragmentModule_ContributePreloadConfirmationModalFragment$class_details_platform_digital_release.Subcomponent.Factory factory = createVisibility();
        int i2 = counter + 91;
        step = i2 % 128;
        // An odd i2 such as 163 gives 1, which fails the != 1 test, so odd sums return at 160.
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            int length = ((Object[]) null).length;
            return factory;
        }
        return factory;
    }

    public ClassDetailsFragmentModule_ContributePreloadConfirmationModalFragment$class_details_platform_digital_release.Subcomponent.Factory createVisibility() {
        ClassDetailsFragmentModule_ContributePreloadConfirmationModalFragment$class_details_platform_digital_release.Subcomponent.Factory factory = new AppGraph.PreloadConfirmationModalFragmentFactory(AppGraph.ClassDetailsFragmentComponent.access$6500(this.outer), AppGraph.ClassDetailsFragmentComponent.access$6000(this.outer), AppGraph.ClassDetailsFragmentComponent.access$5300(this.outer), AppGraph.ClassDetailsFragmentComponent.selfOf(this.outer));
        // Only counter is written here; step is read as get last left it.
        int i = step + 71;
        counter = i % 128;
        int i1 = i % 2;
        return factory;
    }
}
