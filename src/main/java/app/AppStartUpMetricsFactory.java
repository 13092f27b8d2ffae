/*
 * Supplies AppStartUpMetrics objects for injection. get hands off to provideMetrics, which calls
 * newMetrics, so each call builds a new AppStartUpMetrics instead of reusing one. create instead
 * returns the single factory kept in the nested InstanceHolder. Each method of the outer class
 * rewrites one of the shared static fields counter and lastCounter by adding a constant and taking
 * the sum modulo 128. Both fields start non-negative, so they stay between 0 and 127; for example,
 * get with lastCounter 0 sets counter to 59.
 */
package app;

import com.newrelic.agent.android.rum.AppStartUpMetrics;

public final class AppStartUpMetricsFactory implements ProvisionFactory {
    private static int counter = 1;
    private static int lastCounter;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = lastCounter + 59;
        counter = i2 % 128;
        int i3 = i2 % 2;
        AppStartUpMetrics metrics = provideMetrics();
        int i4 = lastCounter + 59;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return metrics;
    }

    public AppStartUpMetrics provideMetrics() {
        int i = 2 % 2;
        int i2 = lastCounter + 7;
        counter = i2 % 128;
        int i3 = i2 % 2;
        AppStartUpMetrics metrics = newMetrics();
        if (i3 == 0) {
            int i4 = 54 / 0;
        }
        return metrics;
    }

    public static AppStartUpMetricsFactory create() {
        int i = 2 % 2;
        int i2 = counter + 55;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        AppStartUpMetricsFactory instance = InstanceHolder.getInstance();
        int i4 = counter + 65;
        lastCounter = i4 % 128;
        int i5 = i4 % 2;
        return instance;
    }

    public static AppStartUpMetrics newMetrics() {
        int i = 2 % 2;
        AppStartUpMetrics appStartUpMetrics = new AppStartUpMetrics();
        int i2 = lastCounter + 55;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            return appStartUpMetrics;
        }
        throw null;
    }

    /**
     * Holds the one factory instance. The JVM initializes this class, and so creates INSTANCE, on
     * the first call to getInstance, which makes creation lazy and one-time.
     */
    static final class InstanceHolder {
        private static int counter = 1;
        private static final AppStartUpMetricsFactory INSTANCE = new AppStartUpMetricsFactory();
        private static int lastCounter;

        static {
            int i = counter + 13;
            lastCounter = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
        }

        static AppStartUpMetricsFactory getInstance() {
            int i = 2 % 2;
            int i2 = counter + 17;
            lastCounter = i2 % 128;
            int i3 = i2 % 2;
            AppStartUpMetricsFactory instance = INSTANCE;
            int i4 = counter + 35;
            lastCounter = i4 % 128;
            int i5 = i4 % 2;
            return instance;
        }
    }
}
