/*
 * Supplies TermsAndPoliciesPresenter built by TermsAndPrivacyFragmentModule's providePresenter
 * from the TermsAndPoliciesFragment that fragmentProvider resolves. get calls the instance
 * createPresenter, which resolves the fragment and calls the static overload that takes it. That
 * overload applies Checks.requireNonNull to the module result. The static create constructs the
 * factory inside a catch-all that rethrows any Throwable through sneakyThrow. The shared static
 * counters seed and state are rewritten by every method and decide each parity test.
 */
package o;

import com.calmevan.more.digital.dagger.TermsAndPrivacyFragmentModule;
import com.calmevan.more.digital.terms.TermsAndPoliciesFragment;

import javax.inject.Provider;

public final class TermsAndPoliciesPresenter_Factory implements Factory {
    // Counters that only drive the opaque branch checks below.
    private static int seed = 1;
    private static int state;
    private final Provider<TermsAndPoliciesFragment> fragmentProvider;

    @Override
    public Object get() {
        // On a first call state is 0, so seed becomes 97; createPresenter then computes 112, even,
        // the fragment overload computes 155, odd, both take their first branch, and get finishes
        // with state at 54.
        int i = state + 97;
        seed = i % 128;
        int i1 = i % 2;
        TermsAndPoliciesPresenter presenter;
        try {
            presenter = createPresenter();
        } catch (Exception e) {
            throw e;
        }
        int i2 = seed + 27;
        state = i2 % 128;
        int i3 = i2 % 2;
        return presenter;
    }

    public TermsAndPoliciesPresenter_Factory(Provider<TermsAndPoliciesFragment> provider) {
        this.fragmentProvider = provider;
    }

    public TermsAndPoliciesPresenter createPresenter() {
        int i = seed + 15;
        state = i % 128;
        TermsAndPoliciesPresenter presenter;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            // Java picks the static overload here by its single TermsAndPoliciesFragment argument,
            // not this no-argument instance method.
            presenter = createPresenter(fragmentProvider.get());
        } else {
            presenter = createPresenter(fragmentProvider.get());
            try {
                int i1 = 48 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return presenter;
    }

    public static TermsAndPoliciesPresenter_Factory create(Provider<TermsAndPoliciesFragment> provider) {
        try {
            TermsAndPoliciesPresenter_Factory factory = new TermsAndPoliciesPresenter_Factory(provider);
            int i;
            Exception e;
            try {
                i = seed;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            // With seed at its initial 1, i1 is 126, even, so the selector gives 16 and the
            // factory is returned; state becomes 126.
            int i1 = i + 125;
            int i2 = i1 % 128;
            try {
                state = i2;
                if ((i1 % 2 != 0 ? 60 : 16) != 60) {
                    return factory;
                }
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            try {
                int length = ((Object[]) null).length;
                return factory;
            } catch (Throwable e1) {
                throw e1;
            }
        } catch (Throwable thrown) {
            // Any throwable from construction or the counter update is rethrown as the same
            // object, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    public static TermsAndPoliciesPresenter createPresenter(TermsAndPoliciesFragment termsAndPoliciesFragment) {
        int i = state + 43;
        seed = i % 128;
        TermsAndPoliciesPresenter presenter;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            try {
                presenter = Checks.requireNonNull(
                        TermsAndPrivacyFragmentModule.Companion.providePresenter(termsAndPoliciesFragment));
            } catch (Exception e) {
                throw e;
            }
        } else {
            presenter = Checks.requireNonNull(
                    TermsAndPrivacyFragmentModule.Companion.providePresenter(termsAndPoliciesFragment));
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return presenter;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast performs no check and the original throwable is thrown as is.
        throw (T) thrown;
    }
}
