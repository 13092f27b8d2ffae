/*
 * Creates NameParser objects, each receiving a BaseNameValidator drawn from an injected Provider.
 * get() delegates to the instance createParseName(), which resolves the provider once per call. It
 * passes the validator to the static overload, which runs the constructor. create() wraps a
 * provider in a new factory.
 */
package o;

import javax.inject.Provider;

public final class ParseNameProvider implements ObjectFactory {
    // Branch counters; they do not affect the returned values.
    private static int state = 1;
    private static int seed = 0;
    /**
     * Kept as a Provider so the validator is fetched each time a parser is made, not once at
     * construction.
     */
    private final Provider<DefaultAccessorNamingStrategy$BaseNameValidator> validatorProvider;

    public ParseNameProvider(Provider<DefaultAccessorNamingStrategy$BaseNameValidator> provider) {
        this.validatorProvider = provider;
    }

    @Override
    public Object get() {
        int i2 = seed + 69;
        state = i2 % 128;
        int i3 = i2 % 2;
        NameParser createParseName = createParseName();
        int i5 = seed + 75;
        state = i5 % 128;
        int i6 = i5 % 2;
        return createParseName;
    }

    public NameParser createParseName() {
        int i2 = state + 85;
        seed = i2 % 128;
        boolean z = i2 % 2 != 0;
        // The provider is queried once here, so each NameParser gets whatever validator the
        // provider returns at that moment.
        NameParser createParseName = createParseName(this.validatorProvider.get());
        if (z) {
            Object obj = null;
            obj.hashCode();
        }
        int i3 = seed + 99;
        state = i3 % 128;
        int i4 = i3 % 2;
        return createParseName;
    }

    public static ParseNameProvider create(Provider<DefaultAccessorNamingStrategy$BaseNameValidator> provider) {
        ParseNameProvider parseNameProvider = new ParseNameProvider(provider);
        int i2 = seed + 55;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            return parseNameProvider;
        }
        int i3 = 16 / 0;
        return parseNameProvider;
    }

    /**
     * This static overload lets a caller supply a validator directly, bypassing the provider.
     */
    public static NameParser createParseName(DefaultAccessorNamingStrategy$BaseNameValidator validator) {
        NameParser nameParser = new NameParser(validator);
        int i2 = state + 97;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return nameParser;
    }
}
