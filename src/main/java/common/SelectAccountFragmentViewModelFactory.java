/*
 * Builds SelectAccountFragmentViewModel instances for dependency injection from twelve dependency
 * providers. create or the constructor only stores the providers; get delegates to getViewModel,
 * which pulls one value from each provider and hands all twelve to the static newInstance, where
 * the view model is constructed. The two static counters are shared by every instance and by the
 * static methods, and each method except the constructor rewrites at least one of them, so call
 * order across instances changes their values.
 */
package common;

import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragmentViewModel;

public final class SelectAccountFragmentViewModelFactory implements InjectFactory {
    /**
     * The twelve providers are held unchanged for the factory's lifetime; each getViewModel call
     * asks every one of them once, so whether dependencies are shared or fresh is up to the
     * providers.
     */
    private final javax.inject.Provider<SelectAccountFirstDependency> firstDependencyProvider;
    private final javax.inject.Provider<SelectAccountSecondDependency> secondDependencyProvider;
    private final javax.inject.Provider<SelectAccountThirdDependency> thirdDependencyProvider;
    private final javax.inject.Provider<SelectAccountFourthDependency> fourthDependencyProvider;
    private final javax.inject.Provider<SelectAccountFifthDependency> fifthDependencyProvider;
    private final javax.inject.Provider<SelectAccountSixthDependency> sixthDependencyProvider;
    private final javax.inject.Provider<SelectAccountSeventhDependency> seventhDependencyProvider;
    private final javax.inject.Provider<SelectAccountEighthDependency> eighthDependencyProvider;
    private final javax.inject.Provider<SelectAccountNinthDependency> ninthDependencyProvider;
    private final javax.inject.Provider<SelectAccountTenthDependency> tenthDependencyProvider;
    private final javax.inject.Provider<SelectAccountEleventhDependency> eleventhDependencyProvider;
    private final javax.inject.Provider<SelectAccountTwelfthDependency> twelfthDependencyProvider;
    // Counters that drive the opaque branch conditions below.
    private static int sequenceA = 1;
    private static int sequenceB = 0;

    /**
     * Storing the providers without calling them means no dependency is built until a view model
     * is first requested.
     */
    public SelectAccountFragmentViewModelFactory(javax.inject.Provider<SelectAccountFirstDependency> provider, javax.inject.Provider<SelectAccountSecondDependency> provider2, javax.inject.Provider<SelectAccountThirdDependency> provider3, javax.inject.Provider<SelectAccountFourthDependency> provider4, javax.inject.Provider<SelectAccountFifthDependency> provider5, javax.inject.Provider<SelectAccountSixthDependency> provider6, javax.inject.Provider<SelectAccountSeventhDependency> provider7, javax.inject.Provider<SelectAccountEighthDependency> provider8, javax.inject.Provider<SelectAccountNinthDependency> provider9, javax.inject.Provider<SelectAccountTenthDependency> provider10, javax.inject.Provider<SelectAccountEleventhDependency> provider11, javax.inject.Provider<SelectAccountTwelfthDependency> provider12) {
        // Fields are assigned in parameter order: provider becomes the first dependency's
        // provider, provider2 the second, through provider12 the twelfth.
        this.firstDependencyProvider = provider;
        this.secondDependencyProvider = provider2;
        this.thirdDependencyProvider = provider3;
        this.fourthDependencyProvider = provider4;
        this.fifthDependencyProvider = provider5;
        this.sixthDependencyProvider = provider6;
        this.seventhDependencyProvider = provider7;
        this.eighthDependencyProvider = provider8;
        this.ninthDependencyProvider = provider9;
        this.tenthDependencyProvider = provider10;
        this.eleventhDependencyProvider = provider11;
        this.twelfthDependencyProvider = provider12;
    }

