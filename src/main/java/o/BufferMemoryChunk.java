/*
 * Builds createResponsesFromObject instances from twenty-two injected providers, as a Dagger
 * Factory. The constructor and the static newInstance only store the providers. Each call to get()
 * or to the instance createResponse() pulls one value from every provider and passes them by
 * position to the static createResponse, which calls the createResponsesFromObject constructor.
 * Every method also moves the two static counters branchState and branchSeed, which all instances
 * and threads share, so the values they hold depend on the order of calls made anywhere in the
 * process.
 */
package o;

import dagger.internal.Factory;

public final class BufferMemoryChunk implements Factory {
    // Counters driving the branch checks in each method.
    private static int branchState;
    /**
     * Starts at 1 while branchState starts at 0; each update adds a small positive constant to a
     * value already reduced with % 128, so both counters stay within 0 to 127.
     */
    private static int branchSeed = 1;
    /**
     * Each provider field is final and set once by the constructor, and nothing here reassigns it;
     * the fields are only dereferenced inside createResponse(), so a null provider fails there
     * rather than at construction.
     */
    private final javax.inject.Provider<ResizeAndRotateProducer> resizeAndRotateProducerProvider;
    private final javax.inject.Provider<JvmBuiltInsCustomizerKt> jvmBuiltInsCustomizerKtProvider;
    private final javax.inject.Provider<identityHashCode> identityHashCodeProvider;
    private final javax.inject.Provider<computeClassNames> computeClassNamesProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeInjectorsModuleProvider;
    private final javax.inject.Provider<appendTypeProjections> appendTypeProjectionsProvider;
    private final javax.inject.Provider<getDEFAULT__new_UnsafeCursor> unsafeCursorProvider;
    private final javax.inject.Provider<setStyleCustomGeometrySourceTileData> tileDataProvider;
    private final javax.inject.Provider<isHealthy> isHealthyProvider;
    private final javax.inject.Provider<isLocalVoiceInteractionSupported> voiceInteractionProvider;
    private final javax.inject.Provider<setAgentVersion> agentVersionProvider;
    private final javax.inject.Provider<addAllAnnotation> addAllAnnotationProvider;
    private final javax.inject.Provider<ScheduledClassDomainModel> scheduledClassDomainModelProvider;
    private final javax.inject.Provider<r8lambdagDG3bwHKkV3rj1I204j2AfURiQI> lambdaProvider;
    private final javax.inject.Provider<setCurrentMillisProvider> currentMillisProvider;
    private final javax.inject.Provider<mutableProperty2> mutablePropertyProvider;
    private final javax.inject.Provider<addRequestInfo> requestInfoProvider;
    private final javax.inject.Provider<CombineContinuationsWorker> combineContinuationsWorkerProvider;
    private final javax.inject.Provider<hasContinuousScanSupport> continuousScanSupportProvider;
    private final javax.inject.Provider<getBodyFocuses> bodyFocusesProvider;
    private final javax.inject.Provider<MotionEventCompat> motionEventCompatProvider;
    private final javax.inject.Provider<activityStarted> activityStartedProvider;

