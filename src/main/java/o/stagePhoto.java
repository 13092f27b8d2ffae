/*
 * Dagger factory that builds a stageArrayList from sixteen injected dependencies. The constructor
 * only stores one Provider per dependency. The instance cancelAll() pulls a value from each
 * provider in a fixed order and passes them to the static INotificationSideChannel, which calls
 * the stageArrayList constructor with the same argument order. get() is the Factory entry point
 * and returns the result of cancelAll(). Apart from the constructor, each method rewrites one or
 * both of two static counters, each set to the other counter (or itself) plus a constant, modulo
 * 128.
 */
package o;

import com.calmevan.evvotra.core.EvvoTraManager;

import javax.inject.Provider;

public final class stagePhoto implements dagger.internal.Factory {
    /**
     * Starts at 0; every write stores a non-negative sum taken modulo 128, so the value always
     * stays within 0..127.
     */
    private static int accessCounter = 0;
    /**
     * Starts at 1 and, like accessCounter, is only written as a counter plus a constant, modulo
     * 128.
     */
    private static int typedCounter = 1;
    /**
     * One provider per stageArrayList constructor argument; values are passed by position, so
     * these sixteen fields line up one-to-one with the constructor and INotificationSideChannel
     * parameters.
     */
    private final Provider<getAppGroupPrivacy> privacyProvider;
    private final Provider<showTopArrow> arrowProvider;
    private final Provider<LoginConfiguration> configurationProvider;
    private final Provider<mappedFeature> featureProvider;
    private final Provider<SimpleModule> moduleProvider;
    private final Provider<asArraySerializer> serializerProvider;
    /**
     * Supplies getJsonFactory instances, the seventh argument, whatever the field name suggests.
     */
    private final Provider<getJsonFactory> appContext;
    private final Provider<EvvoTraManager> managerProvider;
    private final Provider<AppGroupCreationContent$Companion$CREATOR$1> creationProvider;
    private final Provider<setToId> idProvider;
    private final Provider<enable> enableProvider;
    private final Provider<_createAndCache2> cacheProvider;
    private final Provider<getVP8Dimension> dimensionProvider;
    private final Provider<SimpleDeserializers> deserializersProvider;
    private final Provider<createAuthenticationTokenFromWebBundle> bundleProvider;
    private final Provider<completeLogin> loginProvider;
    
    /**
     * Stores the providers without calling get() on any of them, so no dependency is created until
     * cancelAll() runs.
     */
    public stagePhoto(final Provider<getAppGroupPrivacy> provider, final Provider<showTopArrow> provider2, final Provider<LoginConfiguration> provider3, final Provider<mappedFeature> provider4, final Provider<SimpleModule> provider5, final Provider<asArraySerializer> provider6, final Provider<getJsonFactory> provider7, final Provider<EvvoTraManager> provider8, final Provider<AppGroupCreationContent$Companion$CREATOR$1> provider9, final Provider<setToId> provider10, final Provider<enable> provider11, final Provider<_createAndCache2> provider12, final Provider<getVP8Dimension> provider13, final Provider<SimpleDeserializers> provider14, final Provider<createAuthenticationTokenFromWebBundle> provider15, final Provider<completeLogin> provider16) {
        super();
        this.privacyProvider = provider;
        this.arrowProvider = provider2;
        this.configurationProvider = provider3;
        this.featureProvider = provider4;
        this.moduleProvider = provider5;
        this.serializerProvider = provider6;
        this.appContext = provider7;
        this.managerProvider = provider8;
        this.creationProvider = provider9;
        this.idProvider = provider10;
        this.enableProvider = provider11;
        this.cacheProvider = provider12;
        this.dimensionProvider = provider13;
        this.deserializersProvider = provider14;
        this.bundleProvider = provider15;
        this.loginProvider = provider16;
    }
    
