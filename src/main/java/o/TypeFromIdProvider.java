/*
 * Builds TypeFromId objects from a single SimpleModule provider: get() calls createTypeFromId,
 * which resolves the provider on each call and passes the module to newTypeFromId, so every call
 * returns a new TypeFromId.
 */
package o;

import javax.inject.Provider;

public final class TypeFromIdProvider implements InjectionFactory {
    private final Provider<SimpleModule> moduleProvider;

    @Override
    public Object get() {
        return createTypeFromId();
    }

    public TypeFromIdProvider(Provider<SimpleModule> provider) {
        this.moduleProvider = provider;
    }

    public TypeFromId createTypeFromId() {
        return newTypeFromId(this.moduleProvider.get());
    }

    public static TypeFromIdProvider of(Provider<SimpleModule> provider) {
        return new TypeFromIdProvider(provider);
    }

    public static TypeFromId newTypeFromId(SimpleModule simpleModule) {
        return new TypeFromId(simpleModule);
    }
}
