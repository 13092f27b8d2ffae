/*
 * Creates an EmbeddedObject from an EmbeddedObjectDependency resolved from the injected provider,
 * calling the constructor directly with no null check.
 */
package o;

import javax.inject.Provider;

public final class EmbeddedObjectFactory implements ObjectProvider {

    private final Provider<EmbeddedObjectDependency> dependencyProvider;

    @Override
    public Object get() {
        return provideObject();
    }

    public EmbeddedObjectFactory(Provider<EmbeddedObjectDependency> provider) {
        this.dependencyProvider = provider;
    }

    /**
     * Each call resolves the dependency again and builds a fresh EmbeddedObject; nothing is cached
     * here.
     */
    public EmbeddedObject provideObject() {
        return createObject(this.dependencyProvider.get());
    }

    public static EmbeddedObjectFactory create(Provider<EmbeddedObjectDependency> provider) {
        return new EmbeddedObjectFactory(provider);
    }

    public static EmbeddedObject createObject(EmbeddedObjectDependency dependency) {
        return new EmbeddedObject(dependency);
    }
}