    /**
     * Resolves every provider at call time, so providers that create new instances yield a fresh
     * set on each call. Example with typedCounter at 1: accessCounter becomes (1 + 41) % 128 = 42
     * before construction, then typedCounter becomes (42 + 35) % 128 = 77 afterwards.
     */
    public stageArrayList cancelAll() {
        final int typedCounter = stagePhoto.typedCounter;
        final int n = typedCounter + 41;
        stagePhoto.accessCounter = n % 128;
        // Java evaluates arguments left to right, so the order written here is also the order in
        // which the sixteen dependencies are created.
        final stageArrayList instance = INotificationSideChannel(this.privacyProvider.get(), this.arrowProvider.get(), this.configurationProvider.get(), this.featureProvider.get(), this.moduleProvider.get(), this.serializerProvider.get(), this.appContext.get(), this.managerProvider.get(), this.creationProvider.get(), this.idProvider.get(), this.enableProvider.get(), this.cacheProvider.get(), this.dimensionProvider.get(), this.deserializersProvider.get(), this.bundleProvider.get(), this.loginProvider.get());
        final int accessCounter = stagePhoto.accessCounter;
        final int n2 = accessCounter + 35;
        stagePhoto.typedCounter = n2 % 128;
        return instance;
    }
    
    /**
     * Static creation method used in place of the constructor; it only stores the providers and
     * sets accessCounter to typedCounter plus 9, modulo 128.
     */
    public static stagePhoto cancelAll(final Provider<getAppGroupPrivacy> provider, final Provider<showTopArrow> provider2, final Provider<LoginConfiguration> provider3, final Provider<mappedFeature> provider4, final Provider<SimpleModule> provider5, final Provider<asArraySerializer> provider6, final Provider<getJsonFactory> provider7, final Provider<EvvoTraManager> provider8, final Provider<AppGroupCreationContent$Companion$CREATOR$1> provider9, final Provider<setToId> provider10, final Provider<enable> provider11, final Provider<_createAndCache2> provider12, final Provider<getVP8Dimension> provider13, final Provider<SimpleDeserializers> provider14, final Provider<createAuthenticationTokenFromWebBundle> provider15, final Provider<completeLogin> provider16) {
        final stagePhoto photo = new stagePhoto(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16);
        final int typedCounter = stagePhoto.typedCounter;
        final int sum = typedCounter + 9;
        stagePhoto.accessCounter = sum % 128;
        int n;
        if (sum % 2 != 0) {
            n = 51;
        }
        else {
            n = 21;
        }
        if (n != 51) {
            return photo;
        }
        final Object instance = null;
        instance.hashCode();
        return photo;
    }
    
    /**
     * Builds the stageArrayList from values that are already resolved, so it can be used without
     * providers. accessCounter becomes typedCounter plus 25, modulo 128; a typedCounter of 1 gives
     * 26.
     */
    public static stageArrayList INotificationSideChannel(final getAppGroupPrivacy getAppGroupPrivacy, final showTopArrow showTopArrow, final LoginConfiguration loginConfiguration, final mappedFeature mappedFeature, final SimpleModule simpleModule, final asArraySerializer asArraySerializer, final getJsonFactory getJsonFactory, final EvvoTraManager evvoTraManager, final AppGroupCreationContent$Companion$CREATOR$1 creationContent, final setToId setToId, final enable enable, final _createAndCache2 _createAndCache2, final getVP8Dimension getVP8Dimension, final SimpleDeserializers simpleDeserializers, final createAuthenticationTokenFromWebBundle createAuthenticationTokenFromWebBundle, final completeLogin completeLogin) {
        final stageArrayList stageArrayList = new stageArrayList(getAppGroupPrivacy, showTopArrow, loginConfiguration, mappedFeature, simpleModule, asArraySerializer, getJsonFactory, evvoTraManager, creationContent, setToId, enable, _createAndCache2, getVP8Dimension, simpleDeserializers, createAuthenticationTokenFromWebBundle, completeLogin);
        final int typedCounter = stagePhoto.typedCounter;
        stagePhoto.accessCounter = (typedCounter + 25) % 128;
        final int n = typedCounter % 2;
        return stageArrayList;
    }
    
    /**
     * Factory entry point: sets typedCounter to accessCounter plus 37, modulo 128 (0 gives 37),
     * then builds through cancelAll().
     */
    @Override
    public Object get() {
        final int accessCounter = stagePhoto.accessCounter;
        final int n = accessCounter + 37;
        stagePhoto.typedCounter = n % 128;
        final int n2 = n % 2;
        Object instance;
        if (n2 != 0) {
            instance = this.cancelAll();
        }
        else {
            instance = this.cancelAll();
            final Object o = null;
            o.hashCode();
        }
        return instance;
    }
}
