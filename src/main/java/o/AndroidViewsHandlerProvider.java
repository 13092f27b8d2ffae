/*
 * Supplies AndroidViewsHandler instances for dependency injection: get() and buildHandler() read a
 * ViewsHandlerConfig from the injected provider on every call and pass it to the static
 * createHandler, so each request yields a new handler.
 */
package o;

public final class AndroidViewsHandlerProvider implements dagger.internal.Factory {
    private final javax.inject.Provider<ViewsHandlerConfig> textProvider;

    public AndroidViewsHandlerProvider(javax.inject.Provider<ViewsHandlerConfig> provider) {
        this.textProvider = provider;
    }

    @Override // o.InstanceProvider
    public Object get() {
        return buildHandler();
    }

    public AndroidViewsHandler buildHandler() {
        return createHandler(this.textProvider.get());
    }

    public static AndroidViewsHandlerProvider create(javax.inject.Provider<ViewsHandlerConfig> provider) {
        return new AndroidViewsHandlerProvider(provider);
    }

    public static AndroidViewsHandler createHandler(ViewsHandlerConfig config) {
        return new AndroidViewsHandler(config);
    }
}
