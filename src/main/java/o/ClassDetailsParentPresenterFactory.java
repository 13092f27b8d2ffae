/*
 * Supplies a ClassDetailsParentPresenter for dependency injection. get calls presenter, which
 * takes the ClassDetailsParentFragment from the held provider and passes it to createPresenter.
 * That static method runs the fragment through
 * ClassDetailsParentFragmentModule.Providers.provideFragment and feeds the result to
 * PresenterProviders.providePresenter. create only wraps a provider in a new factory, and every
 * method steps two static counters kept modulo 128.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsParentFragmentModule;

public final class ClassDetailsParentPresenterFactory implements dagger.internal.Factory {
    // Rolling counters stepped on each call.
    private static int rollingCounter;
    /**
     * Static, so all factory instances share and overwrite these values; for example, get starting
     * from rollingCounter 0 stores 43 in rollingStep.
     */
    private static int rollingStep = 1;
    /**
     * Read on every presenter call, so the fragment is looked up when a presenter is requested
     * rather than when the factory is built.
     */
    private final javax.inject.Provider<com.calmevan.classdetails.digital.ClassDetailsParentFragment> fragmentProvider;

    public ClassDetailsParentPresenterFactory(javax.inject.Provider<com.calmevan.classdetails.digital.ClassDetailsParentFragment> fragProvider) {
        fragmentProvider = fragProvider;
    }

    @Override
    public Object get() {
        int base = 2 % 2;
        int next = rollingCounter + 43;
        rollingStep = next % 128;
        int parity = next % 2;
        ClassDetailsParentPresenter presenterObj = presenter();
        int after = rollingCounter + 91;
        rollingStep = after % 128;
        if (after % 2 == 0) {
            int trap = 53 / 0;
        }
        return presenterObj;
    }

    public static ClassDetailsParentPresenterFactory create(javax.inject.Provider<com.calmevan.classdetails.digital.ClassDetailsParentFragment> fragProvider) {
        int base = 2 % 2;
        ClassDetailsParentPresenterFactory factory = new ClassDetailsParentPresenterFactory(fragProvider);
        int next = rollingCounter + 85;
        rollingStep = next % 128;
        int parity = next % 2;
        return factory;
    }

    public ClassDetailsParentPresenter presenter() {
        int base = 2 % 2;
        int next = rollingStep + 63;
        rollingCounter = next % 128;
        int parity = next % 2;
        ClassDetailsParentPresenter presenterObj = createPresenter(fragmentProvider.get()
        );
        int after = rollingCounter + 109;
        rollingStep = after % 128;
        int afterParity = after % 2;
        return presenterObj;
    }

    public static ClassDetailsParentPresenter createPresenter(com.calmevan.classdetails.digital.ClassDetailsParentFragment fragment) {
        int base = 2 % 2;
        int next = rollingCounter + 111;
        rollingStep = next % 128;
        int parity = next % 2;
        // The module call runs first, and its result, not the raw fragment, is what
        // providePresenter receives.
        ClassDetailsParentPresenter presenterObj = PresenterProviders.providePresenter(ClassDetailsParentFragmentModule.Providers.provideFragment(fragment));
        int after = rollingCounter + 1;
        rollingStep = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return presenterObj;
    }
}
