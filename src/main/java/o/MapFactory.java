/*
 * Builds an AbstractMap from four injected dependencies: a WebViewListener, a Locator, a Clock and
 * an HttpService. get() calls createMap(), which reads each provider once per call and passes the
 * values to the static create(). create() only constructs the AbstractMap. The static of() wraps
 * the four providers in a new factory. Every method also advances the two shared static counters,
 * each stored mod 128.
 */
package o;

import javax.inject.Provider;

public final class MapFactory implements dagger.internal.Factory {
    private static int counterOne = 1;
    private static int counterTwo;
    private final Provider<WebViewListener> listenerProvider;
    private final Provider<Locator> locatorProvider;
    /**
     * Field names don't follow their types: timerProvider supplies the Clock and positionProvider
     * the HttpService.
     */
    private final Provider<Clock> timerProvider;
    private final Provider<HttpService> positionProvider;

    @Override // o.ValueProvider
    public Object get() {
        int i = 2 % 2;
        int i2 = counterTwo + 109;
        counterOne = i2 % 128;
        int i3 = i2 % 2;
        AbstractMap createMap = createMap();
        int i4 = counterTwo + 11;
        counterOne = i4 % 128;
        int i5 = i4 % 2;
        return createMap;
    }

    public MapFactory(Provider<WebViewListener> provider, Provider<Locator> provider2, Provider<Clock> provider3, Provider<HttpService> provider4) {
        this.listenerProvider = provider;
        this.locatorProvider = provider2;
        this.timerProvider = provider3;
        this.positionProvider = provider4;
    }

    public AbstractMap createMap() {
        int i = 2 % 2;
        // Starting from counterOne 1, counterTwo becomes (1 + 73) % 128 = 74.
        int i2 = counterOne + 73;
        counterTwo = i2 % 128;
        int i3 = i2 % 2;
        // Providers are read in create()'s parameter order, and each is asked again for every map
        // built, so nothing is shared between maps here.
        AbstractMap create = create(this.listenerProvider.get(), this.locatorProvider.get(), this.timerProvider.get(), this.positionProvider.get());
        int i4 = counterTwo + 25;
        counterOne = i4 % 128;
        int i5 = i4 % 2;
        return create;
    }

    public static MapFactory of(Provider<WebViewListener> provider, Provider<Locator> provider2, Provider<Clock> provider3, Provider<HttpService> provider4) {
        int i = 2 % 2;
        MapFactory mapFactory = new MapFactory(provider, provider2, provider3, provider4);
        int i2 = counterOne + 31;
        counterTwo = i2 % 128;
        int i3 = i2 % 2;
        return mapFactory;
    }

    public static AbstractMap create(WebViewListener webViewListener, Locator locator, Clock clock, HttpService httpService) {
        int i = 2 % 2;
        AbstractMap abstractMap = new AbstractMap(webViewListener, locator, clock, httpService);
        int i2 = counterTwo + 107;
        counterOne = i2 % 128;
        int i3 = i2 % 2;
        return abstractMap;
    }
}
