/*
 * Dagger factory that produces ChallengeProgressCard instances, each wrapping a
 * CircularRevealFrameLayout taken from the injected provider. get() delegates to createCard(),
 * which asks the provider for a layout and passes it to the static newCard(). create() only wraps
 * a provider in a new factory. Every method also steps the two static counters, each reduced
 * modulo 128 so they stay within 0..127.
 */
package app;

import o.CircularRevealFrameLayout;

import javax.inject.Provider;

public final class ChallengeProgressCardFactory implements dagger.internal.Factory {
    // Call counters; their parity selects the guarded branches below.
    private static int shadowCounter;
    private static int counter = 1;
    private final Provider<CircularRevealFrameLayout> provider;

    public ChallengeProgressCardFactory(Provider<CircularRevealFrameLayout> provider) {
        this.provider = provider;
    }

    @Override
    public ChallengeProgressCard get() {
        int i = 2 % 2;
        // With counter still at 1, this gives 62, which is even, so the normal path runs.
        // createCard() and newCard() then set shadowCounter to 50, 88 and 84, and the step after
        // createCard() sets counter to (84 + 115) % 128 = 71.
        int i1 = counter + 61;
        shadowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            createCard();
            ((Object) null).hashCode();
            throw null;
        }
        ChallengeProgressCard card = createCard();
        int i2 = shadowCounter + 115;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return card;
    }

    public ChallengeProgressCard createCard() {
        int i = 2 % 2;
        int i1 = counter + 49;
        shadowCounter = i1 % 128;
        int i2 = i1 % 2;
        // The provider is queried on every call, so each card wraps whatever layout the provider
        // returns at that moment.
        ChallengeProgressCard card = newCard(this.provider.get());
        int i3 = counter + 83;
        shadowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return card;
    }

    public static ChallengeProgressCardFactory create(Provider<CircularRevealFrameLayout> provider) {
        int i = 2 % 2;
        ChallengeProgressCardFactory factory = new ChallengeProgressCardFactory(provider);
        int i1 = counter + 57;
        shadowCounter = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    public static ChallengeProgressCard newCard(CircularRevealFrameLayout circularRevealFrameLayout) {
        int i = 2 % 2;
        ChallengeProgressCard card = new ChallengeProgressCard(circularRevealFrameLayout);
        int i1 = counter + 87;
        shadowCounter = i1 % 128;
        int i2 = i1 % 2;
        return card;
    }
}
