/*
 * Builds a BrowseCategoriesViewModel from seven injected dependencies. get calls provideInstance,
 * which resolves every provider again and passes the values to newInstance in constructor order.
 * The constructor and create only store the providers, so nothing is resolved until get runs. Each
 * method advances the static counters sequence and step, which all instances share, so the path a
 * call takes depends on the parity left by earlier calls.
 */
package o;

import javax.inject.Provider;

public final class MultiDependencyProvider implements InjectFactory {
    /**
     * Field names do not follow their types. The constructor fixes the pairing, mapping its seven
     * arguments in order to service, routes, images, principals, drawable, cookies handler and
     * cookies repository.
     */
    private final Provider<AppEventsCAPIManager> cookiesHandlerProvider;
    private final Provider<CookiesRepository> cookiesRepoProvider;
    private final Provider<DrawableSource> drawableProvider;
    private final Provider<FileLruCache> imagesRepoProvider;
    private final Provider<SettableProducerContext> principalsRepoProvider;
    private final Provider<RoutesRepository> routesRepoProvider;
    private final Provider<BrowseCategoriesApi> serviceProvider;

    // Counters for the opaque branching; some branches fail on purpose.
    private static int sequence = 1;
    private static int step;

    @Override
    public Object get() {
        int i = sequence + 67;
        step = i % 128;
        BrowseCategoriesViewModel viewModel;
        if (i % 2 == 0) {
            viewModel = provideInstance();
        } else {
            viewModel = provideInstance();
            int i2 = 73 / 0;
        }
        int i3 = sequence + 63;
        step = i3 % 128;
        int i4 = i3 % 2;
        return viewModel;
    }


    /**
     * The argument order must match create and newInstance. All seven types differ, so the
     * compiler rejects any swap.
     */
    public MultiDependencyProvider(Provider<BrowseCategoriesApi> provider, Provider<RoutesRepository> provider2, Provider<FileLruCache> provider3, Provider<SettableProducerContext> provider4, Provider<DrawableSource> provider5, Provider<AppEventsCAPIManager> provider6, Provider<CookiesRepository> provider7) {
        serviceProvider = provider;
        routesRepoProvider = provider2;
        imagesRepoProvider = provider3;
        principalsRepoProvider = provider4;
        drawableProvider = provider5;
        cookiesHandlerProvider = provider6;
        cookiesRepoProvider = provider7;
    }

    /**
     * Calls get on all seven providers in argument order before construction, so a failing
     * provider stops the build before the view model exists.
     */
    public BrowseCategoriesViewModel provideInstance() {
        int i = sequence + 15;
        step = i % 128;
        int i2 = i % 2;
        BrowseCategoriesViewModel viewModel = newInstance(serviceProvider.get(), routesRepoProvider.get(), imagesRepoProvider.get(), principalsRepoProvider.get(), drawableProvider.get(), cookiesHandlerProvider.get(), cookiesRepoProvider.get());
        int i3 = sequence + 107;
        step = i3 % 128;
        int i4 = i3 % 2;
        return viewModel;
    }


    public static MultiDependencyProvider create(Provider<BrowseCategoriesApi> provider, Provider<RoutesRepository> provider2, Provider<FileLruCache> provider3, Provider<SettableProducerContext> provider4, Provider<DrawableSource> provider5, Provider<AppEventsCAPIManager> provider6, Provider<CookiesRepository> provider7) {
        MultiDependencyProvider multiDependencyProvider = new MultiDependencyProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7);
        int i = sequence + 51;
        step = i % 128;
        int i2 = i % 2;
        return multiDependencyProvider;
    }


    /**
     * Static entry point that skips the providers; each argument goes to the view model
     * constructor unchanged and in the same order.
     */
    public static BrowseCategoriesViewModel newInstance(BrowseCategoriesApi service, RoutesRepository routesRepository, FileLruCache imagesRepository, SettableProducerContext principalsRepository, DrawableSource drawableSource, AppEventsCAPIManager cookiesHandler, CookiesRepository cookiesRepository) {
        BrowseCategoriesViewModel viewModel = new BrowseCategoriesViewModel(service, routesRepository, imagesRepository, principalsRepository, drawableSource, cookiesHandler, cookiesRepository);
        int i = sequence + 27;
        step = i % 128;
        if (i % 2 != 0) {
            int i2 = 28 / 0;
        }
        return viewModel;
    }
}
