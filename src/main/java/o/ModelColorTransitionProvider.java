/*
 * Dagger factory producing a ModelColorTransition in two steps. create obtains a SplashScreenView,
 * a ViewModelMarker for the tier features sheet view model and an AppContext from their providers,
 * builds the transition through the static newTransition, then passes that transition together
 * with a TransitionConfig to TablesTransposeTable.findIgnoreUnknownProperties before returning it.
 * get simply delegates to create, and the static read builds the factory from the four providers.
 * Each provider is queried afresh on every create, and the static counters are shared by all
 * instances.
 */
package o;

import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragmentViewModel;
import javax.inject.Provider;

public final class ModelColorTransitionProvider implements dagger.internal.Factory {
    // Opaque counters that only vary the control flow.
    private static int flowCounter = 0;
    private static int flowState = 1;
    private final Provider<AppContext> appContextProvider;
    /**
     * Supplies the TransitionConfig used in the step after construction, not a constructor
     * argument.
     */
    private final Provider<TransitionConfig> configurationFlagsProvider;
    private final Provider<ViewModelMarker<TierFeaturesSheetFragmentViewModel>> markerProvider;
    private final Provider<SplashScreenView> parserProvider;

    public ModelColorTransitionProvider(Provider<SplashScreenView> provider, Provider<ViewModelMarker<TierFeaturesSheetFragmentViewModel>> provider2, Provider<AppContext> provider3, Provider<TransitionConfig> provider4) {
        this.parserProvider = provider;
        this.markerProvider = provider2;
        this.appContextProvider = provider3;
        this.configurationFlagsProvider = provider4;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowState + 79;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        ModelColorTransition create = create();
        int i3 = flowCounter + 101;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }

    public ModelColorTransition create() {
        int i = 2 % 2;
        int i1 = flowState + 49;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        ModelColorTransition newTransition = newTransition(this.parserProvider.get(), this.markerProvider.get(), this.appContextProvider.get());
        // Must follow construction because it takes the finished transition as input; the config
        // is fetched from its provider anew on each call.
        TablesTransposeTable.findIgnoreUnknownProperties(newTransition, this.configurationFlagsProvider.get());
        int i3 = flowState + 87;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return newTransition;
    }

    public static ModelColorTransitionProvider read(Provider<SplashScreenView> provider, Provider<ViewModelMarker<TierFeaturesSheetFragmentViewModel>> provider2, Provider<AppContext> provider3, Provider<TransitionConfig> provider4) {
        int i = 2 % 2;
        ModelColorTransitionProvider modelColorTransitionProvider = new ModelColorTransitionProvider(provider, provider2, provider3, provider4);
        int i1 = flowState + 95;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return modelColorTransitionProvider;
    }

    /**
     * Takes only the constructor arguments, so a transition built here has not gone through the
     * TransitionConfig step that create adds.
     */
    public static ModelColorTransition newTransition(SplashScreenView splashScreenView, ViewModelMarker<TierFeaturesSheetFragmentViewModel> marker, AppContext appContext) {
        int i = 2 % 2;
        ModelColorTransition modelColorTransition = new ModelColorTransition(splashScreenView, marker, appContext);
        int i1 = flowCounter + 7;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        return modelColorTransition;
    }
}
