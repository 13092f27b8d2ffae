/*
 * Dagger factory producing identity objects, each wired from eighteen dependencies supplied
 * through javax.inject.Provider instances. The static newInstance overload taking providers
 * creates the factory, whose constructor stores them one per field; provide() then resolves every
 * provider and hands the eighteen values to the other static newInstance overload, which calls the
 * identity constructor. get() wraps provide() to meet the untyped Factory interface. No value is
 * cached between calls, so each provide() call resolves all providers again.
 */
package o;

public final class MoreExecutors2
implements dagger.internal.Factory {
    private static int flowSeed = 1;
    private static int flowState;
    /**
     * Eighteen provider fields, one per identity constructor parameter, listed in that
     * constructor's parameter order; provide() reads them in the same sequence, so adding a
     * dependency means adding a field here, a constructor parameter, an assignment, a get() call
     * and a newInstance parameter, all at the same position.
     */
    private final javax.inject.Provider<UnsignedKt> unsignedProvider;
    private final javax.inject.Provider<getRecentlyGrantedPermissions> permissionsProvider;
    private final javax.inject.Provider<newDraweeControllerBuilder> draweeBuilderProvider;
    private final javax.inject.Provider<setMinSeparationValue> separationValueProvider;
    private final javax.inject.Provider<getInstanceParameter> instanceParameterProvider;
    private final javax.inject.Provider<CircularRevealFrameLayout> revealLayoutProvider;
    private final javax.inject.Provider<crossesAntimeridian> antimeridianProvider;
    private final javax.inject.Provider<NotCompleted> notCompletedProvider;
    private final javax.inject.Provider<UnityException> unityExceptionProvider;
    private final javax.inject.Provider<ButtonEpoxyModelExternalSyntheticLambda0> buttonLambdaProvider;
    private final javax.inject.Provider<appendTypeProjections> typeProjectionsProvider;
    private final javax.inject.Provider<noNewExchangesOnConnection> connectionProvider;
    private final javax.inject.Provider<requireGeneratedMessage> generatedMessageProvider;
    private final javax.inject.Provider<AsyncScanControllerConnectResultHandler> connectResultHandlerProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeCardProvider;
    private final javax.inject.Provider<createEmptyEvent> emptyEventProvider;
    private final javax.inject.Provider<MoreExecutors4> executorsProvider;
    private final javax.inject.Provider<getMemoryQueueLengthToFlush> queueLengthProvider;

    /**
     * Untyped entry required by dagger.internal.Factory. It returns the object provide() builds, typed as
     * Object.
     */
    @Override
    public Object get() {
        int n = 2 % 2;
        int n2 = flowState + 9;
        flowSeed = n2 % 128;
        int n3 = n2 % 2;
        identity identity = this.provide();
        int n4 = flowSeed + 69;
        flowState = n4 % 128;
        int n5 = n4 % 2;
        return identity;
    }

    /**
     * Keeps every provider as given, with no null check and no call to get(); nothing is resolved
     * until provide() runs, so constructing the factory never triggers construction of any
     * dependency.
     */
    public MoreExecutors2(javax.inject.Provider<UnsignedKt> provider, javax.inject.Provider<getRecentlyGrantedPermissions> provider2, javax.inject.Provider<newDraweeControllerBuilder> provider3, javax.inject.Provider<setMinSeparationValue> provider4, javax.inject.Provider<getInstanceParameter> provider5, javax.inject.Provider<CircularRevealFrameLayout> provider6, javax.inject.Provider<crossesAntimeridian> provider7, javax.inject.Provider<NotCompleted> provider8, javax.inject.Provider<UnityException> provider9, javax.inject.Provider<ButtonEpoxyModelExternalSyntheticLambda0> provider10, javax.inject.Provider<appendTypeProjections> provider11, javax.inject.Provider<noNewExchangesOnConnection> provider12, javax.inject.Provider<requireGeneratedMessage> provider13, javax.inject.Provider<AsyncScanControllerConnectResultHandler> provider14, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider15, javax.inject.Provider<createEmptyEvent> provider16, javax.inject.Provider<MoreExecutors4> provider17, javax.inject.Provider<getMemoryQueueLengthToFlush> provider18) {
        this.unsignedProvider = provider;
        this.permissionsProvider = provider2;
        this.draweeBuilderProvider = provider3;
        this.separationValueProvider = provider4;
        this.instanceParameterProvider = provider5;
        this.revealLayoutProvider = provider6;
        this.antimeridianProvider = provider7;
        this.notCompletedProvider = provider8;
        this.unityExceptionProvider = provider9;
        this.buttonLambdaProvider = provider10;
        this.typeProjectionsProvider = provider11;
        this.connectionProvider = provider12;
        this.generatedMessageProvider = provider13;
        this.connectResultHandlerProvider = provider14;
        this.challengeCardProvider = provider15;
        this.emptyEventProvider = provider16;
        this.executorsProvider = provider17;
        // All eighteen fields are final, so each must be assigned exactly once in this constructor
        // or the class does not compile.
        this.queueLengthProvider = provider18;
    }

    public identity provide() {
        int n = 2 % 2;
        int n2 = flowSeed + 101;
        flowState = n2 % 128;
        int n3 = n2 % 2;
        // All eighteen get() calls run before the identity constructor, strictly left to right as
        // Java evaluates arguments; if the fifth provider throws, for example, providers six
        // through eighteen are never queried and no identity is created. Each provide() call asks
        // every provider again, so any sharing of instances is decided by the providers
        // themselves.
        identity identity = MoreExecutors2.newInstance(this.unsignedProvider.get(), this.permissionsProvider.get(), this.draweeBuilderProvider.get(), this.separationValueProvider.get(), this.instanceParameterProvider.get(), this.revealLayoutProvider.get(), this.antimeridianProvider.get(), this.notCompletedProvider.get(), this.unityExceptionProvider.get(), this.buttonLambdaProvider.get(), this.typeProjectionsProvider.get(), this.connectionProvider.get(), this.generatedMessageProvider.get(), this.connectResultHandlerProvider.get(), this.challengeCardProvider.get(), this.emptyEventProvider.get(), this.executorsProvider.get(), this.queueLengthProvider.get());
        int n4 = flowState + 89;
        flowSeed = n4 % 128;
        if (n4 % 2 == 0) {
            int n5 = 81 / 0;
        }
        return identity;
    }

    /**
     * Of the two static newInstance overloads, this one is picked when the arguments are Provider
     * objects; it returns a configured factory, not an identity.
     */
    public static MoreExecutors2 newInstance(javax.inject.Provider<UnsignedKt> provider, javax.inject.Provider<getRecentlyGrantedPermissions> provider2, javax.inject.Provider<newDraweeControllerBuilder> provider3, javax.inject.Provider<setMinSeparationValue> provider4, javax.inject.Provider<getInstanceParameter> provider5, javax.inject.Provider<CircularRevealFrameLayout> provider6, javax.inject.Provider<crossesAntimeridian> provider7, javax.inject.Provider<NotCompleted> provider8, javax.inject.Provider<UnityException> provider9, javax.inject.Provider<ButtonEpoxyModelExternalSyntheticLambda0> provider10, javax.inject.Provider<appendTypeProjections> provider11, javax.inject.Provider<noNewExchangesOnConnection> provider12, javax.inject.Provider<requireGeneratedMessage> provider13, javax.inject.Provider<AsyncScanControllerConnectResultHandler> provider14, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider15, javax.inject.Provider<createEmptyEvent> provider16, javax.inject.Provider<MoreExecutors4> provider17, javax.inject.Provider<getMemoryQueueLengthToFlush> provider18) {
        int n = 2 % 2;
        // Passes the providers straight through, in the same positions, to the constructor.
        MoreExecutors2 moreExecutors2 = new MoreExecutors2(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18);
        int n2 = flowState + 125;
        flowSeed = n2 % 128;
        int n3 = n2 % 2;
        return moreExecutors2;
    }

    /**
     * This overload takes the already resolved values and is what provide() calls; Java chooses it
     * over the factory-building overload because the argument types are the dependencies
     * themselves rather than providers.
     */
    public static identity newInstance(UnsignedKt unsignedKt, getRecentlyGrantedPermissions permissions, newDraweeControllerBuilder builder, setMinSeparationValue separationValue, getInstanceParameter parameter, CircularRevealFrameLayout layout, crossesAntimeridian antimeridian, NotCompleted notCompleted, UnityException unityException, ButtonEpoxyModelExternalSyntheticLambda0 buttonLambda, appendTypeProjections projections, noNewExchangesOnConnection connection, requireGeneratedMessage message, AsyncScanControllerConnectResultHandler handler, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeCard, createEmptyEvent event, MoreExecutors4 executors, getMemoryQueueLengthToFlush queueLength) {
        int n = 2 % 2;
        // Arguments reach the constructor in the same order the fields were declared, from the
        // UnsignedKt value through the getMemoryQueueLengthToFlush value.
        identity identity = new identity(unsignedKt, permissions, builder, separationValue, parameter, layout, antimeridian, notCompleted, unityException, buttonLambda, projections, connection, message, handler, challengeCard, event, executors, queueLength);
        int n2 = flowState + 69;
        flowSeed = n2 % 128;
        if (n2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return identity;
    }
}
