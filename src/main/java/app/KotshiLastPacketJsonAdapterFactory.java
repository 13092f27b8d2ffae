/*
 * Dagger factory for KotshiLastPacketJsonAdapter, which takes five dependencies. The factory holds
 * one provider per dependency. get() delegates to the instance create(), which pulls a current
 * value from every provider and passes them, in constructor order, to the static create(...) that
 * constructs the adapter. The static create(Provider...) builds the factory itself.
 */
package app;

import o.ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release;

public final class KotshiLastPacketJsonAdapterFactory implements dagger.internal.Factory {
    // Counters used only by the opaque parity checks.
    private static int sequence = 1;
    private static int lastValue;
    /**
     * The five provider fields match the adapter's constructor parameters one to one and are fixed
     * at construction.
     */
    private final javax.inject.Provider<ValueHolder<MapFieldImmutableMessageConverter>> offsetProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider;
    private final javax.inject.Provider<ImageUrlSource> urlProvider;
    private final javax.inject.Provider<HeaderTextSource> textProvider;
    private final javax.inject.Provider<FirstNameSource> nameProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int i = sequence + 11;
        lastValue = i % 128;
        i %= 2;
        // The adapter comes from the instance create(), so each get() call yields a newly
        // constructed adapter.
        KotshiLastPacketJsonAdapter create = create();
        if (i != 0) {
            i = 18 / 0;
        }
        return create;
    }

    /**
     * Providers are stored as given, so a null provider only shows up when create() first calls
     * get() on it.
     */
    public KotshiLastPacketJsonAdapterFactory(javax.inject.Provider<ValueHolder<MapFieldImmutableMessageConverter>> provider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider2, javax.inject.Provider<ImageUrlSource> provider3, javax.inject.Provider<HeaderTextSource> provider4, javax.inject.Provider<FirstNameSource> provider5) {
        this.offsetProvider = provider;
        this.cardProvider = provider2;
        this.urlProvider = provider3;
        this.textProvider = provider4;
        this.nameProvider = provider5;
    }

    public KotshiLastPacketJsonAdapter create() {
        int zero = 2 % 2;
        int i = lastValue + 35;
        sequence = i % 128;
        i %= 2;
        // Arguments are evaluated left to right, so the providers are asked in this order: offset,
        // card, image URL, header text, first name. The order matters only if a provider has side
        // effects.
        KotshiLastPacketJsonAdapter create = create(this.offsetProvider.get(), this.cardProvider.get(), this.urlProvider.get(), this.textProvider.get(), this.nameProvider.get());
        i = sequence + 83;
        lastValue = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return create;
    }

    public static KotshiLastPacketJsonAdapterFactory create(javax.inject.Provider<ValueHolder<MapFieldImmutableMessageConverter>> provider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider2, javax.inject.Provider<ImageUrlSource> provider3, javax.inject.Provider<HeaderTextSource> provider4, javax.inject.Provider<FirstNameSource> provider5) {
        int zero = 2 % 2;
        KotshiLastPacketJsonAdapterFactory factory = new KotshiLastPacketJsonAdapterFactory(provider, provider2, provider3, provider4, provider5);
        int i = sequence + 45;
        lastValue = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    /**
     * Builds the adapter directly from values that are already resolved, so a caller that holds
     * the dependencies needs no providers.
     */
    public static KotshiLastPacketJsonAdapter create(ValueHolder<MapFieldImmutableMessageConverter> offset, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, ImageUrlSource imageUrl, HeaderTextSource headerText, FirstNameSource firstName) {
        int zero = 2 % 2;
        KotshiLastPacketJsonAdapter adapter = new KotshiLastPacketJsonAdapter(offset, challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, imageUrl, headerText, firstName);
        int i = sequence + 65;
        lastValue = i % 128;
        int i2 = i % 2;
        return adapter;
    }
}
