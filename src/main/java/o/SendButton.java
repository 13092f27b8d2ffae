/*
 * Supplies a ChallengeCardComponent to dependency injection by drawing three values from injected
 * providers and passing them to the ChallengeCardComponent constructor. On the instance path, get
 * calls build, and build reads the card, message and layout providers once each before calling the
 * static newIntegral. The static create builds the factory itself from the same three providers.
 * Both the constructor and create take the message provider second and the layout provider third,
 * even though the fields declare layout before message.
 */
package o;

/**
 * Factory that builds a {@link ChallengeCardComponent} from its injected providers.
 */
public final class SendButton implements dagger.internal.Factory {
    /**
     * Static counter shared by all instances. Its methods set it to a sum taken modulo 128, so it
     * stays in the range 0 to 127.
     */
    private static int state = 1;
    private static int seed = 0;
    /**
     * Supplies the first argument of the built component.
     */
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider;
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;
    private final javax.inject.Provider<ConfigureEventBufferMessage> messageProvider;

    /**
     * Parameter order is card, message, layout, which differs from the field declaration order.
     * Callers of this constructor and of create must pass the message provider second.
     */
    public SendButton(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider, javax.inject.Provider<ConfigureEventBufferMessage> provider2, javax.inject.Provider<CircularRevealFrameLayout> provider3) {
        this.cardProvider = provider;
        this.messageProvider = provider2;
        this.layoutProvider = provider3;
    }

    /**
     * Returns the component typed as Object for the Factory contract.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = seed + 91;
        state = i1 % 128;
        int i2 = i1 % 2;
        ChallengeCardComponent component = build();
        int i3 = state + 41;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return component;
    }

    public ChallengeCardComponent build() {
        int i = 2 % 2;
        int i1 = seed + 17;
        state = i1 % 128;
        int i2 = i1 % 2;
        // Providers are read left to right: card, then message, then layout. This matches
        // newIntegral's parameter order, and because the three types differ, a swapped order would
        // not compile.
        ChallengeCardComponent component = newIntegral(this.cardProvider.get(), this.messageProvider.get(), this.layoutProvider.get());
        int i3 = seed + 5;
        state = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return component;
    }

    /**
     * Static entry point that passes its three providers to the constructor in the same positions.
     */
    public static SendButton create(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider, javax.inject.Provider<ConfigureEventBufferMessage> provider2, javax.inject.Provider<CircularRevealFrameLayout> provider3) {
        int i = 2 % 2;
        SendButton sendButton = new SendButton(provider, provider2, provider3);
        int i1 = seed + 97;
        state = i1 % 128;
        int i2 = i1 % 2;
        return sendButton;
    }

    /**
     * Passes the three values in the same order to the ChallengeCardComponent constructor. No null
     * check is applied to the result, since a constructor result is never null.
     */
    public static ChallengeCardComponent newIntegral(ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, ConfigureEventBufferMessage configureEventBufferMessage, CircularRevealFrameLayout circularRevealFrameLayout) {
        int i = 2 % 2;
        ChallengeCardComponent component = new ChallengeCardComponent(challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, configureEventBufferMessage, circularRevealFrameLayout);
        int i1 = seed + 43;
        state = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return component;
    }
}
