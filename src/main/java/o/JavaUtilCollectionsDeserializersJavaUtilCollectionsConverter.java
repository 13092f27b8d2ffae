/*
 * Dagger factory that builds r8lambdaCxg6eHTi_8kvlSQq0NsWFhwd0ns objects from six injected
 * providers. get forwards to newInstance, which pulls one value from each provider and hands all
 * six to the static createInstance. createInstance passes them straight to the six-argument
 * constructor. create is the static way to build the factory itself. The static counters change on
 * each call but never feed into the built object.
 */
package o;

public final class JavaUtilCollectionsDeserializersJavaUtilCollectionsConverter implements dagger.internal.Factory {
    // Counters read by the branch checks below.
    private static int flowCounter = 0;
    private static int flowState = 1;
    /**
     * Fields are declared in a different order from the constructor parameters, and the
     * constructor maps each provider by type. Because all six types differ, the compiler rejects
     * any swapped assignment.
     */
    private final javax.inject.Provider<addOnUnhandledKeyEventListener> keyEventListenerProvider;
    private final javax.inject.Provider<readMessage> messageReaderProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeCardProvider;
    private final javax.inject.Provider<animateToBearing> bearingAnimatorProvider;
    private final javax.inject.Provider<partialIsValidUtf8Direct> utf8ValidatorProvider;
    private final javax.inject.Provider<getApplicationFramework> applicationFrameworkProvider;

    /**
     * Stores the six providers without calling them, so no dependency is fetched until newInstance
     * runs.
     */
    public JavaUtilCollectionsDeserializersJavaUtilCollectionsConverter(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider, javax.inject.Provider<addOnUnhandledKeyEventListener> provider2, javax.inject.Provider<readMessage> provider3, javax.inject.Provider<animateToBearing> provider4, javax.inject.Provider<partialIsValidUtf8Direct> provider5, javax.inject.Provider<getApplicationFramework> provider6) {
        this.challengeCardProvider = provider;
        this.keyEventListenerProvider = provider2;
        this.messageReaderProvider = provider3;
        this.bearingAnimatorProvider = provider4;
        this.utf8ValidatorProvider = provider5;
        this.applicationFrameworkProvider = provider6;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowState + 83;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        r8lambdaCxg6eHTi_8kvlSQq0NsWFhwd0ns newInstance = newInstance();
        if (i2 != 0) {
            int i3 = 85 / 0;
        }
        return newInstance;
    }

    public r8lambdaCxg6eHTi_8kvlSQq0NsWFhwd0ns newInstance() {
        int i = 2 % 2;
        int i1 = flowState + 35;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        // Java evaluates arguments left to right, so the providers are queried in constructor
        // order, challenge card first. Each call queries all six again, so whether built objects
        // share dependencies depends on how each provider is scoped.
        r8lambdaCxg6eHTi_8kvlSQq0NsWFhwd0ns result = createInstance(this.challengeCardProvider.get(), this.keyEventListenerProvider.get(), this.messageReaderProvider.get(), this.bearingAnimatorProvider.get(), this.utf8ValidatorProvider.get(), this.applicationFrameworkProvider.get());
        int i3 = flowState + 111;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return result;
    }

    public static JavaUtilCollectionsDeserializersJavaUtilCollectionsConverter create(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider, javax.inject.Provider<addOnUnhandledKeyEventListener> provider2, javax.inject.Provider<readMessage> provider3, javax.inject.Provider<animateToBearing> provider4, javax.inject.Provider<partialIsValidUtf8Direct> provider5, javax.inject.Provider<getApplicationFramework> provider6) {
        int i = 2 % 2;
        // Nothing is cached: two calls with the same providers give two distinct factories.
        JavaUtilCollectionsDeserializersJavaUtilCollectionsConverter converter = new JavaUtilCollectionsDeserializersJavaUtilCollectionsConverter(provider, provider2, provider3, provider4, provider5, provider6);
        int i1 = flowCounter + 105;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return converter;
    }

    public static r8lambdaCxg6eHTi_8kvlSQq0NsWFhwd0ns createInstance(ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeCard, addOnUnhandledKeyEventListener keyEventListener, readMessage messageReader, animateToBearing bearingAnimator, partialIsValidUtf8Direct utf8Validator, getApplicationFramework applicationFramework) {
        int i = 2 % 2;
        // The argument order here matches the constructor. Reordering parameters in one place
        // needs the same change in the other.
        r8lambdaCxg6eHTi_8kvlSQq0NsWFhwd0ns result = new r8lambdaCxg6eHTi_8kvlSQq0NsWFhwd0ns(challengeCard, keyEventListener, messageReader, bearingAnimator, utf8Validator, applicationFramework);
        int i1 = flowState + 97;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return result;
    }
}
