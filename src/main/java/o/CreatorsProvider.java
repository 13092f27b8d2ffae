/*
 * Factory that builds a FactoryCreators from a CreatorProperties supplied by an injected Provider.
 * get delegates to the instance createCreators, which pulls one properties value and passes it to
 * the static overload that does the construction. Each call creates a new FactoryCreators, and
 * nothing is cached. The static counter and guard fields are shared by every instance and updated
 * by each method.
 */
package o;

import javax.inject.Provider;

public final class CreatorsProvider implements dagger.internal.Factory {
    // Counters that drive the opaque branches below.
    private static int counter = 0;
    private static int guard = 1;

    private final Provider<CreatorProperties> propertiesProvider;

    /**
     * Static entry point for wiring that only wraps the given provider.
     */
    public static CreatorsProvider create(Provider<CreatorProperties> provider) {
        CreatorsProvider creatorsProvider = new CreatorsProvider(provider);
        int i = counter + 103;
        guard = i % 128;
        return creatorsProvider;
    }

    @Override
    public Object get() {
        FactoryCreators factoryCreators;
        int i = counter + 15;
        guard = i % 128;
        if (i % 2 == 0) {
            factoryCreators = createCreators();
            ((Object) null).hashCode();
        } else {
            factoryCreators = createCreators();
        }
        int i1 = guard + 17;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return factoryCreators;
    }

    public FactoryCreators createCreators() {
        FactoryCreators factoryCreators;
        int i = counter + 65;
        guard = i % 128;
        if (i % 2 == 0) {
            // The provider is asked for a value on every call, so the scope of that provider
            // decides whether the properties are shared between results.
            factoryCreators = createCreators(this.propertiesProvider.get());
            ((Object) null).hashCode();
        } else {
            factoryCreators = createCreators(this.propertiesProvider.get());
        }
        int i1 = guard + 107;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return factoryCreators;
    }

    public static FactoryCreators createCreators(CreatorProperties creatorProperties) {
        FactoryCreators factoryCreators = new FactoryCreators(creatorProperties);
        int i = counter + 69;
        guard = i % 128;
        return factoryCreators;
    }

    public CreatorsProvider(Provider<CreatorProperties> provider) {
        this.propertiesProvider = provider;
    }
}
