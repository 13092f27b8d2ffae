/*
 * Builds ProfilePictureView instances from sixteen injected providers. createFactory() stores the
 * providers in a new factory without resolving any of them. get() calls create(), which resolves
 * each provider once and passes the sixteen values by position to the static newInstance(), where
 * the view constructor is called. Because the wiring is purely positional, the fields, the
 * constructor, createFactory() and newInstance() must list the dependencies in the same order;
 * adding or removing one means changing all four together. The two static counters are shared by
 * every instance and kept between 0 and 127.
 */
package o;

import com.calmevan.evvotra.core.EvvoTraManager;

import javax.inject.Provider;

public final class ProfilePictureViewFactory implements ProvisionFactory {
    /**
     * Static and shared by all factories; get(), create() and createFactory() write sequence, and
     * newInstance() writes lastSequence.
     */
    private static int lastSequence;
    private static int sequence = 1;
    /**
     * Each provider is kept unresolved. Every create() call resolves all sixteen again, so whether
     * views share dependency instances depends on how each provider is scoped.
     */
    private final Provider<LoginButton$LoginClickListener$1> firstListenerProvider;
    private final Provider<LoginButton$LoginClickListener> listenerProvider;
    private final Provider<PrivacySettings> privacyProvider;
    private final Provider<ProfileSerializer> serializerProvider;
    private final Provider<EvvoTraManager> managerProvider;
    /**
     * Holds a provider, not the context itself; create() resolves it in sixth position.
     */
    private final Provider<AppContext> appContext;
    private final Provider<PermissionHelper> permissionProvider;
    private final Provider<ProfileListSerializer> serializer1Provider;
    private final Provider<TimestampSource> tsProvider;
    private final Provider<TokenStore> tokenProvider;
    private final Provider<BasicPolymorphicTypeValidator$Builder$7> watchCallbacksProvider;
    private final Provider<LoginHandler> loginProvider;
    private final Provider<AccessCounter> accessCounter;
    /**
     * Typed FeatureToggles; its value fills the digitalToggleRepository parameter of
     * newInstance().
     */
    private final Provider<FeatureToggles> cacheProvider;
    private final Provider<EventConsumer> consumerProvider;
    private final Provider<ArraySource> arrayProvider;

