/*
 * Builds a ClusterController from five injected providers, one for each constructor dependency.
 * get forwards to createClusters, which pulls a value from each provider and hands them to the
 * static newClusters. newClusters only calls the ClusterController constructor with those values.
 * The static create wraps this class's own constructor, so callers can build a factory through
 * either create or new. Each method other than the constructor also updates the shared static
 * counters.
 */
package app;

import o.ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release;

import javax.inject.Provider;

public final class ClustersFactory implements BindingFactory {
    // State for the opaque branch predicates.
    private static int opaqueState;
    private static int opaqueSeed = 1;
    private final Provider<VersionSource> versionProvider;
    private final Provider<HeaderSource> headerProvider;
    private final Provider<NodeSource> nodeProvider;
    private final Provider<UnityException> exceptionProvider;
    private final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeProvider;

    /**
     * Parameters come in exception, header, challenge, node, version order, which differs from the
     * field declaration order; create and newClusters expect the same order, so keep all three
     * aligned when adding a dependency.
     */
    public ClustersFactory(Provider<UnityException> provider, Provider<HeaderSource> provider2, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider3, Provider<NodeSource> provider4, Provider<VersionSource> provider5) {
        this.exceptionProvider = provider;
        this.headerProvider = provider2;
        this.challengeProvider = provider3;
        this.nodeProvider = provider4;
        this.versionProvider = provider5;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = opaqueSeed + 39;
        opaqueState = i1 % 128;
        int i2 = i1 % 2;
        ClusterController clusters = createClusters();
        int i3 = opaqueSeed + 109;
        opaqueState = i3 % 128;
        int i4 = i3 % 2;
        return clusters;
    }

    /**
     * Each call fetches from every provider anew, so whether two results share dependencies
     * depends on how those providers are scoped.
     */
    public ClusterController createClusters() {
        int i = 2 % 2;
        int i1 = opaqueState + 15;
        opaqueSeed = i1 % 128;
        int i2 = i1 % 2;
        ClusterController clusters = ClustersFactory.newClusters(this.exceptionProvider.get(), this.headerProvider.get(), this.challengeProvider.get(), this.nodeProvider.get(), this.versionProvider.get());
        int i3 = opaqueSeed + 95;
        opaqueState = i3 % 128;
        int i4 = i3 % 2;
        return clusters;
    }

    public static ClustersFactory create(Provider<UnityException> provider, Provider<HeaderSource> provider2, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider3, Provider<NodeSource> provider4, Provider<VersionSource> provider5) {
        int i = 2 % 2;
        ClustersFactory factory = new ClustersFactory(provider, provider2, provider3, provider4, provider5);
        int i1 = opaqueSeed + 63;
        opaqueState = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    /**
     * Static entry point that builds the controller from already-resolved values, so it can be
     * used without any providers.
     */
    public static ClusterController newClusters(UnityException unityException, HeaderSource headerSource, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, NodeSource nodeSource, VersionSource versionSource) {
        int i = 2 % 2;
        ClusterController clusters = new ClusterController(unityException, headerSource, challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, nodeSource, versionSource);
        int i1 = opaqueSeed + 105;
        opaqueState = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 70 / 0;
        }
        return clusters;
    }
}
