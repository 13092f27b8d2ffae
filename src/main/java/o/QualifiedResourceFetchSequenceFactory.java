/*
 * Builds getQualifiedResourceFetchSequence objects from 23 injected providers. The static create
 * that takes providers returns a factory. get calls createSequence, which calls get() on every
 * provider and passes the values to the static create that takes values; that create calls the
 * getQualifiedResourceFetchSequence constructor. The field declaration order differs from the
 * parameter order, so argument position, not the order of the fields, decides each match.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class QualifiedResourceFetchSequenceFactory implements Factory {
    // Branch-selection state advanced on every call.
    private static int flowState = 0;
    private static int flowIndex = 1;
    /**
     * All 23 provider fields are final and assigned once in the constructor. The parameter order
     * of the constructor, createSequence and both create methods is the one that counts, not this
     * declaration order.
     */
    private final Provider<asArraySerializer> defaultProvider;
    /**
     * Declared second but passed third, after cacheProvider, in every parameter list.
     */
    private final Provider<clearCache$lambda_1> appContext;
    private final Provider<clearCache> cacheProvider;
    /**
     * Nineteenth in every parameter list, just after heightProvider.
     */
    private final Provider<AppEventsLoggerImpl$Companion$getInstallReferrer$1> browseCategories;
    private final Provider<AuthenticationTokenTracker$Companion> companionProvider;
    private final Provider<modifyCollectionLikeSerializer> proxyProvider;
    private final Provider<loadLibraryBySoNameImpl> libraryLoaderProvider;
    private final Provider<onSuccess$lambda_1> successLambdaProvider;
    private final Provider<nativeGetHeight> heightProvider;
    private final Provider<AuthenticationTokenTracker$CurrentAuthenticationTokenBroadcastReceiver> receiverProvider;
    private final Provider<onNewResultListImpl> resultListProvider;
    /**
     * Fourteenth in the parameter lists, between referencedProvider and libraryLoaderProvider.
     */
    private final Provider<FileLruCache$Limits> limitsProvider;
    private final Provider<addNewConsumer> consumerProvider;
    private final Provider<JacksonFeature> featureProvider;
    private final Provider<_getReferenced> referencedProvider;
    private final Provider<interceptAndPut> stubProvider;
    /**
     * Tenth in the parameter lists; in the value form of create its value is named indicators.
     */
    private final Provider<getTextIndicators> parcelProvider;
    private final Provider<throwOrReturnThrowable> throwableProvider;
    private final Provider<FileLruCache$BufferFile$$ExternalSyntheticLambda0> bufferFileLambdaProvider;
    private final Provider<buildPlatformProviderVersionURI> uriProvider;
    private final Provider<FileLruCache$$ExternalSyntheticLambda0> lruCacheLambdaProvider;
    /**
     * Last in every parameter list; in the value form of create its value is named visibility.
     */
    private final Provider<withGetterVisibility> accessCounter;
    /**
     * Twentieth in the parameter lists; in the value form of create its value is named
     * introspector.
     */
    private final Provider<JacksonAnnotationIntrospector$1> userSession;

    @Override
    public Object get() {
        // Example: flowIndex 1 gives i = 46, so flowState becomes 46.
        int i = flowIndex + 45;
        flowState = i % 128;
        int i1 = i % 2;
        getQualifiedResourceFetchSequence sequence = createSequence();
        // Continuing the example, 46 + 67 = 113, so flowIndex becomes 113.
        int i2 = flowState + 67;
        flowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 5 / 0;
        }
        return sequence;
    }

    /**
     * The constructor only stores the providers and calls none of them; nothing is resolved until
     * createSequence runs.
     */
    public QualifiedResourceFetchSequenceFactory(Provider<asArraySerializer> defaultProvider, Provider<clearCache> cacheProvider, Provider<clearCache$lambda_1> appContext, Provider<onSuccess$lambda_1> successLambdaProvider, Provider<JacksonFeature> featureProvider, Provider<throwOrReturnThrowable> throwableProvider, Provider<buildPlatformProviderVersionURI> uriProvider, Provider<FileLruCache$$ExternalSyntheticLambda0> lruCacheLambdaProvider, Provider<interceptAndPut> stubProvider, Provider<getTextIndicators> parcelProvider, Provider<FileLruCache$BufferFile$$ExternalSyntheticLambda0> bufferFileLambdaProvider, Provider<onNewResultListImpl> resultListProvider, Provider<_getReferenced> referencedProvider, Provider<FileLruCache$Limits> limitsProvider, Provider<loadLibraryBySoNameImpl> libraryLoaderProvider, Provider<AuthenticationTokenTracker$CurrentAuthenticationTokenBroadcastReceiver> receiverProvider, Provider<modifyCollectionLikeSerializer> proxyProvider, Provider<nativeGetHeight> heightProvider, Provider<AppEventsLoggerImpl$Companion$getInstallReferrer$1> browseCategories, Provider<JacksonAnnotationIntrospector$1> userSession, Provider<AuthenticationTokenTracker$Companion> companionProvider, Provider<addNewConsumer> consumerProvider, Provider<withGetterVisibility> accessCounter) {
        this.defaultProvider = defaultProvider;
        this.cacheProvider = cacheProvider;
        this.appContext = appContext;
        this.successLambdaProvider = successLambdaProvider;
        this.featureProvider = featureProvider;
        this.throwableProvider = throwableProvider;
        this.uriProvider = uriProvider;
        this.lruCacheLambdaProvider = lruCacheLambdaProvider;
        this.stubProvider = stubProvider;
        this.parcelProvider = parcelProvider;
        this.bufferFileLambdaProvider = bufferFileLambdaProvider;
        this.resultListProvider = resultListProvider;
        this.referencedProvider = referencedProvider;
        this.limitsProvider = limitsProvider;
        this.libraryLoaderProvider = libraryLoaderProvider;
        this.receiverProvider = receiverProvider;
        this.proxyProvider = proxyProvider;
        this.heightProvider = heightProvider;
        this.browseCategories = browseCategories;
        this.userSession = userSession;
        this.companionProvider = companionProvider;
        this.consumerProvider = consumerProvider;
        this.accessCounter = accessCounter;
    }

    public getQualifiedResourceFetchSequence createSequence() {
        // Both counter steps here start from flowState, which this method does not change, so
        // flowIndex ends at (flowState + 49) % 128; for example 0 gives 49.
        int i = flowState + 89;
        flowIndex = i % 128;
        int i1 = i % 2;
        // get() runs once per provider, left to right as Java evaluates arguments. If any provider
        // throws, the providers after it are not called and no sequence is built.
        getQualifiedResourceFetchSequence sequence = create(this.defaultProvider.get(), this.cacheProvider.get(), this.appContext.get(), this.successLambdaProvider.get(), this.featureProvider.get(), this.throwableProvider.get(), this.uriProvider.get(), this.lruCacheLambdaProvider.get(), this.stubProvider.get(), this.parcelProvider.get(), this.bufferFileLambdaProvider.get(), this.resultListProvider.get(), this.referencedProvider.get(), this.limitsProvider.get(), this.libraryLoaderProvider.get(), this.receiverProvider.get(), this.proxyProvider.get(), this.heightProvider.get(), this.browseCategories.get(), this.userSession.get(), this.companionProvider.get(), this.consumerProvider.get(), this.accessCounter.get());
        int i2 = flowState + 49;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        return sequence;
    }

    /**
     * The parameters follow the constructor's order exactly. Because all 23 provider types are
     * distinct, a provider passed in the wrong slot fails to compile instead of silently swapping
     * dependencies.
     */
    public static QualifiedResourceFetchSequenceFactory create(Provider<asArraySerializer> defaultProvider, Provider<clearCache> cacheProvider, Provider<clearCache$lambda_1> appContext, Provider<onSuccess$lambda_1> successLambdaProvider, Provider<JacksonFeature> featureProvider, Provider<throwOrReturnThrowable> throwableProvider, Provider<buildPlatformProviderVersionURI> uriProvider, Provider<FileLruCache$$ExternalSyntheticLambda0> lruCacheLambdaProvider, Provider<interceptAndPut> stubProvider, Provider<getTextIndicators> parcelProvider, Provider<FileLruCache$BufferFile$$ExternalSyntheticLambda0> bufferFileLambdaProvider, Provider<onNewResultListImpl> resultListProvider, Provider<_getReferenced> referencedProvider, Provider<FileLruCache$Limits> limitsProvider, Provider<loadLibraryBySoNameImpl> libraryLoaderProvider, Provider<AuthenticationTokenTracker$CurrentAuthenticationTokenBroadcastReceiver> receiverProvider, Provider<modifyCollectionLikeSerializer> proxyProvider, Provider<nativeGetHeight> heightProvider, Provider<AppEventsLoggerImpl$Companion$getInstallReferrer$1> browseCategories, Provider<JacksonAnnotationIntrospector$1> userSession, Provider<AuthenticationTokenTracker$Companion> companionProvider, Provider<addNewConsumer> consumerProvider, Provider<withGetterVisibility> accessCounter) {
        // A new factory is made on each call; nothing is cached.
        QualifiedResourceFetchSequenceFactory factory = new QualifiedResourceFetchSequenceFactory(defaultProvider, cacheProvider, appContext, successLambdaProvider, featureProvider, throwableProvider, uriProvider, lruCacheLambdaProvider, stubProvider, parcelProvider, bufferFileLambdaProvider, resultListProvider, referencedProvider, limitsProvider, libraryLoaderProvider, receiverProvider, proxyProvider, heightProvider, browseCategories, userSession, companionProvider, consumerProvider, accessCounter);
        // Example: flowState 0 gives i = 57, so flowIndex becomes 57.
        int i = flowState + 57;
        flowIndex = i % 128;
        int i1 = i % 2;
        return factory;
    }

    /**
     * The value parameters are renamed, for example serializer for asArraySerializer and
     * collectionSerializer for modifyCollectionLikeSerializer, but their positions match the
     * provider order in createSequence one for one.
     */
    public static getQualifiedResourceFetchSequence create(asArraySerializer serializer, clearCache cache, clearCache$lambda_1 cacheLambda, onSuccess$lambda_1 successLambda, JacksonFeature feature, throwOrReturnThrowable throwable, buildPlatformProviderVersionURI uri, FileLruCache$$ExternalSyntheticLambda0 lruCacheLambda, interceptAndPut interceptor, getTextIndicators indicators, FileLruCache$BufferFile$$ExternalSyntheticLambda0 bufferFileLambda, onNewResultListImpl resultList, _getReferenced referenced, FileLruCache$Limits limits, loadLibraryBySoNameImpl libraryLoader, AuthenticationTokenTracker$CurrentAuthenticationTokenBroadcastReceiver receiver, modifyCollectionLikeSerializer collectionSerializer, nativeGetHeight height, AppEventsLoggerImpl$Companion$getInstallReferrer$1 installReferrer, JacksonAnnotationIntrospector$1 introspector, AuthenticationTokenTracker$Companion companion, addNewConsumer consumer, withGetterVisibility visibility) {
        // The constructor is called directly, so each call returns a separate
        // getQualifiedResourceFetchSequence built from these exact values.
        getQualifiedResourceFetchSequence qualifiedResourceFetchSequence = new getQualifiedResourceFetchSequence(serializer, cache, cacheLambda, successLambda, feature, throwable, uri, lruCacheLambda, interceptor, indicators, bufferFileLambda, resultList, referenced, limits, libraryLoader, receiver, collectionSerializer, height, installReferrer, introspector, companion, consumer, visibility);
        // Reads flowIndex and writes flowState, so calling this after the other create moves
        // flowState by the sum of both steps.
        int i = flowIndex + 63;
        flowState = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return qualifiedResourceFetchSequence;
    }
}
