/*
 * Dagger factory for PackageSkuResolver: get calls create(), which takes a Context from the
 * provider and passes it to the static create(Context), constructing a new resolver on every call.
 * The static create(Provider) only wraps the provider in a new factory.
 */
package o;

import android.content.Context;

import javax.inject.Provider;

public final class PackageSkuResolverFactory implements dagger.internal.Factory
{
    private final Provider<Context> contextProvider;
    
    @Override
    public Object get() {
        return create();
    }
    
    public PackageSkuResolver create() {
        return create(this.contextProvider.get());
    }
    
    public PackageSkuResolverFactory(final Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
    
    public static PackageSkuResolverFactory create(final Provider<Context> provider) {
        return new PackageSkuResolverFactory(provider);
    }
    
    public static PackageSkuResolver create(final Context context) {
        return new PackageSkuResolver(context);
    }
}
