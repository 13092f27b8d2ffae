/*
 * Builds SearchArtistPageFragmentViewModel instances from six injected providers. The static
 * create method wraps the providers in a factory. get and createViewModel call get on each
 * provider once per creation and pass the results to newViewModel, which invokes the view model's
 * constructor. Arguments go in a fixed order: decoder, creators, stop handler, value source, rules
 * and module config.
 */
package shared;

import com.calmevan.callisto.search.artistpage.SearchArtistPageFragmentViewModel;

import javax.inject.Provider;

public final class SearchArtistPageViewModelFactory implements InstanceFactory {
    // Call counters advanced on every creation.
    private static int sequence = 1;
    private static int lastSequence;
    /**
     * Each provider is queried again on every creation, so whether dependencies are shared or
     * fresh depends on the providers supplied.
     */
    private final Provider<Decoder> decodeProvider;
    private final Provider<CreatorRegistry> creatorsProvider;
    private final Provider<ValueSource> valueProvider;
    private final Provider<StopHandler> stopProvider;
    private final Provider<RuleSet> rulesProvider;
    private final Provider<ModuleConfig> moduleProvider;

    /**
     * The parameter order differs from field declaration order: the third provider is the stop
     * handler and the fourth the value source.
     */
    public SearchArtistPageViewModelFactory(Provider<Decoder> provider, Provider<CreatorRegistry> provider2, Provider<StopHandler> provider3, Provider<ValueSource> provider4, Provider<RuleSet> provider5, Provider<ModuleConfig> provider6) {
        this.decodeProvider = provider;
        this.creatorsProvider = provider2;
        this.stopProvider = provider3;
        this.valueProvider = provider4;
        this.rulesProvider = provider5;
        this.moduleProvider = provider6;
    }

    public SearchArtistPageFragmentViewModel createViewModel() {
        int i = lastSequence + 7;
        sequence = i % 128;
        int i2 = i % 2;
        SearchArtistPageFragmentViewModel newViewModel = newViewModel(this.decodeProvider.get(), this.creatorsProvider.get(), this.stopProvider.get(), this.valueProvider.get(), this.rulesProvider.get(), this.moduleProvider.get());
        int i3 = sequence + 23;
        lastSequence = i3 % 128;
        int i4 = i3 % 2;
        return newViewModel;
    }

    /**
     * Static entry point matching the constructor; it only builds the factory and does no provider
     * lookups.
     */
    public static SearchArtistPageViewModelFactory create(Provider<Decoder> provider, Provider<CreatorRegistry> provider2, Provider<StopHandler> provider3, Provider<ValueSource> provider4, Provider<RuleSet> provider5, Provider<ModuleConfig> provider6) {
        SearchArtistPageViewModelFactory factory = new SearchArtistPageViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6);
        int i = sequence + 19;
        lastSequence = i % 128;
        if (i % 2 == 0) {
            return factory;
        }
        int length = ((Object[]) null).length;
        return factory;
    }

    /**
     * Builds the view model from already-resolved dependencies, letting callers skip the providers
     * entirely.
     */
    public static SearchArtistPageFragmentViewModel newViewModel(Decoder decoder, CreatorRegistry creatorRegistry, StopHandler stopHandler, ValueSource valueSource, RuleSet ruleSet, ModuleConfig moduleConfig) {
        SearchArtistPageFragmentViewModel searchArtistPageFragmentViewModel = new SearchArtistPageFragmentViewModel(decoder, creatorRegistry, stopHandler, valueSource, ruleSet, moduleConfig);
        int i = sequence + 65;
        lastSequence = i % 128;
        if (i % 2 == 0) {
            return searchArtistPageFragmentViewModel;
        }
        int length = ((Object[]) null).length;
        return searchArtistPageFragmentViewModel;
    }

    @Override
    public Object get() {
        int i2 = lastSequence + 55;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        SearchArtistPageFragmentViewModel model = createViewModel();
        int i4 = lastSequence + 17;
        sequence = i4 % 128;
        int i5 = i4 % 2;
        return model;
    }
}
