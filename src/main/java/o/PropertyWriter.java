/*
 * Dagger factory that produces a PropertyFilter around an EducationApi. get goes through
 * createFilter, which asks the provider for the api on each call and passes it to the static
 * newFilter, so every get yields a new filter. The static counter and seed are shared across all
 * methods and instances, so the branch each method takes depends on the calls made before it.
 */
package o;

import app.EducationApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PropertyWriter implements Factory {
    // Counters that only drive the opaque branch conditions below.
    private static int counter = 0;
    private static int seed = 1;
    private final Provider<EducationApi> educationApiProvider;

    /**
     * Static entry point that wraps the provider in a new factory and also updates the shared
     * counter.
     */
    public static PropertyWriter create(Provider<EducationApi> provider) {
        PropertyWriter propertyWriter = new PropertyWriter(provider);
        int i = seed + 103;
        counter = i % 128;
        if (i % 2 == 0) {
            return propertyWriter;
        }
        Object obj = null;
        obj.hashCode();
        return propertyWriter;
    }

    @Override
    public Object get() {
        int i = counter + 57;
        seed = i % 128;
        int i1 = i % 2;
        PropertyFilter createFilter = createFilter();
        int i2 = counter + 57;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return createFilter;
    }

    public PropertyWriter(Provider<EducationApi> provider) {
        this.educationApiProvider = provider;
    }

    public PropertyFilter createFilter() {
        int i = seed + 113;
        counter = i % 128;
        if (i % 2 == 0) {
            return newFilter(this.educationApiProvider.get());
        }
        PropertyFilter newFilter = newFilter(this.educationApiProvider.get());
        // Always throws a NullPointerException.
        int length = ((Object[]) null).length;
        return newFilter;
    }

    /**
     * Takes an already-built EducationApi, so a caller holding one can skip the provider.
     */
    public static PropertyFilter newFilter(EducationApi educationApi) {
        PropertyFilter propertyFilter = new PropertyFilter(educationApi);
        int i = seed + 31;
        counter = i % 128;
        if (i % 2 == 0) {
            return propertyFilter;
        }
        Object obj = null;
        obj.hashCode();
        return propertyFilter;
    }
}
