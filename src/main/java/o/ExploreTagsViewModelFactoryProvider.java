package o;

import com.calmevan.tags.platform.digital.common.dagger.ExploreTagsContainerFragmentModule;
import com.calmevan.tags.platform.digital.common.explore.ExploreTagsContainerFragment;

/**
 * Builds a ViewModelFactory for ExploreTagsViewModel from the container fragment.
 */
public final class ExploreTagsViewModelFactoryProvider implements dagger.internal.Factory {
    private javax.inject.Provider<ExploreTagsContainerFragment> fragmentProvider;
    private javax.inject.Provider<ExploreTagsViewModel> inputConnectionProvider;

    private static int lastSequence = 0;
    private static int sequence = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sequence + 73;
        lastSequence = i1 % 128;
        if (i1 % 2 != 0) {
            provideOffset();
            throw null;
        }
        return provideOffset();
    }

    public ViewModelFactory<ExploreTagsViewModel> provideOffset() {
        int i = 2 % 2;
        int i1 = sequence + 97;
        lastSequence = i1 % 128;
        if (i1 % 2 != 0) {
            createOffset(this.fragmentProvider.get(), this.inputConnectionProvider);
            throw null;
        }
        // The fragment is resolved now, but the view model provider is passed through uncalled, so
        // this method never builds a view model itself.
        return createOffset(this.fragmentProvider.get(), this.inputConnectionProvider);
    }


    /**
     * Static entry point for callers that already hold the fragment and the view model provider.
     */
    public static ViewModelFactory<ExploreTagsViewModel> createOffset(ExploreTagsContainerFragment exploreTagsContainerFragment, javax.inject.Provider<ExploreTagsViewModel> provider) {
        int i = 2 % 2;
        lastSequence = (sequence + 55) % 128;
        ViewModelFactory<ExploreTagsViewModel> provideExploreTagsViewModel = ProvisionChecks.checkNotNull(ExploreTagsContainerFragmentModule.Companion.provideExploreTagsViewModel(exploreTagsContainerFragment, provider));
        int i2 = sequence + 85;
        lastSequence = i2 % 128;
        return provideExploreTagsViewModel;
    }
}
