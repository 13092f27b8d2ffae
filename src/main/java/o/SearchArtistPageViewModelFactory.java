package o;

import com.calmevan.callisto.search.artistpage.SearchArtistPageFragmentViewModel;

import javax.inject.Provider;

/**
 * Builds a SearchArtistPageFragmentViewModel from six injected providers, resolving every one of
 * them on each get().
 */
public final class SearchArtistPageViewModelFactory implements ObjectProvider {
    private final Provider<AndroidLevel> androidLevelProvider;
    private final Provider<IconColor> iconColorProvider;
    private final Provider<DialogCompanion> companionProvider;
    private final Provider<AcquireHandle> acquireHandleProvider;
    private final Provider<FilterProperties> filterPropertiesProvider;
    private final Provider<StartTimer> startTimerProvider;
    // Obfuscation counters; their parity picks the branches below.
    private static int flowIndex = 1;
    private static int flowState = 0;

    @Override
    public Object get() {
        int i = 2 % 2;
        // Counters start at flowIndex 1 and flowState 0, so the first call stores 1 + 59 = 60 into
        // flowState.
        int i2 = flowIndex + 59;
        flowState = i2 % 128;
        SearchArtistPageFragmentViewModel searchArtistPageFragmentViewModel = null;
        if (i2 % 2 != 0) {
            searchArtistPageFragmentViewModel = createViewModel();
            int i3 = 22 / 0;
        } else {
            searchArtistPageFragmentViewModel = createViewModel();
        }
        int i4 = flowIndex + 63;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return searchArtistPageFragmentViewModel;
    }

    /**
     * Parameter order differs from field order. It matches create, newViewModel and the view model
     * constructor: FilterProperties, AndroidLevel, StartTimer, AcquireHandle, IconColor,
     * DialogCompanion. Keep all four in step.
     */
    public SearchArtistPageViewModelFactory(Provider<FilterProperties> provider, Provider<AndroidLevel> provider2, Provider<StartTimer> provider3, Provider<AcquireHandle> provider4, Provider<IconColor> provider5, Provider<DialogCompanion> provider6) {
        this.filterPropertiesProvider = provider;
        this.androidLevelProvider = provider2;
        this.startTimerProvider = provider3;
        this.acquireHandleProvider = provider4;
        this.iconColorProvider = provider5;
        this.companionProvider = provider6;
    }

    public SearchArtistPageFragmentViewModel createViewModel() {
        int i = 2 % 2;
        int i2 = flowState + 7;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        // Arguments are evaluated left to right, so FilterProperties is fetched first and
        // DialogCompanion last. A provider that throws stops the later ones from being called.
        SearchArtistPageFragmentViewModel newViewModel = newViewModel(this.filterPropertiesProvider.get(), this.androidLevelProvider.get(), this.startTimerProvider.get(), this.acquireHandleProvider.get(), this.iconColorProvider.get(), this.companionProvider.get());
        int i4 = flowState + 19;
        flowIndex = i4 % 128;
        int i5 = i4 % 2;
        return newViewModel;
    }

    /**
     * Same as the constructor; the six providers go through unchanged and in the same order.
     */
    public static SearchArtistPageViewModelFactory create(Provider<FilterProperties> provider, Provider<AndroidLevel> provider2, Provider<StartTimer> provider3, Provider<AcquireHandle> provider4, Provider<IconColor> provider5, Provider<DialogCompanion> provider6) {
        int i = 2 % 2;
        SearchArtistPageViewModelFactory searchArtistPageViewModelFactory = new SearchArtistPageViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6);
        int i2 = flowIndex + 41;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return searchArtistPageViewModelFactory;
    }

    /**
     * Static so the view model can be built from values already resolved, skipping the providers
     * entirely.
     */
    public static SearchArtistPageFragmentViewModel newViewModel(FilterProperties filterProperties, AndroidLevel androidLevel, StartTimer startTimer, AcquireHandle acquireHandle, IconColor iconColor, DialogCompanion dialogCompanion) {
        int i = 2 % 2;
        SearchArtistPageFragmentViewModel searchArtistPageFragmentViewModel = new SearchArtistPageFragmentViewModel(filterProperties, androidLevel, startTimer, acquireHandle, iconColor, dialogCompanion);
        int i2 = flowState + 109;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        return searchArtistPageFragmentViewModel;
    }
}
