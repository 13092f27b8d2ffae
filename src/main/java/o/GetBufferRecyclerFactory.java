package o;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Supplies getBufferRecycler instances from eight providers. create and the constructor share one
 * parameter order, and newInstance follows it with resolved values.
 */
public final class GetBufferRecyclerFactory implements Factory {
    // Parity counters that only steer the branch checks below.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private final Provider<getCompletionScore> completionScoreProvider;
    private final Provider<createAndMapAttachments> attachmentsProvider;
    private final Provider<accessgetActivityContext> activityContextProvider;
    private final Provider<checkOffset<accessgetFailedcp>> offsetProvider;
    private final Provider<KotshiDomainJsonAdapter> jsonAdapterProvider;
    private final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeCardProvider;
    private final Provider<MetricProto> metricProvider;
    private final Provider<noNewExchangesOnConnection> connectionProvider;

    public GetBufferRecyclerFactory(Provider<checkOffset<accessgetFailedcp>> offsetProvider, Provider<createAndMapAttachments> attachmentsProvider, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeCardProvider, Provider<getCompletionScore> completionScoreProvider, Provider<KotshiDomainJsonAdapter> jsonAdapterProvider, Provider<accessgetActivityContext> activityContextProvider, Provider<noNewExchangesOnConnection> connectionProvider, Provider<MetricProto> metricProvider) {
        this.offsetProvider = offsetProvider;
        this.attachmentsProvider = attachmentsProvider;
        this.challengeCardProvider = challengeCardProvider;
        this.completionScoreProvider = completionScoreProvider;
        this.jsonAdapterProvider = jsonAdapterProvider;
        this.activityContextProvider = activityContextProvider;
        this.connectionProvider = connectionProvider;
        this.metricProvider = metricProvider;
    }

    public static GetBufferRecyclerFactory create(Provider<checkOffset<accessgetFailedcp>> offsetProvider, Provider<createAndMapAttachments> attachmentsProvider, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeCardProvider, Provider<getCompletionScore> completionScoreProvider, Provider<KotshiDomainJsonAdapter> jsonAdapterProvider, Provider<accessgetActivityContext> activityContextProvider, Provider<noNewExchangesOnConnection> connectionProvider, Provider<MetricProto> metricProvider) {
        int i = 2 % 2;
        GetBufferRecyclerFactory factory = new GetBufferRecyclerFactory(offsetProvider, attachmentsProvider, challengeCardProvider, completionScoreProvider, jsonAdapterProvider, activityContextProvider, connectionProvider, metricProvider);
        // From the initial secondaryCounter of 0 the sum is 37, which is stored mod 128 as
        // primaryCounter.
        int i2 = secondaryCounter + 37;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    /**
     * Takes resolved values only and passes the eight arguments to the getBufferRecycler
     * constructor in the same order.
     */
    public static getBufferRecycler newInstance(checkOffset<accessgetFailedcp> offset, createAndMapAttachments attachments, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeCard, getCompletionScore completionScore, KotshiDomainJsonAdapter jsonAdapter, accessgetActivityContext activityContext, noNewExchangesOnConnection connection, MetricProto metric) {
        int i = 2 % 2;
        getBufferRecycler recycler = new getBufferRecycler(offset, attachments, challengeCard, completionScore, jsonAdapter, activityContext, connection, metric);
        int i2 = secondaryCounter + 35;
        primaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return recycler;
    }

    public final getBufferRecycler build() {
        int i = 2 % 2;
        // Example: with primaryCounter at 37 the sum is 144, and secondaryCounter becomes 144 %
        // 128 = 16.
        int i2 = primaryCounter + 107;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        // Arguments are evaluated left to right. Each of the eight providers is called once per
        // build, starting with offsetProvider, and an exception stops the rest.
        getBufferRecycler recycler = newInstance(this.offsetProvider.get(), this.attachmentsProvider.get(), this.challengeCardProvider.get(), this.completionScoreProvider.get(), this.jsonAdapterProvider.get(), this.activityContextProvider.get(), this.connectionProvider.get(), this.metricProvider.get());
        int i4 = secondaryCounter + 1;
        primaryCounter = i4 % 128;
        int i5 = i4 % 2;
        return recycler;
    }

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = secondaryCounter + 121;
        primaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            build();
            throw null;
        }
        // Each call that reaches this line gets a fresh getBufferRecycler, since build always
        // constructs a new one.
        getBufferRecycler recycler = build();
        int i3 = secondaryCounter + 1;
        primaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return recycler;
    }
}
