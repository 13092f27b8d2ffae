/*
 * Dagger factory that builds Spans from seven dependencies, each held as a Provider. get()
 * delegates to createSpans(), which calls get() on every provider and passes the results to the
 * static newSpans(), where the Spans constructor receives them. create() only wraps the providers
 * in a new factory. The static counters sequence and sequenceB are shared across instances and
 * rewritten by these methods.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SpansFactory implements Factory {
    private static int sequence = 1;
    private static int sequenceB = 0;
    /**
     * The fields are declared in a different order from the constructor parameters. Assignment is
     * by name, so the order of these declarations has no effect.
     */
    private final Provider<RunnableHeaders> runnableheadersProvider;
    private final Provider<StackDefaults> stackdefaultProvider;
    private final Provider<PositionDefaults> positiondefaultProvider;
    private final Provider<JsonAnySetter> setterProvider;
    private final Provider<HealthStatus> healthyProvider;
    private final Provider<ColorDefaults> colordefaultProvider;
    private final Provider<NetworkCounter> countProvider;

    /**
     * The parameter order is runnable headers, stack defaults, setter, position defaults, health
     * status, network counter, color defaults. create() and newSpans() use the same order, so
     * callers passing values by position must follow it, not the field order.
     */
    public SpansFactory(Provider<RunnableHeaders> runnableheadersProvider, Provider<StackDefaults> stackdefaultProvider, Provider<JsonAnySetter> setterProvider, Provider<PositionDefaults> positiondefaultProvider, Provider<HealthStatus> healthyProvider, Provider<NetworkCounter> countProvider, Provider<ColorDefaults> colordefaultProvider) {
        this.runnableheadersProvider = runnableheadersProvider;
        this.stackdefaultProvider = stackdefaultProvider;
        this.setterProvider = setterProvider;
        this.positiondefaultProvider = positiondefaultProvider;
        this.healthyProvider = healthyProvider;
        this.countProvider = countProvider;
        this.colordefaultProvider = colordefaultProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequenceB + 87;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        Spans createSpans = createSpans();
        int i4 = sequence + 63;
        sequenceB = i4 % 128;
        int i5 = i4 % 2;
        return createSpans;
    }

    public Spans createSpans() {
        int i = 2 % 2;
        int i2 = sequenceB + 45;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        // Providers are read left to right in constructor order, so the setter provider is queried
        // before the position defaults provider. This matters only if a provider has side effects.
        Spans newSpans = newSpans(this.runnableheadersProvider.get(), this.stackdefaultProvider.get(), this.setterProvider.get(), this.positiondefaultProvider.get(), this.healthyProvider.get(), this.countProvider.get(), this.colordefaultProvider.get());
        int i4 = sequence + 35;
        sequenceB = i4 % 128;
        int i5 = i4 % 2;
        return newSpans;
    }

    /**
     * No provider is called here, so resolution waits until get() or createSpans().
     */
    public static SpansFactory create(Provider<RunnableHeaders> runnableheadersProvider, Provider<StackDefaults> stackdefaultProvider, Provider<JsonAnySetter> setterProvider, Provider<PositionDefaults> positiondefaultProvider, Provider<HealthStatus> healthyProvider, Provider<NetworkCounter> countProvider, Provider<ColorDefaults> colordefaultProvider) {
        int i = 2 % 2;
        SpansFactory spansFactory = new SpansFactory(runnableheadersProvider, stackdefaultProvider, setterProvider, positiondefaultProvider, healthyProvider, countProvider, colordefaultProvider);
        int i2 = sequence + 37;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        return spansFactory;
    }

    public static Spans newSpans(RunnableHeaders runnableHeaders, StackDefaults stackDefaults, JsonAnySetter jsonAnySetter, PositionDefaults positionDefaults, HealthStatus healthStatus, NetworkCounter networkCounter, ColorDefaults colorDefaults) {
        int i = 2 % 2;
        Spans spans = new Spans(runnableHeaders, stackDefaults, jsonAnySetter, positionDefaults, healthStatus, networkCounter, colorDefaults);
        int i2 = sequenceB + 95;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return spans;
    }
}
