/*
 * Dagger factory that builds a getAuthenticationToken from thirteen injected providers. get()
 * delegates to createToken(), which asks each provider for one value and passes all thirteen to
 * the static buildToken(), which calls the getAuthenticationToken constructor with them in the
 * same order. create() is the static way to make the factory from the same thirteen providers.
 * Every method also moves the two static counters, appContext and stateB, with an
 * add-then-modulo-128 step, so all instances share those counters.
 */
package o;

import com.calmevan.wearos.common.capabilities.WearOsDeviceManager;
import com.calmevan.wearos.common.data.PerformanceGraphConversionHelper;

import javax.inject.Provider;

public final class LoginMethodHandler$Companion implements dagger.internal.Factory {
    // Rolling counters updated on every call; they only pick which branch runs.
    private static int appContext = 1;
    private static int stateB = 0;
    private final Provider<serializeAllExcept> exceptProvider;
    private final Provider<PolymorphicTypeValidator$Validity> validityProvider;
    private final Provider<NamedType> typeProvider;
    private final Provider<BasicPolymorphicTypeValidator$Builder$7> callbacksProvider;
    private final Provider<WearOsDeviceManager> deviceManagerProvider;
    private final Provider<_createAndCache2> cacheProvider;
    private final Provider<PerformanceGraphConversionHelper> helperProvider;
    private final Provider<SettableProducerContext> contextProvider;
    private final Provider<calcHash> hashProvider;
    private final Provider<modifyCollectionLikeSerializer> serializerProvider;
    private final Provider<buildArraySerializer> serializer1Provider;
    private final Provider<addBackupSoSourceFromSplitApk> apkProvider;
    private final Provider<deserializeTypedFromScalar> scalarProvider;

    /**
     * Parameters are not in field-declaration order: provider10 goes to typeProvider and
     * provider13 to validityProvider. This matches buildToken's parameter order, so a change to
     * one must be made in create(), this constructor and createToken() together.
     */
    public LoginMethodHandler$Companion(Provider<serializeAllExcept> provider, Provider<BasicPolymorphicTypeValidator$Builder$7> provider2, Provider<WearOsDeviceManager> provider3, Provider<_createAndCache2> provider4, Provider<PerformanceGraphConversionHelper> provider5, Provider<SettableProducerContext> provider6, Provider<calcHash> provider7, Provider<modifyCollectionLikeSerializer> provider8, Provider<buildArraySerializer> provider9, Provider<NamedType> provider10, Provider<addBackupSoSourceFromSplitApk> provider11, Provider<deserializeTypedFromScalar> provider12, Provider<PolymorphicTypeValidator$Validity> provider13) {
        this.exceptProvider = provider;
        this.callbacksProvider = provider2;
        this.deviceManagerProvider = provider3;
        this.cacheProvider = provider4;
        this.helperProvider = provider5;
        this.contextProvider = provider6;
        this.hashProvider = provider7;
        this.serializerProvider = provider8;
        this.serializer1Provider = provider9;
        this.typeProvider = provider10;
        this.apkProvider = provider11;
        this.scalarProvider = provider12;
        this.validityProvider = provider13;
    }

    /**
     * Asks every provider once per call and hands the thirteen values to buildToken in constructor
     * order, so the returned token depends on whatever each provider yields at that moment.
     */
    public getAuthenticationToken createToken() {
        // Example starting from stateB = 0: i = 65, so appContext becomes 65 % 128 = 65; i2 is not
        // used afterwards.
        int i = stateB + 65;
        appContext = i % 128;
        int i2 = i % 2;
        getAuthenticationToken buildToken = buildToken(this.exceptProvider.get(), this.callbacksProvider.get(), this.deviceManagerProvider.get(), this.cacheProvider.get(), this.helperProvider.get(), this.contextProvider.get(), this.hashProvider.get(), this.serializerProvider.get(), this.serializer1Provider.get(), this.typeProvider.get(), this.apkProvider.get(), this.scalarProvider.get(), this.validityProvider.get());
        // Continuing the example: i3 = 65 + 97 = 162, stateB becomes 162 % 128 = 34, and 162 is
        // even, so the early return below is taken.
        int i3 = appContext + 97;
        stateB = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return buildToken;
        }
        Object obj = null;
        obj.hashCode();
        return buildToken;
    }

    /**
     * Static entry point that builds the factory; the counter step after construction does not
     * touch the returned object.
     */
    public static LoginMethodHandler$Companion create(Provider<serializeAllExcept> provider, Provider<BasicPolymorphicTypeValidator$Builder$7> provider2, Provider<WearOsDeviceManager> provider3, Provider<_createAndCache2> provider4, Provider<PerformanceGraphConversionHelper> provider5, Provider<SettableProducerContext> provider6, Provider<calcHash> provider7, Provider<modifyCollectionLikeSerializer> provider8, Provider<buildArraySerializer> provider9, Provider<NamedType> provider10, Provider<addBackupSoSourceFromSplitApk> provider11, Provider<deserializeTypedFromScalar> provider12, Provider<PolymorphicTypeValidator$Validity> provider13) {
        LoginMethodHandler$Companion loginMethodHandler$Companion = new LoginMethodHandler$Companion(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
        int i = stateB + 35;
        appContext = i % 128;
        int i2 = i % 2;
        return loginMethodHandler$Companion;
    }

    /**
     * Passes its arguments straight to the getAuthenticationToken constructor in the same order
     * and returns the new object; the counter step after it does not change the result.
     */
    public static getAuthenticationToken buildToken(serializeAllExcept except, BasicPolymorphicTypeValidator$Builder$7 watchMessageCallbacks, WearOsDeviceManager wearOsDeviceManager, _createAndCache2 cache, PerformanceGraphConversionHelper performanceGraphConversionHelper, SettableProducerContext settableProducerContext, calcHash hash, modifyCollectionLikeSerializer collectionSerializer, buildArraySerializer arraySerializer, NamedType namedType, addBackupSoSourceFromSplitApk apk, deserializeTypedFromScalar scalar, PolymorphicTypeValidator$Validity validity) {
        getAuthenticationToken token = new getAuthenticationToken(except, watchMessageCallbacks, wearOsDeviceManager, cache, performanceGraphConversionHelper, settableProducerContext, hash, collectionSerializer, arraySerializer, namedType, apk, scalar, validity);
        int i = appContext + 27;
        stateB = i % 128;
        int i2 = i % 2;
        return token;
    }

    @Override
    public Object get() {
        int i = stateB + 19;
        appContext = i % 128;
        getAuthenticationToken createToken = createToken();
        if (!(i % 2 != 0)) {
            Object obj = null;
            obj.hashCode();
        }
        int i3 = stateB + 1;
        appContext = i3 % 128;
        if ((i3 % 2 == 0 ? 65 : 81) != 81) {
            int length = ((Object[]) null).length;
        }
        return createToken;
    }
}