    @Override
    public Object get() {
        int i = lastSequence + 17;
        sequence = i % 128;
        ProfilePictureView create;
        if ((i % 2 == 0 ? 92 : 65) != 65) {
            create = create();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            create = create();
        }
        try {
            int i2 = sequence + 79;
            lastSequence = i2 % 128;
            if ((i2 % 2 != 0 ? 0 : 1) != 1) {
                try {
                    ((Object) null).hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            return create;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Stores each provider in its matching field with no checks; a null provider only fails when
     * create() calls get() on it.
     */
    public ProfilePictureViewFactory(Provider<LoginButton$LoginClickListener$1> provider, Provider<LoginButton$LoginClickListener> provider2, Provider<PrivacySettings> provider3, Provider<ProfileSerializer> provider4, Provider<EvvoTraManager> provider5, Provider<AppContext> provider6, Provider<PermissionHelper> provider7, Provider<ProfileListSerializer> provider8, Provider<TimestampSource> provider9, Provider<TokenStore> provider10, Provider<BasicPolymorphicTypeValidator$Builder$7> provider11, Provider<LoginHandler> provider12, Provider<AccessCounter> provider13, Provider<FeatureToggles> provider14, Provider<EventConsumer> provider15, Provider<ArraySource> provider16) {
        this.firstListenerProvider = provider;
        this.listenerProvider = provider2;
        this.privacyProvider = provider3;
        this.serializerProvider = provider4;
        this.managerProvider = provider5;
        this.appContext = provider6;
        this.permissionProvider = provider7;
        this.serializer1Provider = provider8;
        this.tsProvider = provider9;
        this.tokenProvider = provider10;
        this.watchCallbacksProvider = provider11;
        this.loginProvider = provider12;
        this.accessCounter = provider13;
        this.cacheProvider = provider14;
        this.consumerProvider = provider15;
        this.arrayProvider = provider16;
    }

    /**
     * Starting from lastSequence 0, sequence becomes 79; newInstance then sets lastSequence to (79
     * + 113) % 128 = 64, and the later step sets sequence to (64 + 117) % 128 = 53.
     */
    public ProfilePictureView create() {
        int i = lastSequence + 79;
        sequence = i % 128;
        int i2 = i % 2;
        // Arguments are evaluated left to right, from firstListenerProvider to arrayProvider. If
        // any provider throws, the ones after it are not called and no view is built.
        ProfilePictureView newInstance = newInstance(this.firstListenerProvider.get(), this.listenerProvider.get(), this.privacyProvider.get(), this.serializerProvider.get(), this.managerProvider.get(), this.appContext.get(), this.permissionProvider.get(), this.serializer1Provider.get(), this.tsProvider.get(), this.tokenProvider.get(), this.watchCallbacksProvider.get(), this.loginProvider.get(), this.accessCounter.get(), this.cacheProvider.get(), this.consumerProvider.get(), this.arrayProvider.get());
        int i3 = lastSequence + 117;
        sequence = i3 % 128;
        if ((i3 % 2 == 0 ? '2' : 22) != 22) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return newInstance;
    }

    /**
     * Static wrapper around the constructor; the counter update that follows does not affect the
     * returned factory.
     */
    public static ProfilePictureViewFactory createFactory(Provider<LoginButton$LoginClickListener$1> provider, Provider<LoginButton$LoginClickListener> provider2, Provider<PrivacySettings> provider3, Provider<ProfileSerializer> provider4, Provider<EvvoTraManager> provider5, Provider<AppContext> provider6, Provider<PermissionHelper> provider7, Provider<ProfileListSerializer> provider8, Provider<TimestampSource> provider9, Provider<TokenStore> provider10, Provider<BasicPolymorphicTypeValidator$Builder$7> provider11, Provider<LoginHandler> provider12, Provider<AccessCounter> provider13, Provider<FeatureToggles> provider14, Provider<EventConsumer> provider15, Provider<ArraySource> provider16) {
        ProfilePictureViewFactory profilePictureViewFactory = new ProfilePictureViewFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16);
        try {
            int i = lastSequence + 47;
            sequence = i % 128;
            int i2 = i % 2;
            return profilePictureViewFactory;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Can be used on its own with values already resolved. It hands them to the ProfilePictureView
     * constructor in the order received, with digitalToggleRepository in fourteenth place.
     */
    public static ProfilePictureView newInstance(LoginButton$LoginClickListener$1 firstListener, LoginButton$LoginClickListener listener, PrivacySettings privacySettings, ProfileSerializer serializer, EvvoTraManager evvoTraManager, AppContext appContext, PermissionHelper permissionHelper, ProfileListSerializer listSerializer, TimestampSource timestampSource, TokenStore tokenStore, BasicPolymorphicTypeValidator$Builder$7 watchCallbacks, LoginHandler loginHandler, AccessCounter accessCounter, FeatureToggles digitalToggleRepository, EventConsumer eventConsumer, ArraySource arraySource) {
        try {
            ProfilePictureView profilePictureView = new ProfilePictureView(firstListener, listener, privacySettings, serializer, evvoTraManager, appContext, permissionHelper, listSerializer, timestampSource, tokenStore, watchCallbacks, loginHandler, accessCounter, digitalToggleRepository, eventConsumer, arraySource);
            try {
                int i = sequence + 113;
                lastSequence = i % 128;
                if (i % 2 == 0) {
                    return profilePictureView;
                }
                try {
                    int length = ((Object[]) null).length;
                    return profilePictureView;
                } catch (Throwable th) {
                    throw th;
                }
            } catch (Exception e) {
                throw e;
            }
        } catch (Throwable th2) {
            throw th2;
        }
    }
}
