/*
 * Dagger factory that wraps the setMessageHeaderText from its provider in a new isPartOfLadder
 * each time get() or provide() is called.
 */
package o;

import dagger.internal.Factory;

public final class Newsfeed implements Factory {
    private final javax.inject.Provider<setMessageHeaderText> textProvider;

    public Newsfeed(javax.inject.Provider<setMessageHeaderText> provider) {
        this.textProvider = provider;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        return provide();
    }

    public isPartOfLadder provide() {
        return createLadder(this.textProvider.get());
    }

    public static Newsfeed create(javax.inject.Provider<setMessageHeaderText> provider) {
        return new Newsfeed(provider);
    }

    /**
     * Usable directly when a setMessageHeaderText is already at hand, bypassing the provider.
     */
    public static isPartOfLadder createLadder(setMessageHeaderText text) {
        return new isPartOfLadder(text);
    }
}
