/*
 * Builds TierSelectionPresenter from a ValueHolder of TierSelectionFragmentViewModel, a
 * SelectionPolicy and a SelectionLogger, each taken from a provider in a final field. get calls
 * createPresenter, which resolves the three providers and passes them to the static present, where
 * a new presenter is constructed on each call. create is the static construction path for the
 * factory. Every method reads state and writes seed; since nothing in the class assigns state, it
 * stays 0 and each parity test sees the same sum on every call.
 */
package o;

import com.calmevan.membership.gating.tierselection.TierSelectionFragmentViewModel;

import javax.inject.Provider;

public final class TierSelectionPresenter_Factory implements Factory {
    // Counters that only drive the opaque branch checks below.
    private static int seed = 1;
    private static int state;
    /**
     * The view model arrives already wrapped in a ValueHolder, and present passes that holder to
     * the presenter constructor without unwrapping it.
     */
    private final Provider<ValueHolder<TierSelectionFragmentViewModel>> viewModelHolderProvider;
    private final Provider<SelectionPolicy> policyProvider;
    private final Provider<SelectionLogger> loggerProvider;

    @Override
    public Object get() {
        // state + 19 is always 19, odd, so the selector yields 70 and the first branch runs; seed
        // is set to 19.
        int i = state + 19;
        seed = i % 128;
        TierSelectionPresenter createPresenter;
        if ((i % 2 == 0 ? 59 : 70) != 59) {
            createPresenter = createPresenter();
        } else {
            createPresenter = createPresenter();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return createPresenter;
    }

    public TierSelectionPresenter_Factory(Provider<ValueHolder<TierSelectionFragmentViewModel>> producerProvider,
            Provider<SelectionPolicy> provider, Provider<SelectionLogger> provider2) {
        this.viewModelHolderProvider = producerProvider;
        this.policyProvider = provider;
        this.loggerProvider = provider2;
    }

    public TierSelectionPresenter createPresenter() {
        int i = state + 65;
        seed = i % 128;
        TierSelectionPresenter presenter;
        // i is always 65, odd, giving 49, so the else branch builds the presenter, resolving the
        // three providers left to right as arguments.
        if ((i % 2 == 0 ? 38 : 49) != 49) {
            try {
                presenter = present(viewModelHolderProvider.get(), policyProvider.get(), loggerProvider.get());
            } catch (Exception e) {
                throw e;
            }
            try {
                int i1 = 60 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            presenter = present(viewModelHolderProvider.get(), policyProvider.get(), loggerProvider.get());
        }
        return presenter;
    }

    public static TierSelectionPresenter_Factory create(Provider<ValueHolder<TierSelectionFragmentViewModel>> provider,
            Provider<SelectionPolicy> provider2, Provider<SelectionLogger> provider3) {
        TierSelectionPresenter_Factory factory = new TierSelectionPresenter_Factory(provider, provider2, provider3);
        int i;
        try {
            // i1 is always 53, odd, so i is 6 and the new factory is returned straight away.
            int i1 = state + 53;
            seed = i1 % 128;
            i = i1 % 2 == 0 ? 99 : 6;
        } catch (Exception e) {
            throw e;
        }
        if (i != 99) {
            return factory;
        }
        try {
            int length = ((Object[]) null).length;
            return factory;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static TierSelectionPresenter present(ValueHolder<TierSelectionFragmentViewModel> valueHolder,
            SelectionPolicy selectionPolicy, SelectionLogger selectionLogger) {
        TierSelectionPresenter tierSelectionPresenter = new TierSelectionPresenter(valueHolder, selectionPolicy,
                selectionLogger);
        // i is always 55, odd, so the selector yields 1 and the method returns the new presenter
        // at once.
        int i = state + 55;
        seed = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return tierSelectionPresenter;
            } catch (Throwable e) {
                throw e;
            }
        }
        return tierSelectionPresenter;
    }
}
