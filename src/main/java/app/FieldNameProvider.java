/*
 * Injection factory that builds a FieldFormat around a NameValidator taken from its Provider.
 * get() hands off to createFormat(), which fetches the validator on every call and passes it to
 * the static createFormat, so each get() returns a new format object. The static createProvider
 * wraps a validator provider in a new factory.
 */
package app;

import javax.inject.Provider;

public final class FieldNameProvider implements InjectFactory {
    // Obfuscation counters: the parity of each sum picks a branch, and some branches throw on purpose.
    private static int tick = 1;
    private static int phase = 0;
    /**
     * Queried on each createFormat call, so whether formats share a validator depends on what this
     * provider returns.
     */
    private final Provider<NameValidator> validatorProvider;

    @Override
    public Object get() {
        int i = phase + 75;
        tick = i % 128;
        int i2 = i % 2;
        FieldFormat createFormat = createFormat();
        int i3 = tick + 97;
        phase = i3 % 128;
        int i4 = i3 % 2;
        return createFormat;
    }

    public FieldNameProvider(Provider<NameValidator> validatorProvider) {
        this.validatorProvider = validatorProvider;
    }

    public FieldFormat createFormat() {
        int i = phase + 9;
        tick = i % 128;
        if ((i % 2 == 0 ? '7' : '\b') != '\b') {
            FieldFormat createFormat = createFormat(this.validatorProvider.get());
            try {
                int i2 = 97 / 0;
                return createFormat;
            } catch (Throwable th) {
                throw th;
            }
        }
        // Fetches the validator and builds the format in one step.
        return createFormat(this.validatorProvider.get());
    }

    public static FieldNameProvider createProvider(Provider<NameValidator> validatorProvider) {
        FieldNameProvider nameProvider = new FieldNameProvider(validatorProvider);
        int i = phase + 51;
        tick = i % 128;
        if (i % 2 != 0) {
            return nameProvider;
        }
        int i2 = 67 / 0;
        return nameProvider;
    }

    /**
     * Wraps the given validator as it is; this method makes no null check itself.
     */
    public static FieldFormat createFormat(NameValidator validator) {
        FieldFormat format = new FieldFormat(validator);
        int i = phase + 1;
        tick = i % 128;
        if (i % 2 != 0) {
            return format;
        }
        int i2 = 60 / 0;
        return format;
    }
}
