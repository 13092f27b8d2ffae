/*
 * Dagger factory that supplies a ThrottlingProducer of Priority by handing a workout details
 * fragment and a Priority provider to CircuitsWorkoutDetailsModule. get calls the instance
 * provideProducer, which resolves the fragment right away. The static overload makes the module
 * call and runs the check on its result.
 */
package o;

import com.calmevan.circuits.details.CircuitsWorkoutDetailsFragment;
import com.calmevan.circuits.details.dagger.CircuitsWorkoutDetailsModule;

import javax.inject.Provider;

public final class CircuitsWorkoutDetailsFactory implements dagger.internal.Factory {
    // Counters that only feed the branch checks in this class.
    private static int flowStep;
    private static int flowState = 1;
    /**
     * Both providers must be set before get is called, because provideProducer reads
     * fragmentProvider directly.
     */
    private Provider<CircuitsWorkoutDetailsFragment> fragmentProvider;
    private Provider<Priority> navigatorProvider;

    @Override // o.ValueSupplier
    public Object get() {
        int i = flowState + 113;
        flowStep = i % 128;
        int i1 = i % 2;
        ThrottlingProducer<Priority> provideProducer = provideProducer();
        int i2 = flowStep + 63;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 45 : 92) != 45) {
            return provideProducer;
        }
        int i3 = 11 / 0;
        return provideProducer;
    }

    public ThrottlingProducer<Priority> provideProducer() {
        int i = flowState + 111;
        flowStep = i % 128;
        int i1 = i % 2;
        // Only the fragment is resolved here; the navigator is passed as a Provider, not as a
        // resolved Priority, so no Priority is fetched at this point.
        ThrottlingProducer<Priority> provideProducer = provideProducer(this.fragmentProvider.get(), this.navigatorProvider);
        int i2 = flowStep + 99;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 71 : 5) != 5) {
            ((Object) null).hashCode();
            return provideProducer;
        }
        return provideProducer;
    }

    public static ThrottlingProducer<Priority> provideProducer(CircuitsWorkoutDetailsFragment circuitsWorkoutDetailsFragment, Provider<Priority> provider) {
        int i = flowStep + 63;
        flowState = i % 128;
        int i1 = i % 2;
        ThrottlingProducer producer = CircuitsWorkoutDetailsModule.INSTANCE.provideProducer(circuitsWorkoutDetailsFragment, provider);
        // The module's result goes through ArrayType.checkProvided, and callers get that checked
        // value, not the raw one.
        ThrottlingProducer checkedProducer = ArrayType.checkProvided(producer);
        int i2 = flowState + 115;
        flowStep = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 0) {
            int i3 = 25 / 0;
            return checkedProducer;
        }
        return checkedProducer;
    }
}
