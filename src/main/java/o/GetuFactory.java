/*
 * Creates a new ContextService from a Context obtained through a provider. get() and the
 * no-argument create() query that provider on every call, while the static create(Context) builds
 * one without any provider.
 */
package o;

import android.content.Context;

import javax.inject.Provider;

public final class GetuFactory implements ValueFactory {
    private final Provider<Context> contextProvider;

    public GetuFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        return create();
    }

    public ContextService create() {
        return create(this.contextProvider.get());
    }

    public static GetuFactory create(Provider<Context> provider) {
        return new GetuFactory(provider);
    }

    public static ContextService create(Context context) {
        return new ContextService(context);
    }
}
