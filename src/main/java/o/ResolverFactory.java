/*
 * Dagger factory that builds a constructEnumResolver from one ObjectArraySerializer provider; get
 * and createResolver fetch a value on each call and wrap it in a new resolver.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ResolverFactory implements Factory {
    private final Provider<ObjectArraySerializer> provider;

    public ResolverFactory(Provider<ObjectArraySerializer> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return createResolver();
    }

    public final constructEnumResolver createResolver() {
        return create(this.provider.get());
    }

    /**
     * Overloaded with the create below: a Provider argument yields this factory, while a bare
     * ObjectArraySerializer yields the resolver.
     */
    public static ResolverFactory create(Provider<ObjectArraySerializer> provider) {
        return new ResolverFactory(provider);
    }

    public static constructEnumResolver create(ObjectArraySerializer objectArraySerializer) {
        return new constructEnumResolver(objectArraySerializer);
    }
}
