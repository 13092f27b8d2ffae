/*
 * Supplies the splash ViewModelFactory from the splash fragment module. It resolves the fragment
 * on each call and passes the view model provider through unresolved.
 */
package o;

public final class SplashDataFactory implements dagger.internal.Factory {

    private javax.inject.Provider<SplashViewModel> dataProvider;
    private javax.inject.Provider<com.calmevan.onboarding.digital.splash.SplashFragment> fragmentProvider;


    @Override
    public Object get() {
        return provideData();
    }

        public ViewModelFactory<SplashViewModel> provideData() {
            return (ViewModelFactory<SplashViewModel>) provideData(fragmentProvider.get(), dataProvider);
        }

        public static ViewModelFactory<SplashViewModel> provideData(com.calmevan.onboarding.digital.splash.SplashFragment fragment, javax.inject.Provider<SplashViewModel> dataProvider) {
            // The module's result passes through requireProvided before being cast to the typed
            // factory.
            return (ViewModelFactory<SplashViewModel>) ProvisionChecks.requireProvided(com.calmevan.onboarding.digital.dagger.SplashFragmentModule.Companion.provideViewModelFactory(fragment, dataProvider));
        }
}
