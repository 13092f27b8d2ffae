/*
 * Provider-style factory that builds a TierSelectionModel from four injected providers, taking a
 * fresh value from each on every call. get calls createTraces, which calls the static newTraces,
 * and create is a static way to build the factory itself. Each method except the constructor also
 * steps the two static counters, which are shared by all instances and kept in 0..127 by % 128.
 * Some branches, chosen by a counter's parity, throw a NullPointerException from ((Object)
 * null).hashCode() instead of returning.
 */
package o;

import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallFragment;

public final class TracesFactory implements AppProvider {
    // Counters that drive the parity guards in each method.
    private static int guardState;
    private static int guardSeed = 1;
    private final javax.inject.Provider<SimplifiedTierSelectionPaywallFragment.Params> builderProvider;
    private final javax.inject.Provider<TabPool> poolProvider;
    private final javax.inject.Provider<TaskQueue> queueProvider;
    private final javax.inject.Provider<TimeoutConfig> timeoutProvider;

    public TracesFactory(javax.inject.Provider<SimplifiedTierSelectionPaywallFragment.Params> builderProvider, javax.inject.Provider<TimeoutConfig> timeoutProvider, javax.inject.Provider<TabPool> poolProvider, javax.inject.Provider<TaskQueue> queueProvider) {
        this.builderProvider = builderProvider;
        this.timeoutProvider = timeoutProvider;
        this.poolProvider = poolProvider;
        this.queueProvider = queueProvider;
    }

    public TierSelectionModel createTraces() {
        int i = 2 % 2;
        int i2 = guardState + 85;
        guardSeed = i2 % 128;
        int i3 = i2 % 2;
        // The providers are read in the order builder, timeout, pool, queue, and their values go
        // straight to newTraces.
        TierSelectionModel newTraces = newTraces(this.builderProvider.get(), this.timeoutProvider.get(), this.poolProvider.get(), this.queueProvider.get());
        int i4 = guardSeed + 89;
        guardState = i4 % 128;
        // An odd i4 throws instead of returning the model, which has already been built.
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return newTraces;
    }

    public static TracesFactory create(javax.inject.Provider<SimplifiedTierSelectionPaywallFragment.Params> builderProvider, javax.inject.Provider<TimeoutConfig> timeoutProvider, javax.inject.Provider<TabPool> poolProvider, javax.inject.Provider<TaskQueue> queueProvider) {
        int i = 2 % 2;
        TracesFactory tracesFactory = new TracesFactory(builderProvider, timeoutProvider, poolProvider, queueProvider);
        int i2 = guardState + 3;
        guardSeed = i2 % 128;
        int i3 = i2 % 2;
        return tracesFactory;
    }

    public static TierSelectionModel newTraces(SimplifiedTierSelectionPaywallFragment.Params builder, TimeoutConfig timeout, TabPool pool, TaskQueue queue) {
        int i = 2 % 2;
        // Static, so a model can be built from plain values without any providers or factory
        // instance.
        TierSelectionModel traces = new TierSelectionModel(builder, timeout, pool, queue);
        int i2 = guardState + 125;
        guardSeed = i2 % 128;
        int i3 = i2 % 2;
        return traces;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = guardState + 91;
        guardSeed = i2 % 128;
        // With the counters at their initial 0 and 1, the first get gives i2 = 91 (odd), so it
        // proceeds. createTraces sets guardSeed to 85, newTraces sets it to 125, and then
        // createTraces computes 125 + 89 = 214, setting guardState to 86 (even), so no throw. Back
        // here, 125 + 97 = 222 gives guardState 94 (even), so the model is returned.
        if (i2 % 2 == 0) {
            createTraces();
            ((Object) null).hashCode();
            throw null;
        }
        Object createTraces = createTraces();
        int i3 = guardSeed + 97;
        guardState = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createTraces;
    }
}
