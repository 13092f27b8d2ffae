/*
 * Builds AgentVersion objects for dependency injection by taking one value from each of six
 * providers and passing them to the AgentVersion constructor. get() delegates to createVersion(),
 * which resolves every provider and hands the values to the static newAgentVersion(). create() and
 * newAgentVersion() let callers build the factory or the object directly. Each method also
 * rewrites the static seed and round counters, which every instance of the class shares.
 */
package o;

import javax.inject.Provider;

public final class AgentVersionFactory implements dagger.internal.Factory {
    private final Provider<MinimumTileInterval> intervalProvider;
    // Counters that drive the opaque branch conditions below.
    private static int seed = 1;
    /**
     * Every write to either counter takes a value modulo 128, so both stay within 0..127. round
     * starts at 0 and seed starts at 1.
     */
    private static int round;
    private final Provider<ExchangeConnection> connectionProvider;
    private final Provider<FailureHandler> failureHandlerProvider;
    private final Provider<FrameHeader> frameHeaderProvider;
    private final Provider<AlertConfig> alertConfigProvider;
    private final Provider<ConfigBuilder> configBuilderProvider;

    @Override
    public Object get() {
        // Counter values depend on the call history across all instances. Starting from seed 1, a
        // first call sets round to 96. createVersion() then leaves round at 118, and this method
        // sets seed to (118 + 25) % 128 = 15.
        int i = 2 % 2;
        int i2 = seed + 95;
        round = i2 % 128;
        int i3 = i2 % 2;
        AgentVersion agentVersion = createVersion();
        int i4 = round + 25;
        seed = i4 % 128;
        int i5 = i4 % 2;
        return agentVersion;
    }

    /**
     * The parameter positions decide which provider is which, not the order the fields are
     * declared in. Each parameter has a distinct type argument, so a caller that passes the
     * providers in the wrong order fails to compile.
     */
    public AgentVersionFactory(Provider<MinimumTileInterval> provider, Provider<ConfigBuilder> provider2, Provider<ExchangeConnection> provider3, Provider<FailureHandler> provider4, Provider<FrameHeader> provider5, Provider<AlertConfig> provider6) {
        this.intervalProvider = provider;
        this.configBuilderProvider = provider2;
        this.connectionProvider = provider3;
        this.failureHandlerProvider = provider4;
        this.frameHeaderProvider = provider5;
        this.alertConfigProvider = provider6;
    }

    /**
     * Calls get() on every provider on each invocation, and Java evaluates the arguments left to
     * right, so the interval provider is resolved first. Nothing is cached here, so each
     * AgentVersion gets whatever the providers return at that moment.
     */
    public AgentVersion createVersion() {
        int i = 2 % 2;
        int i2 = seed + 29;
        round = i2 % 128;
        int i3 = i2 % 2;
        AgentVersion obj = newAgentVersion(this.intervalProvider.get(), this.configBuilderProvider.get(), this.connectionProvider.get(), this.failureHandlerProvider.get(), this.frameHeaderProvider.get(), this.alertConfigProvider.get());
        int i4 = seed + 117;
        round = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return obj;
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same positional order. It
     * then advances round from seed.
     */
    public static AgentVersionFactory create(Provider<MinimumTileInterval> provider, Provider<ConfigBuilder> provider2, Provider<ExchangeConnection> provider3, Provider<FailureHandler> provider4, Provider<FrameHeader> provider5, Provider<AlertConfig> provider6) {
        int i = 2 % 2;
        AgentVersionFactory agentVersionFactory = new AgentVersionFactory(provider, provider2, provider3, provider4, provider5, provider6);
        int i2 = seed + 41;
        round = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 26 / 0;
        }
        return agentVersionFactory;
    }

    /**
     * Builds the object from values that are already resolved, so a caller that holds the
     * dependencies directly can skip the providers.
     */
    public static AgentVersion newAgentVersion(MinimumTileInterval minimumTileInterval, ConfigBuilder configBuilder, ExchangeConnection exchangeConnection, FailureHandler failureHandler, FrameHeader frameHeader, AlertConfig alertConfig) {
        int i = 2 % 2;
        AgentVersion agentVersion = new AgentVersion(minimumTileInterval, configBuilder, exchangeConnection, failureHandler, frameHeader, alertConfig);
        int i2 = seed + 23;
        round = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return agentVersion;
    }
}
