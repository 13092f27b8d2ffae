/*
 * A factory that stores five providers. Whenever get is called, it asks each provider for a value
 * and hands the five values to the Scope constructor. The two static newInstance overloads cover
 * these steps separately: one wraps providers in a new factory, and the other builds a Scope from
 * values already in hand.
 */
package o;

import javax.inject.Provider;

public final class ScopeFactory implements Factory  {
    /**
     * Providers are kept by reference and not called here, so nothing is resolved until
     * createResult runs.
     */
    public ScopeFactory(Provider<OffsetHolder<MapFieldImmutableMessageConverter>> provider, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider2, Provider<UrlSource> provider3, Provider<TextSource> provider4, Provider<NameSource> provider5) {
        this.offsetProvider = provider;
        this.challengesProvider = provider2;
        this.urlProvider = provider3;
        this.textProvider = provider4;
        this.nameProvider = provider5;
    }

    private final Provider<OffsetHolder<MapFieldImmutableMessageConverter>> offsetProvider;
    private final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengesProvider;
    public final Scope createResult() {
        int i = 2 % 2;
        int i2 = sIndex + 27;
        sCounter = i2 % 128;
        int i3 = i2 % 2;
        // Java evaluates arguments left to right, so the providers are asked in the order offset,
        // challenges, url, text, name; an exception from one means the later ones are never
        // called.
        Scope scope = newInstance(this.offsetProvider.get(), this.challengesProvider.get(), this.urlProvider.get(), this.textProvider.get(), this.nameProvider.get());
        int i4 = sIndex + 115;
        sCounter = i4 % 128;
        int i5 = i4 % 2;
        return scope;
    }

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = sCounter + 113;
        sIndex = i2 % 128;
        int i3 = i2 % 2;
        // Each call builds a new Scope through createResult; any reuse of the underlying values
        // depends on the providers, not on this class.
        Scope createResult = createResult();
        if (i3 == 0) {
            int i4 = 20 / 0;
        }
        return createResult;
    }

    private final Provider<UrlSource> urlProvider;
    private final Provider<TextSource> textProvider;
    private final Provider<NameSource> nameProvider;
    private static int sCounter = 0;
    private static int sIndex = 1;

    public static ScopeFactory newInstance(Provider<OffsetHolder<MapFieldImmutableMessageConverter>> provider, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider2, Provider<UrlSource> provider3, Provider<TextSource> provider4, Provider<NameSource> provider5) {
        int i = 2 % 2;
        ScopeFactory scopeFactory = new ScopeFactory(provider, provider2, provider3, provider4, provider5);
        int i2 = sCounter + 103;
        sIndex = i2 % 128;
        int i3 = i2 % 2;
        return scopeFactory;
    }

    /**
     * Takes the five values directly, so no provider is consulted.
     */
    public static Scope newInstance(OffsetHolder<MapFieldImmutableMessageConverter> offset, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challenges, UrlSource url, TextSource text, NameSource name) {
        int i = 2 % 2;
        Scope scope = new Scope(offset, challenges, url, text, name);
        int i2 = sIndex + 25;
        sCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 73 / 0;
        }
        return scope;
    }
}
