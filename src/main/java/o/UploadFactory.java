/*
 * Builds an Upload from four injected parts: a UriSource, a DefaultHandler, TextAppearanceSettings
 * and an OvershootInterpolator. get and getUpload resolve all four providers and pass the results
 * to createUpload. create wraps the providers in a new factory, and createUpload serves callers
 * that already hold the parts.
 */
package o;

public final class UploadFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<UriSource> uriProvider;
    private final javax.inject.Provider<DefaultHandler> handlerProvider;
    private final javax.inject.Provider<TextAppearanceSettings> appearanceProvider;
    private final javax.inject.Provider<OvershootInterpolator> interpolatorProvider;

    public UploadFactory(javax.inject.Provider<UriSource> uriProvider, javax.inject.Provider<DefaultHandler> handlerProvider, javax.inject.Provider<TextAppearanceSettings> appearanceProvider, javax.inject.Provider<OvershootInterpolator> interpolatorProvider) {
        this.uriProvider = uriProvider;
        this.handlerProvider = handlerProvider;
        this.appearanceProvider = appearanceProvider;
        this.interpolatorProvider = interpolatorProvider;
    }

    @Override
    public Object get() {
        return getUpload();
    }

    /**
     * The providers are asked in constructor order (uri, handler, appearance, interpolator) on
     * every call, so each Upload gets whatever each provider returns at that moment; no Upload is
     * cached.
     */
    public Upload getUpload() {
        return createUpload(uriProvider.get(), handlerProvider.get(), appearanceProvider.get(), interpolatorProvider.get());
    }

    public static UploadFactory create(javax.inject.Provider<UriSource> uriProvider, javax.inject.Provider<DefaultHandler> handlerProvider, javax.inject.Provider<TextAppearanceSettings> appearanceProvider, javax.inject.Provider<OvershootInterpolator> interpolatorProvider) {
        return new UploadFactory(uriProvider, handlerProvider, appearanceProvider, interpolatorProvider);
    }

    public static Upload createUpload(UriSource uri, DefaultHandler handler, TextAppearanceSettings appearances, OvershootInterpolator interpolators) {
        return new Upload(uri, handler, appearances, interpolators);
    }
}
