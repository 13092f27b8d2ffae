/*
 * Supplies ManagedComponent instances for dependency injection. get calls createComponent, which
 * fetches a ComponentDependency from the stored provider and passes it to newComponent's
 * constructor call.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ManagedComponentProvider implements Factory {
    private final Provider<ComponentDependency> dependencyProvider;

    public ManagedComponentProvider(Provider<ComponentDependency> provider) {
        this.dependencyProvider = provider;
    }

    public ManagedComponent createComponent() {
        // A new ManagedComponent is built on every call, because nothing is cached here.
        return newComponent(this.dependencyProvider.get());
    }

    @Override // dagger.internal.Factory
    public Object get() {
        return createComponent();
    }

    public static ManagedComponentProvider create(Provider<ComponentDependency> provider) {
        return new ManagedComponentProvider(provider);
    }

    public static ManagedComponent newComponent(ComponentDependency componentDependency) {
        return new ManagedComponent(componentDependency);
    }
}
