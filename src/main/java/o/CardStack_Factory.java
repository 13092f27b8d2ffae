/*
 * Factory that builds a CardStack from four providers. get calls newInstance, which reads one
 * value from each provider and passes them to the static provideInstance. The static counters
 * stateA and stateB are shared by all instances and are rewritten on each call.
 */
package o;

import javax.inject.Provider;

public final class CardStack_Factory implements dagger.internal.Factory {
    private static int stateA = 1;
    private static int stateB;
    private final Provider<CardChallenges> cardChallengesProvider;
    private final Provider<Consumers> consumersProvider;
    private final Provider<Elements> elementsProvider;
    private final Provider<Units> unitsProvider;

    @Override
    public Object get() {
        int i = stateB + 65;
        stateA = i % 128;
        CardStack cardStack;
        if (i % 2 == 0) {
            cardStack = newInstance();
            int i2 = 62 / 0;
        } else {
            cardStack = newInstance();
        }
        i = stateB + 77;
        stateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return cardStack;
    }

    /**
     * Parameters arrive in the order card challenges, units, elements, consumers, which matches
     * the argument order of provideInstance.
     */
    public CardStack_Factory(Provider<CardChallenges> provider, Provider<Units> provider2, Provider<Elements> provider3, Provider<Consumers> provider4) {
        this.cardChallengesProvider = provider;
        this.unitsProvider = provider2;
        this.elementsProvider = provider3;
        this.consumersProvider = provider4;
    }

    public CardStack newInstance() {
        int i = stateA;
        int i2 = i + 37;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        // Every provider is asked for a value on each call, so whether dependencies are shared
        // depends on how those providers are scoped.
        CardStack provideInstance = provideInstance(this.cardChallengesProvider.get(), this.unitsProvider.get(), this.elementsProvider.get(), this.consumersProvider.get());
        i2 = stateA + 29;
        stateB = i2 % 128;
        int i4 = i2 % 2;
        return provideInstance;
    }

    /**
     * Only wraps the given providers; nothing is fetched from them until newInstance runs.
     */
    public static CardStack_Factory create(Provider<CardChallenges> provider, Provider<Units> provider2, Provider<Elements> provider3, Provider<Consumers> provider4) {
        CardStack_Factory factory = new CardStack_Factory(provider, provider2, provider3, provider4);
        int i = stateA + 67;
        stateB = i % 128;
        int i2 = i % 2;
        return factory;
    }

    public static CardStack provideInstance(CardChallenges cardChallenges, Units units, Elements elements, Consumers consumers) {
        // The dependencies go to the CardStack constructor in the order they were received.
        CardStack cardStack = new CardStack(cardChallenges, units, elements, consumers);
        int i = stateA + 99;
        stateB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return cardStack;
    }
}
