/*
 * Dependency-injection factory that builds a windowUpdate from eleven injected providers. create
 * and the public constructor take the providers in one fixed positional order and keep each in its
 * own final field; get, the Factory entry point, builds through createUpdate, which calls get() on
 * every provider and hands the values to newInstance, which invokes the windowUpdate constructor.
 * Nothing is cached, so each build makes a new windowUpdate from whatever the providers yield.
 * counter and sequence are static, so all instances and calls share and rewrite them.
 */
package o;

import dagger.internal.Factory;

public final class setOnLongPressUpdateInterval implements Factory {
    private static int counter = 0;
    private static int sequence = 1;
    private final javax.inject.Provider<shared.PlatformType> adapterProvider;
    private final javax.inject.Provider<setHelperTextTextAppearance> appearanceProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider;
    private final javax.inject.Provider<setSkipPrevDrawableResId> idProvider;
    private final javax.inject.Provider<createFromJSON> jsonProvider;
    private final javax.inject.Provider<OfflineSwitchObserverNative> osonProvider;
    private final javax.inject.Provider<newConcurrentLinkedQueue> queueProvider;
    private final javax.inject.Provider<setMessageHeaderText> textProvider;
    private final javax.inject.Provider<_deprecated_uri> uriProvider;
    private final javax.inject.Provider<EventHandlerUtils> utilsProvider;
    private final javax.inject.Provider<inflateAndAddDefaultTextView> viewProvider;

    /**
     * Static entry point that forwards its arguments unchanged to the constructor, so provider is
     * the id source and provider11 the adapter source in both places.
     */
    public static setOnLongPressUpdateInterval create(javax.inject.Provider<setSkipPrevDrawableResId> provider, javax.inject.Provider<newConcurrentLinkedQueue> provider2, javax.inject.Provider<_deprecated_uri> provider3, javax.inject.Provider<EventHandlerUtils> provider4, javax.inject.Provider<OfflineSwitchObserverNative> provider5, javax.inject.Provider<setHelperTextTextAppearance> provider6, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider7, javax.inject.Provider<createFromJSON> provider8, javax.inject.Provider<setMessageHeaderText> provider9, javax.inject.Provider<inflateAndAddDefaultTextView> provider10, javax.inject.Provider<shared.PlatformType> provider11) {
        int i = 2 % 2;
        setOnLongPressUpdateInterval factory = new setOnLongPressUpdateInterval(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
        int i2 = sequence + 61;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 29;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            createUpdate();
            ((Object) null).hashCode();
            throw null;
        }
        windowUpdate update = createUpdate();
        int i3 = counter + 57;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return update;
    }

    /**
     * Fields are declared in a different order from the parameters, and assignment is by position:
     * provider through provider11 map to id, queue, uri, utils, oson, appearance, cardchallenges,
     * json, text, view and adapter. Reordering parameters here means reordering create,
     * createUpdate and newInstance to match.
     */
    public setOnLongPressUpdateInterval(javax.inject.Provider<setSkipPrevDrawableResId> provider, javax.inject.Provider<newConcurrentLinkedQueue> provider2, javax.inject.Provider<_deprecated_uri> provider3, javax.inject.Provider<EventHandlerUtils> provider4, javax.inject.Provider<OfflineSwitchObserverNative> provider5, javax.inject.Provider<setHelperTextTextAppearance> provider6, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider7, javax.inject.Provider<createFromJSON> provider8, javax.inject.Provider<setMessageHeaderText> provider9, javax.inject.Provider<inflateAndAddDefaultTextView> provider10, javax.inject.Provider<shared.PlatformType> provider11) {
        this.idProvider = provider;
        this.queueProvider = provider2;
        this.uriProvider = provider3;
        this.utilsProvider = provider4;
        this.osonProvider = provider5;
        this.appearanceProvider = provider6;
        this.cardchallengesProvider = provider7;
        this.jsonProvider = provider8;
        this.textProvider = provider9;
        this.viewProvider = provider10;
        this.adapterProvider = provider11;
    }

    /**
     * Resolves every dependency at call time rather than at construction, asking each provider
     * once per update, in the constructor's positional order that newInstance must mirror.
     */
    public windowUpdate createUpdate() {
        int i = 2 % 2;
        int i2 = counter + 69;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        windowUpdate update = newInstance(this.idProvider.get(), this.queueProvider.get(), this.uriProvider.get(), this.utilsProvider.get(), this.osonProvider.get(), this.appearanceProvider.get(), this.cardchallengesProvider.get(), this.jsonProvider.get(), this.textProvider.get(), this.viewProvider.get(), this.adapterProvider.get());
        int i4 = counter + 73;
        sequence = i4 % 128;
        int i5 = i4 % 2;
        return update;
    }

    /**
     * Static, so a caller holding the eleven dependencies can build a windowUpdate without
     * providers; the arguments go to the constructor in the same order, with no null checks.
     */
    public static windowUpdate newInstance(setSkipPrevDrawableResId id, newConcurrentLinkedQueue queue, _deprecated_uri uri, EventHandlerUtils utils, OfflineSwitchObserverNative oson, setHelperTextTextAppearance appearance, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardchallenges, createFromJSON json, setMessageHeaderText text, inflateAndAddDefaultTextView view, shared.PlatformType adapter) {
        int i = 2 % 2;
        windowUpdate update = new windowUpdate(id, queue, uri, utils, oson, appearance, cardchallenges, json, text, view, adapter);
        int i2 = sequence + 7;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return update;
    }
}