    /**
     * Untyped entry point of Factory. It returns what createResponse() builds, so each call
     * through the interface yields a new createResponsesFromObject.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        // On a first call branchSeed is 1, so i2 is 52 and branchState becomes 52 % 128 = 52.
        int i2 = branchSeed + 51;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        // Delegates to the instance createResponse(); no exception is caught here, so a failure in
        // any provider propagates out of get() unchanged.
        createResponsesFromObject createResponse = createResponse();
        // Continuing the first-call trace, branchState 52 plus 49 gives 101, so branchSeed becomes
        // 101 and the parity test below is false.
        int i4 = branchState + 49;
        branchSeed = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 42 / 0;
        }
        return createResponse;
    }

    /**
     * Stores the providers without calling them, so no dependency is resolved until
     * createResponse() runs; newInstance passes its arguments through in this same parameter
     * order.
     */
    public BufferMemoryChunk(javax.inject.Provider<ResizeAndRotateProducer> provider, javax.inject.Provider<JvmBuiltInsCustomizerKt> provider2, javax.inject.Provider<identityHashCode> provider3, javax.inject.Provider<computeClassNames> provider4, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider5, javax.inject.Provider<appendTypeProjections> provider6, javax.inject.Provider<getDEFAULT__new_UnsafeCursor> provider7, javax.inject.Provider<setStyleCustomGeometrySourceTileData> provider8, javax.inject.Provider<isHealthy> provider9, javax.inject.Provider<isLocalVoiceInteractionSupported> provider10, javax.inject.Provider<setAgentVersion> provider11, javax.inject.Provider<addAllAnnotation> provider12, javax.inject.Provider<ScheduledClassDomainModel> provider13, javax.inject.Provider<r8lambdagDG3bwHKkV3rj1I204j2AfURiQI> provider14, javax.inject.Provider<setCurrentMillisProvider> provider15, javax.inject.Provider<mutableProperty2> provider16, javax.inject.Provider<addRequestInfo> provider17, javax.inject.Provider<CombineContinuationsWorker> provider18, javax.inject.Provider<hasContinuousScanSupport> provider19, javax.inject.Provider<getBodyFocuses> provider20, javax.inject.Provider<MotionEventCompat> provider21, javax.inject.Provider<activityStarted> provider22) {
        this.resizeAndRotateProducerProvider = provider;
        this.jvmBuiltInsCustomizerKtProvider = provider2;
        this.identityHashCodeProvider = provider3;
        this.computeClassNamesProvider = provider4;
        this.challengeInjectorsModuleProvider = provider5;
        this.appendTypeProjectionsProvider = provider6;
        this.unsafeCursorProvider = provider7;
        this.tileDataProvider = provider8;
        this.isHealthyProvider = provider9;
        this.voiceInteractionProvider = provider10;
        this.agentVersionProvider = provider11;
        this.addAllAnnotationProvider = provider12;
        this.scheduledClassDomainModelProvider = provider13;
        this.lambdaProvider = provider14;
        this.currentMillisProvider = provider15;
        this.mutablePropertyProvider = provider16;
        this.requestInfoProvider = provider17;
        this.combineContinuationsWorkerProvider = provider18;
        this.continuousScanSupportProvider = provider19;
        this.bodyFocusesProvider = provider20;
        this.motionEventCompatProvider = provider21;
        this.activityStartedProvider = provider22;
    }

    /**
     * Resolves a fresh value from each provider on every call, so whether two results share a
     * dependency depends only on how each provider is scoped.
     */
    public createResponsesFromObject createResponse() {
        int i = 2 % 2;
        // Writes branchSeed from branchState, the reverse of get(), so the counters feed each
        // other alternately across calls.
        int i2 = branchState + 37;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        // Java evaluates the arguments left to right, so the providers are queried in field order,
        // from resizeAndRotateProducerProvider to activityStartedProvider; a provider with side
        // effects observes that order.
        createResponsesFromObject createResponse = createResponse(this.resizeAndRotateProducerProvider.get(), this.jvmBuiltInsCustomizerKtProvider.get(), this.identityHashCodeProvider.get(), this.computeClassNamesProvider.get(), this.challengeInjectorsModuleProvider.get(), this.appendTypeProjectionsProvider.get(), this.unsafeCursorProvider.get(), this.tileDataProvider.get(), this.isHealthyProvider.get(), this.voiceInteractionProvider.get(), this.agentVersionProvider.get(), this.addAllAnnotationProvider.get(), this.scheduledClassDomainModelProvider.get(), this.lambdaProvider.get(), this.currentMillisProvider.get(), this.mutablePropertyProvider.get(), this.requestInfoProvider.get(), this.combineContinuationsWorkerProvider.get(), this.continuousScanSupportProvider.get(), this.bodyFocusesProvider.get(), this.motionEventCompatProvider.get(), this.activityStartedProvider.get());
        // Adds 63 to branchState, which this method does not write, so the result depends on
        // whichever method last wrote branchState.
        int i4 = branchState + 63;
        branchSeed = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return createResponse;
    }

