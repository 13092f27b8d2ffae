/*
 * Supplies a ViewModelFactory for the subscription-selection view model by passing the current
 * fragment and the view model provider to the fragment module. The fragment is resolved on each
 * get. The provider goes through unresolved, so the returned factory can create the view model
 * when it needs one.
 */
package o;

import com.calmevan.onboarding.digital.dagger.SelectSubscriptionFragmentModule;
import com.calmevan.onboarding.digital.selectsubscription.SelectSubscriptionFragmentViewModel;

public final class SelectSubscriptionViewModelFactory implements dagger.internal.Factory {

    private javax.inject.Provider<SelectSubscriptionFragmentViewModel> viewModelProvider;
    private javax.inject.Provider<com.calmevan.onboarding.digital.selectsubscription.SelectSubscriptionFragment> fragmentProvider;

    /**
     * Takes the fragment first and the view model second, the reverse of the order in which the
     * fields are declared.
     */
    public SelectSubscriptionViewModelFactory(javax.inject.Provider<com.calmevan.onboarding.digital.selectsubscription.SelectSubscriptionFragment> fragmentProvider, javax.inject.Provider<SelectSubscriptionFragmentViewModel> viewModelProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelProvider = viewModelProvider;
    }


    @Override
    public Object get() {
        return provideViewModel();
    }

        public ViewModelFactory<SelectSubscriptionFragmentViewModel> provideViewModel() {
            return (ViewModelFactory<SelectSubscriptionFragmentViewModel>) provideViewModel(fragmentProvider.get(), viewModelProvider);
        }

        public static ViewModelFactory<SelectSubscriptionFragmentViewModel> provideViewModel(com.calmevan.onboarding.digital.selectsubscription.SelectSubscriptionFragment fragment, javax.inject.Provider<SelectSubscriptionFragmentViewModel> viewModelProvider) {
            // The module's result passes through requireProvided and is then cast to the typed
            // ViewModelFactory.
            return (ViewModelFactory<SelectSubscriptionFragmentViewModel>) ProvisionChecks.requireProvided(SelectSubscriptionFragmentModule.Companion.provideViewModelFactory(fragment, viewModelProvider));
        }
}
