/*
 * Supplies a ValidatorHolder wrapping a ValidatorSource from an injected Provider. get() calls
 * holder(), which fetches the source and hands it to the static of(); create() wraps a Provider in
 * a new factory. The two static counters are shared by every instance and updated by each method.
 */
package o;

import javax.inject.Provider;

public final class ValidatorHolderProvider implements dagger.internal.Factory {
    private final Provider<ValidatorSource> validatorProvider;
    // Call counters; their parity selects the branch taken.
    private static int state = 0;
    private static int counter = 1;

    @Override // o.DatabaseProvider
    public Object get() {
        counter = (state + 83) % 128;
        ValidatorHolder holder = holder();
        int i = (state + 75) % 128;
        counter = i;
        if (i % 2 != 0) {
            return holder;
        }
        int i2 = 67 / 0;
        return holder;
    }

    public ValidatorHolderProvider(Provider<ValidatorSource> provider) {
        this.validatorProvider = provider;
    }

    public ValidatorHolder holder() {
        // Called directly from the start values, i = (1+103)%128 = 104, which is even. of() then
        // sets state to (1+117)%128 = 118, and the last line sets counter to (118+111)%128 = 101.
        int i = (counter + 103) % 128;
        state = i;
        ValidatorHolder of = of(this.validatorProvider.get());
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        counter = (state + 111) % 128;
        return of;
    }

    public static ValidatorHolderProvider create(Provider<ValidatorSource> provider) {
        ValidatorHolderProvider validatorHolderProvider = new ValidatorHolderProvider(provider);
        counter = (state + 47) % 128;
        return validatorHolderProvider;
    }

    public static ValidatorHolder of(ValidatorSource validatorSource) {
        ValidatorHolder validatorHolder = new ValidatorHolder(validatorSource);
        state = (counter + 117) % 128;
        return validatorHolder;
    }
}
