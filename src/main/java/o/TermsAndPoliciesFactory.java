/*
 * Injection factory that supplies a TermsPresenter: get calls createPresenter, which resolves a
 * TermsAndPoliciesFragment from its provider and passes it to the static providePresenter. That
 * method gets the presenter from TermsAndPrivacyFragmentModule.Companion.providePresenter and
 * passes it through OffsetProviders.provide. The static create wraps a fragment provider in a new
 * factory. The static branchSeed and branchCounter fields are shared by all instances, and each
 * method writes one from the other.
 */
package o;

public final class TermsAndPoliciesFactory implements InstanceFactory {
    // Parity counters; their even/odd results select the guard branches below.
    private static int branchCounter = 1;
    private static int branchSeed;
    /**
     * Queried once per createPresenter call, so each presenter gets the fragment the provider
     * yields at that moment.
     */
    private final javax.inject.Provider<com.calmevan.more.digital.terms.TermsAndPoliciesFragment> fragmentProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // From the initial branchCounter of 1, step is 110, which is even, so get takes the plain
        // return of createPresenter.
        int step = branchCounter + 109;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            createPresenter();
            ((Object) null).hashCode();
            throw null;
        }
        return createPresenter();
    }

    public TermsAndPoliciesFactory(javax.inject.Provider<com.calmevan.more.digital.terms.TermsAndPoliciesFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public TermsPresenter createPresenter() {
        int zero = 2 % 2;
        // With branchCounter at 1, these steps set branchSeed to 100 and then 96; the presenter is
        // built the same way in both cases.
        int step = branchCounter + 99;
        branchSeed = step % 128;
        int parity = step % 2;
        TermsPresenter presenter = providePresenter(fragmentProvider.get());
        int after = branchCounter + 95;
        branchSeed = after % 128;
        int afterParity = after % 2;
        return presenter;
    }

    public static TermsAndPoliciesFactory create(javax.inject.Provider<com.calmevan.more.digital.terms.TermsAndPoliciesFragment> fragmentProvider) {
        int zero = 2 % 2;
        TermsAndPoliciesFactory factory = new TermsAndPoliciesFactory(fragmentProvider);
        // With branchCounter at 1, step is 96, which is even, so branchSeed becomes 96 and the
        // factory is returned.
        int step = branchCounter + 95;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            int fault = 40 / 0;
        }
        return factory;
    }

    public static TermsPresenter providePresenter(com.calmevan.more.digital.terms.TermsAndPoliciesFragment fragment) {
        int zero = 2 % 2;
        // With branchSeed at 96, step is 213, which is odd, so the else branch builds the
        // presenter and branchCounter becomes 85.
        int step = branchSeed + 117;
        branchCounter = step % 128;
        TermsPresenter presenter;
        if (step % 2 == 0) {
            presenter = OffsetProviders.provide(com.calmevan.more.digital.dagger.TermsAndPrivacyFragmentModule.Companion.providePresenter(fragment));
            int fault = 40 / 0;
        } else {
            presenter = OffsetProviders.provide(com.calmevan.more.digital.dagger.TermsAndPrivacyFragmentModule.Companion.providePresenter(fragment));
        }
        // 85 plus 51 is 136, which is even, so the presenter is returned and branchSeed wraps to
        // 8.
        int after = branchCounter + 51;
        branchSeed = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return presenter;
    }
}
