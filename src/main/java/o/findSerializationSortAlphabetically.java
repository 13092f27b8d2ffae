/*
 * Acts as a Dagger factory that takes a setClassName from its single provider and wraps it in a
 * new findSerializationInclusion on each get, by way of createInclusion and the static
 * inclusionOf. Nothing is cached, so the provider is queried once per get.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class findSerializationSortAlphabetically implements Factory {
    private static int counter = 1;
    private static int lastCounter;
    /**
     * Queried once per createInclusion call; the result is not kept between calls.
     */
    private final Provider<setClassName> nameProvider;

    public  findSerializationSortAlphabetically(Provider<setClassName> provider) {
        this.nameProvider = provider;
    }

    /**
     * Factory entry point; returns whatever createInclusion builds for this call.
     */
    @Override // dagger.internal.Factory
    public Object get() {
        lastCounter = (counter + 119) % 128;
        boolean z = lastCounter % 2 == 0;
        findSerializationInclusion createInclusion = createInclusion();
        counter = (lastCounter + 43) % 128;
        boolean z2 = counter % 2 == 0;
        if (!z2) {
            return createInclusion;
        }
        try {
            ((Object) null).hashCode();
            return createInclusion;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both branches pass the provider's current value to inclusionOf.
     */
    public findSerializationInclusion createInclusion() {
        lastCounter = (counter + 111) % 128;
        boolean z = lastCounter % 2 == 0;
        findSerializationInclusion inclusionOf;
        if (z) {
            inclusionOf = inclusionOf(this.nameProvider.get());
        } else {
            inclusionOf = inclusionOf(this.nameProvider.get());
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return inclusionOf;
    }

    /**
     * Static factory for Dagger wiring; it stores the provider without calling it.
     */
    public static findSerializationSortAlphabetically create(Provider<setClassName> provider) {
        findSerializationSortAlphabetically sortAlphabetically = new findSerializationSortAlphabetically(provider);
        lastCounter = (counter + 37) % 128;
        boolean z = lastCounter % 2 == 0;
        return sortAlphabetically;
    }

    /**
     * Constructs the inclusion from a value the caller already has, without going through a
     * provider.
     */
    public static findSerializationInclusion inclusionOf(setClassName name) {
        findSerializationInclusion inclusion = new findSerializationInclusion(name);
        lastCounter = (counter + 55) % 128;
        if (lastCounter % 2 != 0) {
            return inclusion;
        }
        return inclusion;
    }
}
