package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class IdProvider implements Factory {
    private final Provider<DefaultAccessorNamingStrategy$BaseNameValidator> provider;

    public IdProvider(Provider<DefaultAccessorNamingStrategy$BaseNameValidator> provider) {
        try {
            this.provider = provider;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        // Delegates to createId().
        return createId();
    }

    public addUnresolvedId createId() {
        // Each call takes a fresh validator from the provider and builds a new addUnresolvedId.
        DefaultAccessorNamingStrategy$BaseNameValidator validator = provider.get();

        return newInstance(validator);
    }

    public static IdProvider create(Provider<DefaultAccessorNamingStrategy$BaseNameValidator> provider) {
        return new IdProvider(provider);
    }

    /**
     * Static so that callers holding a validator can build without a provider.
     */
    public static addUnresolvedId newInstance(DefaultAccessorNamingStrategy$BaseNameValidator validator) {
        return new addUnresolvedId(validator);
    }
}
