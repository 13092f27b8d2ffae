/*
 * Dagger factory producing a ThrottlingProducer for FindFirstClassDependency. provide resolves the
 * tooltip modal fragment and hands it, together with the dependency Provider itself, to
 * FindFirstClassStartModule.Companion.provideProducer; the result then goes through
 * ArrayType.values. get wraps provide, and every method updates the shared parity counters.
 */
package o;

import com.calmevan.findfirstclass.dagger.FindFirstClassStartModule;
import com.calmevan.findfirstclass.survey.tooltipModal.FindFirstClassToolTipModalFragment;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FindFirstClassProducerFactory implements Factory {
    // Counters that drive the opaque branch conditions below.
    private static int predicateState;
    /**
     * Only get writes predicateSeed, as an even predicateState plus 101, so it stays odd. Every
     * other write sets predicateState to that odd seed plus an odd constant, which is even.
     */
    private static int predicateSeed = 1;
    private Provider<FindFirstClassDependency> dependencyProvider;
    private Provider<FindFirstClassToolTipModalFragment> fragmentProvider;

    @Override
    public Object get() {
        int i = predicateState + 101;
        predicateSeed = i % 128;
        int i2 = i % 2;
        ThrottlingProducer<FindFirstClassDependency> producer = provide();
        int i3 = predicateSeed + 11;
        predicateState = i3 % 128;
        int i4 = i3 % 2;
        return producer;
    }

    public final ThrottlingProducer<FindFirstClassDependency> provide() {
        int i = predicateSeed + 39;
        predicateState = i % 128;
        boolean odd = i % 2 != 0;
        // The dependency is passed as its Provider rather than a resolved value, unlike the
        // fragment.
        ThrottlingProducer<FindFirstClassDependency> producer = newInstance(this.fragmentProvider.get(), this.dependencyProvider);
        if (odd) {
            Object obj = null;
            obj.hashCode();
        }
        return producer;
    }

    public static ThrottlingProducer<FindFirstClassDependency> newInstance(FindFirstClassToolTipModalFragment fragment, Provider<FindFirstClassDependency> provider) {
        int i = predicateSeed + 43;
        predicateState = i % 128;
        int i2 = i % 2;
        ThrottlingProducer<FindFirstClassDependency> producer = ArrayType.values(FindFirstClassStartModule.Companion.provideProducer(fragment, provider));
        int i3 = predicateSeed + 51;
        predicateState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 94 / 0;
        }
        return producer;
    }
}
