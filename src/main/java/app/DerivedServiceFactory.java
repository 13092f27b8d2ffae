/*
 * Creates DerivedService objects for injection. get defers to provide, which asks the stored
 * provider for a source on every call and hands it to newInstance; no service is kept or reused.
 */
package app;

import javax.inject.Provider;

public final class DerivedServiceFactory implements InjectionFactory {
    private final Provider<DerivedServiceSource> sourceProvider;

    @Override
    public Object get() {
        return provide();
    }

    public DerivedService provide() {
        return newInstance(this.sourceProvider.get());
    }

    public DerivedServiceFactory(Provider<DerivedServiceSource> provider) {
        this.sourceProvider = provider;
    }

    /**
     * Same result as calling the constructor.
     */
    public static DerivedServiceFactory create(Provider<DerivedServiceSource> provider) {
        return new DerivedServiceFactory(provider);
    }

    public static DerivedService newInstance(DerivedServiceSource source) {
        return new DerivedService(source);
    }
}