    /**
     * Here newInstance builds the factory itself while the static createResponse builds the
     * product; a caller that already holds resolved values should call createResponse directly.
     */
    public static BufferMemoryChunk newInstance(javax.inject.Provider<ResizeAndRotateProducer> provider, javax.inject.Provider<JvmBuiltInsCustomizerKt> provider2, javax.inject.Provider<identityHashCode> provider3, javax.inject.Provider<computeClassNames> provider4, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider5, javax.inject.Provider<appendTypeProjections> provider6, javax.inject.Provider<getDEFAULT__new_UnsafeCursor> provider7, javax.inject.Provider<setStyleCustomGeometrySourceTileData> provider8, javax.inject.Provider<isHealthy> provider9, javax.inject.Provider<isLocalVoiceInteractionSupported> provider10, javax.inject.Provider<setAgentVersion> provider11, javax.inject.Provider<addAllAnnotation> provider12, javax.inject.Provider<ScheduledClassDomainModel> provider13, javax.inject.Provider<r8lambdagDG3bwHKkV3rj1I204j2AfURiQI> provider14, javax.inject.Provider<setCurrentMillisProvider> provider15, javax.inject.Provider<mutableProperty2> provider16, javax.inject.Provider<addRequestInfo> provider17, javax.inject.Provider<CombineContinuationsWorker> provider18, javax.inject.Provider<hasContinuousScanSupport> provider19, javax.inject.Provider<getBodyFocuses> provider20, javax.inject.Provider<MotionEventCompat> provider21, javax.inject.Provider<activityStarted> provider22) {
        int i = 2 % 2;
        BufferMemoryChunk bufferMemoryChunk = new BufferMemoryChunk(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22);
        // Only branchState is written here; branchSeed is read and left unchanged.
        int i2 = branchSeed + 37;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 94 / 0;
        }
        return bufferMemoryChunk;
    }

    /**
     * Needs no providers: it forwards all twenty-two already-resolved arguments to the
     * createResponsesFromObject constructor in the same order they arrive.
     */
    public static createResponsesFromObject createResponse(ResizeAndRotateProducer resizeAndRotateProducer, JvmBuiltInsCustomizerKt jvmBuiltInsCustomizerKt, identityHashCode identityhashcode, computeClassNames computeclassnames, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule, appendTypeProjections appendtypeprojections, getDEFAULT__new_UnsafeCursor unsafeCursor, setStyleCustomGeometrySourceTileData setstylecustomgeometrysourcetiledata, isHealthy ishealthy, isLocalVoiceInteractionSupported islocalvoiceinteractionsupported, setAgentVersion setagentversion, addAllAnnotation addallannotation, ScheduledClassDomainModel scheduledClassDomainModel, r8lambdagDG3bwHKkV3rj1I204j2AfURiQI lambda, setCurrentMillisProvider setcurrentmillisprovider, mutableProperty2 mutableproperty2, addRequestInfo addrequestinfo, CombineContinuationsWorker combineContinuationsWorker, hasContinuousScanSupport hascontinuousscansupport, getBodyFocuses getbodyfocuses, MotionEventCompat motionEventCompat, activityStarted activitystarted) {
        int i = 2 % 2;
        createResponsesFromObject createresponsesfromobject = new createResponsesFromObject(resizeAndRotateProducer, jvmBuiltInsCustomizerKt, identityhashcode, computeclassnames, challengeInjectorsModule, appendtypeprojections, unsafeCursor, setstylecustomgeometrysourcetiledata, ishealthy, islocalvoiceinteractionsupported, setagentversion, addallannotation, scheduledClassDomainModel, lambda, setcurrentmillisprovider, mutableproperty2, addrequestinfo, combineContinuationsWorker, hascontinuousscansupport, getbodyfocuses, motionEventCompat, activitystarted);
        // Reads branchSeed and writes branchState, leaving branchSeed as the last instance method
        // set it.
        int i2 = branchSeed + 35;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createresponsesfromobject;
    }
}
