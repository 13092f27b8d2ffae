/*
 * Produces a ThrottlingProducer of ClassPlanDetailsDependency for a ClassPlanDetailsFragment. get
 * calls the instance produce, which reads the fragment from its provider but forwards the
 * dependency provider itself, uncalled. The static produce asks
 * ClassPlanDetailsFragmentModule.cancelAll to combine fragment and provider, then returns what
 * ArrayType.values gives for that result. Neither provider field is assigned within this class, so
 * fragmentProvider must be non-null before produce runs.
 */
package o;

import com.calmevan.classdetails.digital.classplan.ClassPlanDetailsFragment;
import com.calmevan.classdetails.digital.classplan.ClassPlanDetailsFragmentModule;

import javax.inject.Provider;

public final class ImageTranscoderType implements ObjectFactory {
    // Rolling counters: the parity of each updated sum selects a branch; some branches end in an exception.
    private static int stateA = 1;
    private static int stateB = 0;
    private Provider<ClassPlanDetailsDependency> supplierProvider;
    private Provider<ClassPlanDetailsFragment> fragmentProvider;

    @Override
    public Object get() {
        int i = (stateA + 21) % 128;
        stateB = i;
        ThrottlingProducer<ClassPlanDetailsDependency> produce = produce();
        int i2 = (stateA + 51) % 128;
        stateB = i2;
        boolean z = !(i2 % 2 != 0);
        if (z) {
            return produce;
        }
        Object obj2 = null;
        obj2.hashCode();
        return produce;
    }

    public ThrottlingProducer<ClassPlanDetailsDependency> produce() {
        ThrottlingProducer<ClassPlanDetailsDependency> produce;
        int i = (stateA + 97) % 128;
        stateB = i;
        boolean z = !(i % 2 != 0);
        if (z) {
            // The dependency provider is passed on without being called, so no dependency is
            // fetched in this class.
            produce = produce(this.fragmentProvider.get(), this.supplierProvider);
        } else {
            produce = produce(this.fragmentProvider.get(), this.supplierProvider);
            int i1 = 32 / 0;
        }
        return produce;
    }

    public static ThrottlingProducer<ClassPlanDetailsDependency> produce(ClassPlanDetailsFragment classPlanDetailsFragment, Provider<ClassPlanDetailsDependency> provider) {
        int i = (stateB + 9) % 128;
        stateA = i;
        // The char comparison is only a parity test: an odd sum takes the first return, an even
        // one goes on below.
        if ((i % 2 == 0 ? 'H' : '?') != 'H') {
            return ArrayType.values(ClassPlanDetailsFragmentModule.cancelAll.cancel(classPlanDetailsFragment, provider));
        }
        ThrottlingProducer<ClassPlanDetailsDependency> values = ArrayType.values(ClassPlanDetailsFragmentModule.cancelAll.cancel(classPlanDetailsFragment, provider));
        int i1 = 16 / 0;
        return values;
    }
}
