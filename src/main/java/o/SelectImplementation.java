/*
 * Dagger factory that yields a Triple built from an injected FilterSource. get() calls
 * createTriple(), which takes one FilterSource from the provider and passes it to provideTriple().
 * provideTriple() delegates to FilterInjectorModule.Companion.provideTriple and passes the result
 * through ProvisionChecks.checkNotNull. The static counter and state fields are shared by all
 * instances, and their parity picks each method's branch.
 */
package o;

import com.calmevan.filters.digital.dagger.FilterInjectorModule;

public final class SelectImplementation implements dagger.internal.Factory {
    // Counters advanced on every call.
    private static int state = 1;
    private static int counter;
    private final javax.inject.Provider<FilterSource> provider;

    public SelectImplementation(javax.inject.Provider<FilterSource> provider) {
        this.provider = provider;
    }

    public Triple createTriple() {
        int zero = 2 % 2;
        // This class only reads state and never assigns it, so it stays 1; (1 + 123) is 124, which
        // is even, so the else branch below runs on every call.
        int i = state;
        counter = (i + 123) % 128;
        Triple triple;
        if ((i + 123) % 2 != 0) {
            triple = provideTriple(this.provider.get());
            int i2 = 47 / 0;
        } else {
            triple = provideTriple(this.provider.get());
        }
        return triple;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int i = state;
        counter = (i + 53) % 128;
        Triple triple = null;
        // With state at 1, (1 + 53) is 54, which is even, so this block is skipped and the
        // createTriple() call after it supplies the result.
        if ((i + 53) % 2 != 0) {
            createTriple();
            ((Object) null).hashCode();
            throw null;
        }
        triple = createTriple();
        int j = state;
        counter = (j + 51) % 128;
        int i3 = (j + 51) % 2;
        return triple;
    }

    public static SelectImplementation create(javax.inject.Provider<FilterSource> provider2) {
        int zero = 2 % 2;
        SelectImplementation selectImplementation = new SelectImplementation(provider2);
        int i = state;
        counter = (i + 49) % 128;
        int i2 = (i + 49) % 2;
        return selectImplementation;
    }

    public static Triple provideTriple(FilterSource source) {
        int zero = 2 % 2;
        int i = state;
        counter = (i + 125) % 128;
        int i2 = (i + 125) % 2;
        Triple provided = FilterInjectorModule.Companion.provideTriple(source);
        Triple checked;
        // (1 + 125) % 2 is 0, so the else branch returns the checked Triple.
        if (i2 != 0) {
            checked = ProvisionChecks.checkNotNull(provided);
            int i3 = 57 / 0;
        } else {
            checked = ProvisionChecks.checkNotNull(provided);
        }
        return checked;
    }
}
