/*
 * Produces findSymbol objects as a dagger.internal.Factory. Two javax.inject.Provider references
 * are held, and each build call fetches one readExternal and one getMatchingIndex value and passes
 * them to newInstance, which constructs a new findSymbol. get delegates to build, and the static
 * counter and toggle fields shared by all instances are updated along the way.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FindSymbolProvider implements Factory {
    // Counters that only select the guarded branches below.
    private static int counter = 1;
    private static int toggle;
    private final Provider<getMatchingIndex> indexProvider;
    private final Provider<readExternal> externalProvider;

    public static FindSymbolProvider create(Provider<readExternal> provider, Provider<getMatchingIndex> provider2) {
        // create and the constructor take the readExternal provider first and the getMatchingIndex
        // provider second, the reverse of the field declaration order; the assignments in the
        // constructor, not the field order, decide which provider feeds which argument.
        FindSymbolProvider findSymbolProvider = new FindSymbolProvider(provider, provider2);
        int i = counter + 121;
        toggle = i % 128;
        int i2 = i % 2;
        return findSymbolProvider;
    }

    public static findSymbol newInstance(readExternal external, getMatchingIndex index) {
        findSymbol findSymbol = new findSymbol(external, index);
        int i = counter + 77;
        toggle = i % 128;
        if (i % 2 == 0) {
            return findSymbol;
        }
        ((Object) null).hashCode();
        return findSymbol;
    }

    public FindSymbolProvider(Provider<readExternal> provider, Provider<getMatchingIndex> provider2) {
        this.externalProvider = provider;
        this.indexProvider = provider2;
    }

    public findSymbol build() {
        int i = toggle + 125;
        counter = i % 128;
        findSymbol symbol;
        if (i % 2 == 0) {
            symbol = newInstance(this.externalProvider.get(), this.indexProvider.get());
            ((Object) null).hashCode();
        } else {
            symbol = newInstance(this.externalProvider.get(), this.indexProvider.get());
        }
        return symbol;
    }

    @Override
    public Object get() {
        int i = counter + 51;
        toggle = i % 128;
        int i2 = i % 2;
        findSymbol symbol = build();
        int i3 = counter + 81;
        toggle = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
            return symbol;
        }
        return symbol;
    }
}
