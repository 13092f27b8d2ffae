/*
 * Builds a PermissionDialogs from a FragmentActivity fetched from a Provider on each request. The
 * static create wraps the provider in a new factory. get delegates to createZeroes, which resolves
 * the activity and passes it to the static newZeroes helper, the only place in this class where a
 * PermissionDialogs is constructed. Each method advances the static counters shared by all
 * instances.
 */
package common;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class NumberLeadingNegZeroesProvider implements BindingFactory {
    // Rolling counters updated on every call; their parity picks the branches below.
    private static int seed = 1;
    private static int state = 0;
    /**
     * This is the sole dependency, read once per createZeroes call, so every PermissionDialogs is
     * built on the activity the provider returns at that moment.
     */
    private final Provider<FragmentActivity> fragmentActivityProvider;

    public NumberLeadingNegZeroesProvider(Provider<FragmentActivity> provider) {
        this.fragmentActivityProvider = provider;
    }

    public PermissionDialogs createZeroes() {
        int i = seed + 45;
        state = i % 128;
        PermissionDialogs newZeroes;
        if (i % 2 == 0) {
            newZeroes = newZeroes(this.fragmentActivityProvider.get());
        } else {
            newZeroes = newZeroes(this.fragmentActivityProvider.get());
            int length = ((Object[]) null).length;
        }
        return newZeroes;
    }

    @Override
    public Object get() {
        try {
            int i = seed + 49;
            state = i % 128;
            char c = i % 2 == 0 ? '^' : '.';
            // The dialogs are built before the character check, so construction has finished
            // whichever character was chosen.
            PermissionDialogs createZeroes = createZeroes();
            if (c == '.') {
                int i2 = 30 / 0;
            }
            int i3 = seed + 91;
            state = i3 % 128;
            int i4 = i3 % 2;
            return createZeroes;
        } catch (Exception e) {
            throw e;
        }
    }

    public static NumberLeadingNegZeroesProvider create(Provider<FragmentActivity> provider) {
        try {
            NumberLeadingNegZeroesProvider numberLeadingNegZeroesProvider = new NumberLeadingNegZeroesProvider(provider);
            int i = state + 69;
            seed = i % 128;
            int i2 = i % 2;
            return numberLeadingNegZeroesProvider;
        } catch (Exception e) {
            throw e;
        }
    }

    public static PermissionDialogs newZeroes(FragmentActivity fragmentActivity) {
        try {
            PermissionDialogs dialogs = new PermissionDialogs(fragmentActivity);
            int i = state;
            int i2 = i + 39;
            seed = i2 % 128;
            int i3 = i2 % 2;
            return dialogs;
        } catch (Exception e) {
            throw e;
        }
    }
}
