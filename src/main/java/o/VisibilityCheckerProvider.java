/*
 * Dagger Factory that produces a setVisibilityChecker from one value taken from each of four
 * injected providers. get calls createChecker, which asks every provider again on each call and
 * passes the results to buildChecker. buildChecker can also be called statically; it combines the
 * four values through ScheduleDigitalModule.valueOf.valueOf and hands the result to
 * ArrayType.values. Every method also advances the class's static stateA and stateB counters.
 */
package o;

import com.calmevan.schedule.digital.common.dagger.ScheduleDigitalModule;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class VisibilityCheckerProvider implements Factory {
    // Opaque-predicate counters; some branches below throw on purpose.
    private static int stateA = 1;
    private static int stateB = 0;
    private final Provider<buildArraySerializer> serializerProvider;
    private final Provider<_bindAndCloseAsTree> treeProvider;
    private final Provider<clearCache> cacheProvider;
    private final Provider<withFilters> filtersProvider;

    @Override
    public Object get() {
        int i = stateA + 15;
        stateB = i % 128;
        setVisibilityChecker checker;
        // The ternary reduces to a parity test: an odd i takes the first branch, which builds the
        // checker and then throws ArithmeticException from the division by zero. With stateA still
        // at its initial 1, i is 16 and the else branch returns normally.
        if ((i % 2 == 0 ? 42 : 15) != 42) {
            checker = createChecker();
            int zero = 26 / 0;
        } else {
            checker = createChecker();
        }
        int i3 = stateA + 109;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return checker;
    }

    public VisibilityCheckerProvider(Provider<buildArraySerializer> provider, Provider<_bindAndCloseAsTree> provider2, Provider<clearCache> provider3, Provider<withFilters> provider4) {
        this.serializerProvider = provider;
        this.treeProvider = provider2;
        this.cacheProvider = provider3;
        this.filtersProvider = provider4;
    }

    public setVisibilityChecker createChecker() {
        int i = stateA + 25;
        stateB = i % 128;
        int i2 = i % 2;
        setVisibilityChecker buildChecker = buildChecker(this.serializerProvider.get(), this.treeProvider.get(), this.cacheProvider.get(), this.filtersProvider.get());
        int i3 = stateB + 15;
        stateA = i3 % 128;
        if (i3 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return buildChecker;
    }

    /**
     * Static factory used in place of the constructor; it only wraps the four providers and
     * fetches nothing from them.
     */
    public static VisibilityCheckerProvider create(Provider<buildArraySerializer> provider, Provider<_bindAndCloseAsTree> provider2, Provider<clearCache> provider3, Provider<withFilters> provider4) {
        VisibilityCheckerProvider visibilityCheckerProvider = new VisibilityCheckerProvider(provider, provider2, provider3, provider4);
        int i = stateA + 3;
        stateB = i % 128;
        int i2 = i % 2;
        return visibilityCheckerProvider;
    }

    public static setVisibilityChecker buildChecker(buildArraySerializer serializer, _bindAndCloseAsTree tree, clearCache cache, withFilters filters) {
        int i = (stateA + 31) % 128;
        stateB = i;
        int i2 = i % 2;
        setVisibilityChecker checkers = ArrayType.values(ScheduleDigitalModule.valueOf.valueOf(serializer, tree, cache, filters));
        int i3 = (stateB + 89) % 128;
        stateA = i3;
        int i4 = i3 % 2;
        return checkers;
    }
}
