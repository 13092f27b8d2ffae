/*
 * Dagger factory that wraps the ReportContext from its single provider in a new
 * ExceptionAnalyzer$$ExternalSyntheticLambda0. get() calls createParameters(), which resolves the
 * provider and passes the context to wrap(), the static constructor call. create() builds a
 * factory around a given provider. Each method also moves the static counters that all instances
 * share.
 */
package o;

import javax.inject.Provider;

public final class ReportParametersFactory implements dagger.internal.Factory {
    // Counters advanced on every call; their values only pick between equivalent branches.
    private static int sIndex;
    private static int sOffset = 1;
    private final Provider<ReportContext> nameProvider;

    public ReportParametersFactory(Provider<ReportContext> nameProvider) {
        this.nameProvider = nameProvider;
    }

    public ExceptionAnalyzer$$ExternalSyntheticLambda0 createParameters() {
        // The provider is resolved on each call, and wrap() always constructs a fresh object, so
        // repeated get() calls never return the same lambda instance.
        int next = sIndex + 19;
        sOffset = next % 128;
        ExceptionAnalyzer$$ExternalSyntheticLambda0 lambda;
        if ((next % 2 == 0 ? 85 : 40) != 85) {
            lambda = wrap(this.nameProvider.get());
        } else {
            lambda = wrap(this.nameProvider.get());
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }

        return lambda;
    }

    public static ReportParametersFactory create(Provider<ReportContext> nameProvider) {
        ReportParametersFactory factory = new ReportParametersFactory(nameProvider);
        int next = sOffset + 11;
        sIndex = next % 128;
        if ((next % 2 != 0 ? 72 : 7) != 72) {
            return factory;
        }
        try {
            ((Object) null).hashCode();
            return factory;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static ExceptionAnalyzer$$ExternalSyntheticLambda0 wrap(ReportContext name) {
        ExceptionAnalyzer$$ExternalSyntheticLambda0 lambda = new ExceptionAnalyzer$$ExternalSyntheticLambda0(name);
        try {
            int next = sOffset + 71;
            sIndex = next % 128;
            int parity = next % 2;
            return lambda;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Starting from sOffset 1, next is 94 and sIndex becomes 94. The even value sets marker to 0,
     * which takes the plain else branch.
     */
    @Override
    public Object get() {
        int marker;
        try {
            int next = sOffset + 93;
            sIndex = next % 128;
            marker = next % 2 != 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        ExceptionAnalyzer$$ExternalSyntheticLambda0 lambda;
        if (marker != 0) {
            lambda = this.createParameters();
            try {
                int quotient = 77 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            lambda = this.createParameters();
        }
        return lambda;
    }
}
