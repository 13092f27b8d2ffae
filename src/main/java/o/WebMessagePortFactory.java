/*
 * Builds a WebMessagePortBoundaryInterface for dependency injection from eight providers. create
 * wraps the providers in a new factory. get calls createPort, which asks every provider for one
 * instance in constructor order and hands them to newPort, which passes them to the
 * WebMessagePortBoundaryInterface constructor. Each get therefore builds a new port, and the
 * providers' own scoping decides whether the injected values are shared between ports.
 */
package o;

public final class WebMessagePortFactory implements InstanceFactory {
    /**
     * The eight providers are kept in constructor order and read only by createPort, once each per
     * call.
     */
    private final javax.inject.Provider<SnapHelperFactory> factory;
    private final javax.inject.Provider<ChallengeCardContribution> cardchallenges;
    private final javax.inject.Provider<PostWorkoutMetricsGroup> group;
    private final javax.inject.Provider<ExchangeConnection> connection;
    private final javax.inject.Provider<BatteryLevelSource> level;
    private final javax.inject.Provider<PrettySerializer> pretty;
    private final javax.inject.Provider<SubMultiset> multiset;
    private final javax.inject.Provider<PolarisTagJsonAdapter> adapter;
    // Call counters; the parity of some updates decides whether a call throws.
    private static int counter = 1;
    private static int state;

    @Override
    public Object get() {
        int i = (2 % 2 > 0 ? 1 : (2 % 2 < 0 ? -1 : 0));
        // While counter is odd, counter+125 and counter+67 are both even, so get returns the port
        // and does not throw.
        int i1 = counter + 125;
        state = i1 % 128;
        int i2 = i1 % 2;
        WebMessagePortBoundaryInterface webMessagePortBoundaryInterface = createPort();
        int i3 = counter + 67;
        state = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return webMessagePortBoundaryInterface;
    }

    public WebMessagePortFactory(javax.inject.Provider<SnapHelperFactory> provider, javax.inject.Provider<ChallengeCardContribution> provider2, javax.inject.Provider<PostWorkoutMetricsGroup> provider3, javax.inject.Provider<ExchangeConnection> provider4, javax.inject.Provider<BatteryLevelSource> provider5, javax.inject.Provider<PrettySerializer> provider6, javax.inject.Provider<SubMultiset> provider7, javax.inject.Provider<PolarisTagJsonAdapter> provider8) {
        this.factory = provider;
        this.cardchallenges = provider2;
        this.group = provider3;
        this.connection = provider4;
        this.level = provider5;
        this.pretty = provider6;
        this.multiset = provider7;
        this.adapter = provider8;
    }

    public WebMessagePortBoundaryInterface createPort() {
        int i = (2 % 2 > 0 ? 1 : (2 % 2 < 0 ? -1 : 0));
        int i1 = counter + 115;
        state = i1 % 128;
        int i2 = i1 % 2;
        WebMessagePortBoundaryInterface result = newPort(this.factory.get(), this.cardchallenges.get(), this.group.get(), this.connection.get(), this.level.get(), this.pretty.get(), this.multiset.get(), this.adapter.get());
        // counter starts at 1 and is rewritten only here, and it stays odd. Every write of state
        // adds an odd constant to an odd counter, so state is even and state+61 is odd. For
        // example, with counter 1, newPort sets state to 104, i3 is 165 and counter becomes 37.
        int i3 = state + 61;
        counter = i3 % 128;
        // Because i3 is odd whenever counter was odd, this branch is skipped.
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    public static WebMessagePortFactory create(javax.inject.Provider<SnapHelperFactory> provider, javax.inject.Provider<ChallengeCardContribution> provider2, javax.inject.Provider<PostWorkoutMetricsGroup> provider3, javax.inject.Provider<ExchangeConnection> provider4, javax.inject.Provider<BatteryLevelSource> provider5, javax.inject.Provider<PrettySerializer> provider6, javax.inject.Provider<SubMultiset> provider7, javax.inject.Provider<PolarisTagJsonAdapter> provider8) {
        int i = (2 % 2 > 0 ? 1 : (2 % 2 < 0 ? -1 : 0));
        WebMessagePortFactory webMessagePortFactory = new WebMessagePortFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
        // counter is odd, so counter+61 is even and the division branch is skipped.
        int i1 = counter + 61;
        state = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 73 / 0;
        }
        return webMessagePortFactory;
    }

    public static WebMessagePortBoundaryInterface newPort(SnapHelperFactory snapHelperFactory, ChallengeCardContribution challengeCard, PostWorkoutMetricsGroup postWorkoutMetricsGroup, ExchangeConnection exchangeConnection, BatteryLevelSource batteryLevel, PrettySerializer prettySerializer, SubMultiset subMultiset, PolarisTagJsonAdapter tagJsonAdapter) {
        int i = (2 % 2 > 0 ? 1 : (2 % 2 < 0 ? -1 : 0));
        WebMessagePortBoundaryInterface webMessagePortBoundaryInterface = new WebMessagePortBoundaryInterface(snapHelperFactory, challengeCard, postWorkoutMetricsGroup, exchangeConnection, batteryLevel, prettySerializer, subMultiset, tagJsonAdapter);
        // For an odd counter, counter+103 is even, so the branch below is skipped.
        int i1 = counter + 103;
        state = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 30 / 0;
        }
        return webMessagePortBoundaryInterface;
    }
}
