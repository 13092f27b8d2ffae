/*
 * Wraps a validator taken from the injected provider in a new BillingDevScreenLauncher on each
 * call to get or createValidator. wrap does the construction and can also be called alone, while
 * create is a static form of the constructor. Each method moves the two static counters.
 */
package o;

import javax.inject.Provider;

public final class ValidatorFactory implements InstanceFactory {
    // Rolling counters; their parity picks the paths that throw on purpose.
    private static int stateA = 1;
    private static int stateB = 0;
    private final Provider<DefaultAccessorNamingStrategy$BaseNameValidator> validatorProvider;

    public BillingDevScreenLauncher createValidator() {
        // stateA is written only as stateB plus an odd number, and stateB only as stateA plus an
        // odd number. Starting from 1 and 0, stateA stays odd and stateB stays even. Here i + 5 is
        // therefore odd and the later check sees stateA + 15 as even, so neither division by zero
        // runs; wrap, create and get hold the same way.
        int i = stateB;
        stateA = (i + 5) % 128;
        int i2 = (i + 5) % 2;
        BillingDevScreenLauncher launcher = wrap(this.validatorProvider.get());
        if (i2 == 0) {
            int i4 = 12 / 0;
        }
        int i3 = stateA;
        stateB = (i3 + 15) % 128;
        if ((i3 + 15) % 2 != 0) {
            int i5 = 83 / 0;
        }
        return launcher;
    }

    public static ValidatorFactory create(Provider<DefaultAccessorNamingStrategy$BaseNameValidator> provider) {
        ValidatorFactory validatorFactory = new ValidatorFactory(provider);
        int i = stateB + 29;
        stateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return validatorFactory;
    }

    public static BillingDevScreenLauncher wrap(DefaultAccessorNamingStrategy$BaseNameValidator defaultAccessorNamingStrategy$BaseNameValidator) {
        BillingDevScreenLauncher billingDevScreenLauncher = new BillingDevScreenLauncher(defaultAccessorNamingStrategy$BaseNameValidator);
        int i = stateA + 97;
        stateB = i % 128;
        if (i % 2 != 0) {
            int i2 = 52 / 0;
        }
        return billingDevScreenLauncher;
    }

    @Override
    public Object get() {
        int i = stateB;
        stateA = (i + 3) % 128;
        int i2 = (i + 3) % 2;
        BillingDevScreenLauncher launcher = createValidator();
        int i3 = stateB + 19;
        stateA = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 78 / 0;
        }
        return launcher;
    }

    public ValidatorFactory(Provider<DefaultAccessorNamingStrategy$BaseNameValidator> provider) {
        this.validatorProvider = provider;
    }
}
