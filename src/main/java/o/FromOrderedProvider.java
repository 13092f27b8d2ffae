/*
 * Builds a ProgressReportDependency by calling
 * ProgressReportFragmentModule.Companion.provideDependency and passing its result through
 * ArrayType.values. create() takes the host straight from its provider. The source, store and
 * router providers are wrapped with ToEmptyObjectSerializer.valueOf, which yields the Lazy values
 * that the static of() passes on. get() delegates to create(), and every method rewrites the two
 * shared static counters.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.ProgressReportFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FromOrderedProvider implements Factory {
    // Rolling counters that drive the padded control flow.
    private static int turnCount = 1;
    /**
     * Each update stores a sum modulo 128, so starting from 1 and 0 both counters stay between 0
     * and 127.
     */
    private static int stepCount;
    private Provider<ProgressReportSource> failProvider;
    private Provider<ProgressReportRouter> nullProvider;
    private Provider<ProgressReportHost> serializerProvider;
    private Provider<ProgressReportStore> wrappedValueProvider;

    @Override public Object get() {
        int i = stepCount + 83;
        turnCount = i % 128;
        boolean even = false;
        ProgressReportDependency dependency = null;
        if (i % 2 != 0) {
            dependency = create();
        } else {
            create();
            int quotient = 49 / 0;
        }
        int j = stepCount + 105;
        turnCount = j % 128;
        if (j % 2 == 0) {
            even = true;
        }
        if (!even) {
            return dependency;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return dependency;
    }

    public ProgressReportDependency create() {
        int i = turnCount + 71;
        stepCount = i % 128;
        int iParity = i % 2;
        // Arguments go host, source, store, router, which is the parameter order of of(). Only the
        // host is resolved here; the other three stay Lazy until the callee asks for them.
        ProgressReportDependency of = of(this.serializerProvider.get(), ToEmptyObjectSerializer.valueOf(this.failProvider), ToEmptyObjectSerializer.valueOf(this.wrappedValueProvider), ToEmptyObjectSerializer.valueOf(this.nullProvider));
        int j = turnCount + 37;
        stepCount = j % 128;
        int jParity = j % 2;
        return of;
    }

    /**
     * Because the three trailing parameters are Lazy, provideDependency decides whether and when
     * the source, store and router are actually obtained.
     */
    public static ProgressReportDependency of(ProgressReportHost host, Lazy<ProgressReportSource> lazy, Lazy<ProgressReportStore> lazy2, Lazy<ProgressReportRouter> lazy3) {
        ProgressReportDependency dependency;
        int i = stepCount + 31;
        turnCount = i % 128;
        boolean odd = !(i % 2 == 0);
        ProgressReportFragmentModule.Companion companion = ProgressReportFragmentModule.Companion;
        if (odd) {
            dependency = ArrayType.values(companion.provideDependency(host, lazy, lazy2, lazy3));
        } else {
            dependency = ArrayType.values(companion.provideDependency(host, lazy, lazy2, lazy3));
            Object[] objArr = null;
            int length = objArr.length;
        }
        int j = turnCount + 37;
        stepCount = j % 128;
        int jParity = j % 2;
        return dependency;
    }
}
