/*
 * Dagger factory that produces a ChipGroupHeaderHolder from a readExternal supplied by a Provider.
 * create only wraps the constructor. createInstance asks the provider for its current value and
 * passes it to newInstance, which just calls the holder's constructor, so each createInstance call
 * builds a new holder.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FragmentWrapper implements Factory {
    private static int index;
    private static int counter = 1;
    private final Provider<readExternal> provider;

    public ChipGroupHeaderHolder createInstance() {
        try {
            index = (counter + 93) % 128;
            try {
                // The provider is queried on every call, so whether the readExternal is shared
                // depends on the provider, not on this factory.
                ChipGroupHeaderHolder instance = newInstance(this.provider.get());
                counter = (index + 77) % 128;
                if (counter % 2 == 0) {
                    ((Object) null).hashCode();
                }
                return instance;
            } catch (Throwable error) {
                throw error;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    public FragmentWrapper(Provider<readExternal> provider) {
        try {
            this.provider = provider;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Takes the same provider as the constructor and calls none of its methods.
     */
    public static FragmentWrapper create(Provider<readExternal> provider) {
        FragmentWrapper fragmentWrapper = new FragmentWrapper(provider);
        index = (counter + 89) % 128;
        return fragmentWrapper;
    }

    /**
     * Builds a holder from a readExternal that is already resolved, without going through any
     * provider.
     */
    public static ChipGroupHeaderHolder newInstance(readExternal external) {
        try {
            ChipGroupHeaderHolder chipGroupHeaderHolder = new ChipGroupHeaderHolder(external);
            index = (counter + 11) % 128;
            return chipGroupHeaderHolder;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        try {
            index = (counter + 123) % 128;
            if (index % 2 == 0) {
                return createInstance();
            }
            ChipGroupHeaderHolder instance = createInstance();
            ((Object) null).hashCode();
            return instance;
        } catch (Exception e) {
            throw e;
        }
    }
}
