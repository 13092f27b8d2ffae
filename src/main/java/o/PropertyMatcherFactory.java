/*
 * Builds PropertyMatcher objects for Dagger from a single PropertySource provider. get() calls the
 * no-argument createMatcher(), which resolves the provider and passes the value to the static
 * one-argument createMatcher(). That overload constructs the matcher. No matcher is cached between
 * calls.
 */
package o;

import javax.inject.Provider;

public final class PropertyMatcherFactory implements dagger.internal.Factory {
    private static int sState = 1;
    private static int sNextState;
    private final Provider<PropertySource> propertyProvider;

    public PropertyMatcherFactory(Provider<PropertySource> providerR1) {
        this.propertyProvider = providerR1;
    }

    @Override
    public Object get() {
        int i = (sState + 79) % 128;
        sNextState = i;
        PropertyMatcher createMatcher;
        if (i % 2 != 0) {
            createMatcher = createMatcher();
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            createMatcher = createMatcher();
        }
        return createMatcher;
    }

    /**
     * This overload and the static one share a name and differ only in parameters; the static one
     * is selected here because a PropertySource argument is passed.
     */
    public PropertyMatcher createMatcher() {
        int i = (sState + 113) % 128;
        sNextState = i;
        int i2 = i % 2;
        PropertyMatcher createMatcher;
        if (i2 != 0) {
            createMatcher = createMatcher(this.propertyProvider.get());
            int i3 = 74 / 0;
        } else {
            createMatcher = createMatcher(this.propertyProvider.get());
        }
        return createMatcher;
    }

    /**
     * Wraps the provider without resolving it.
     */
    public static PropertyMatcherFactory create(Provider<PropertySource> providerR1) {
        PropertyMatcherFactory propertyMatcherFactory = new PropertyMatcherFactory(providerR1);
        int i = (sState + 77) % 128;
        sNextState = i;
        int i2 = i % 2;
        return propertyMatcherFactory;
    }

    /**
     * Static overload that builds directly from a resolved PropertySource, skipping the provider.
     */
    public static PropertyMatcher createMatcher(PropertySource property) {
        PropertyMatcher matcher = new PropertyMatcher(property);
        int i = (sNextState + 37) % 128;
        sState = i;
        if (i % 2 != 0) {
            return matcher;
        }
        try {
            int i2 = 9 / 0;
            return matcher;
        } catch (Exception e) {
            throw e;
        }
    }
}