    /**
     * Returns Object to meet InjectFactory; the value handed back is the view model built by
     * getViewModel.
     */
    @Override
    public Object get() {
        int zero = 2 % 2;
        int a = sequenceA + 109;
        sequenceB = a % 128;
        if (a % 2 != 0) {
            getViewModel();
            Object tmp = null;
            tmp.hashCode();
            throw null;
        }
        SelectAccountFragmentViewModel r = getViewModel();
        int b = sequenceB + 23;
        sequenceA = b % 128;
        int tmp2 = b % 2;
        return r;
    }

    /**
     * Each call builds a new view model, since newInstance always invokes the constructor.
     */
    public SelectAccountFragmentViewModel getViewModel() {
        int zero = 2 % 2;
        int a = sequenceB + 61;
        sequenceA = a % 128;
        int tmp = a % 2;
        // Java evaluates arguments left to right, so the providers are queried first through
        // twelfth; a provider that relies on side effects of an earlier one depends on this order,
        // and a provider that throws stops the later ones from being called.
        SelectAccountFragmentViewModel r = newInstance(this.firstDependencyProvider.get(), this.secondDependencyProvider.get(), this.thirdDependencyProvider.get(), this.fourthDependencyProvider.get(), this.fifthDependencyProvider.get(), this.sixthDependencyProvider.get(), this.seventhDependencyProvider.get(), this.eighthDependencyProvider.get(), this.ninthDependencyProvider.get(), this.tenthDependencyProvider.get(), this.eleventhDependencyProvider.get(), this.twelfthDependencyProvider.get());
        int b = sequenceA + 113;
        sequenceB = b % 128;
        int tmp2 = b % 2;
        return r;
    }

    /**
     * Builds the factory through the constructor, passing the providers on in the same order they
     * are received.
     */
    public static SelectAccountFragmentViewModelFactory create(javax.inject.Provider<SelectAccountFirstDependency> provider, javax.inject.Provider<SelectAccountSecondDependency> provider2, javax.inject.Provider<SelectAccountThirdDependency> provider3, javax.inject.Provider<SelectAccountFourthDependency> provider4, javax.inject.Provider<SelectAccountFifthDependency> provider5, javax.inject.Provider<SelectAccountSixthDependency> provider6, javax.inject.Provider<SelectAccountSeventhDependency> provider7, javax.inject.Provider<SelectAccountEighthDependency> provider8, javax.inject.Provider<SelectAccountNinthDependency> provider9, javax.inject.Provider<SelectAccountTenthDependency> provider10, javax.inject.Provider<SelectAccountEleventhDependency> provider11, javax.inject.Provider<SelectAccountTwelfthDependency> provider12) {
        int zero = 2 % 2;
        SelectAccountFragmentViewModelFactory r = new SelectAccountFragmentViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
        int a = sequenceA + 45;
        sequenceB = a % 128;
        if (a % 2 != 0) {
            throw null;
        }
        return r;
    }

    /**
     * Lets callers that already hold the twelve dependencies build a view model without providers;
     * each argument is forwarded unchanged and in the order received.
     */
    public static SelectAccountFragmentViewModel newInstance(SelectAccountFirstDependency firstDependency, SelectAccountSecondDependency secondDependency, SelectAccountThirdDependency thirdDependency, SelectAccountFourthDependency fourthDependency, SelectAccountFifthDependency fifthDependency, SelectAccountSixthDependency sixthDependency, SelectAccountSeventhDependency seventhDependency, SelectAccountEighthDependency eighthDependency, SelectAccountNinthDependency ninthDependency, SelectAccountTenthDependency tenthDependency, SelectAccountEleventhDependency eleventhDependency, SelectAccountTwelfthDependency twelfthDependency) {
        int zero = 2 % 2;
        // Nothing is checked before construction, so any null dependency passed in reaches the
        // view model's constructor as is.
        SelectAccountFragmentViewModel r = new SelectAccountFragmentViewModel(firstDependency, secondDependency, thirdDependency, fourthDependency, fifthDependency, sixthDependency, seventhDependency, eighthDependency, ninthDependency, tenthDependency, eleventhDependency, twelfthDependency);
        int a = sequenceA + 111;
        sequenceB = a % 128;
        if (a % 2 != 0) {
            int i = 66 / 0;
        }
        return r;
    }


}
