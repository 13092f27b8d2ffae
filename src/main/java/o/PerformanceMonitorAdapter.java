package o;

import com.calmevan.app.performance.PerformanceMonitorUtil;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;
import dagger.internal.Factory;

/**
 * Adapts reportBatchProgress$lambda_0 to getMaxProgress by forwarding cancelAll to the delegate's
 * values(). The delegate is fixed at construction.
 */
public final class PerformanceMonitorAdapter implements getMaxProgress {
    // Counters whose parity selects between equivalent code paths.
    private static int branchState = 1;
    private static int branchCounter = 0;
    private final reportBatchProgress$lambda_0 delegate;

    PerformanceMonitorAdapter(reportBatchProgress$lambda_0 delegate) {
        this.delegate = delegate;
    }

    @Override
    public PerformanceMonitorUtil cancelAll(Function0<initializeCodelessSetupEnabledAsync$lambda_0> function) {
        int i = branchState + 113;
        branchCounter = i % 128;
        PerformanceMonitorUtil util = this.delegate.values(function);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return util;
    }

    /**
     * The adapter is wrapped by _appendInt.cancelAll, and that Factory result is returned as
     * Provider<getMaxProgress>. So Factory must be assignable to Provider.
     */
    public static Provider<getMaxProgress> create(reportBatchProgress$lambda_0 delegate) {
        PerformanceMonitorAdapter performanceMonitorAdapter = new PerformanceMonitorAdapter(delegate);
        Factory factory = _appendInt.cancelAll(performanceMonitorAdapter);
        int i = branchCounter + 37;
        branchState = i % 128;
        int parity = i % 2;
        return factory;
    }
}
