/*
 * Dagger factory that creates a new Match around a
 * DefaultAccessorNamingStrategy$BaseNameValidator. The static create() wraps a validator Provider
 * in a factory. get() calls create(), which resolves one validator and passes it to the static
 * newMatch(), where the Match constructor runs. Each get() builds a fresh Match; nothing is
 * cached.
 */
package o;

import javax.inject.Provider;

public final class MatchStrength implements dagger.internal.Factory {
    private static int lastIndex = 0;
    private static int nextIndex = 1;
    /**
     * Held as a Provider so a validator is resolved on every create() call rather than at
     * construction.
     */
    private final Provider<DefaultAccessorNamingStrategy$BaseNameValidator> validatorProvider;

    public MatchStrength(Provider<DefaultAccessorNamingStrategy$BaseNameValidator> provider) {
        this.validatorProvider = provider;
    }

    public static MatchStrength create(Provider<DefaultAccessorNamingStrategy$BaseNameValidator> provider) {
        MatchStrength matchStrength = new MatchStrength(provider);
        // The unreduced sum is kept in i; starting from nextIndex 1 it is 116, and lastIndex
        // becomes 116 % 128 = 116.
        int i = nextIndex + 115;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return matchStrength;
    }

    /**
     * Static so a caller holding a validator can obtain a Match without a Provider.
     */
    public static Match newMatch(DefaultAccessorNamingStrategy$BaseNameValidator nameValidator) {
        Match match = new Match(nameValidator);
        lastIndex = (nextIndex + 23) % 128;
        int i = lastIndex;
        return match;
    }

    public Match create() {
        lastIndex = (nextIndex + 3) % 128;
        int i = lastIndex % 2;
        Match newMatch = newMatch(this.validatorProvider.get());
        lastIndex = (nextIndex + 117) % 128;
        int i2 = lastIndex % 2;
        return newMatch;
    }

    @Override
    public Object get() {
        lastIndex = (nextIndex + 47) % 128;
        Match create;
        if (lastIndex % 2 != 0) {
            create = create();
            int length = ((Object[]) null).length;
        } else {
            create = create();
        }
        nextIndex = (lastIndex + 77) % 128;
        int i = nextIndex;
        return create;
    }
}
