/*
 * Produces TermsAndPoliciesFragment instances from an attach listener and a header text, each
 * supplied by a javax.inject Provider. get calls createFragment, which resolves both providers and
 * hands the values to newFragment. newFragment calls the fragment constructor with the listener
 * first and the text second. create wraps the given providers in a new factory without resolving
 * them.
 */
package o;

public final class TermsAndPoliciesFragmentFactory implements InstanceFactory {
    private final javax.inject.Provider<MessageHeaderText> textProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = lastCounter + 77;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            createFragment();
            ((Object) null).hashCode();
            throw null;
        }
        TermsAndPoliciesFragment fragment = createFragment();
        int i3 = lastCounter + 5;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 45 / 0;
        }
        return fragment;
    }

    private final javax.inject.Provider<AttachListener> listenerProvider;
    private static int lastCounter = 1;
    private static int counter = 0;

    /**
     * The providers are only stored here; nothing is resolved until createFragment runs.
     */
    public TermsAndPoliciesFragmentFactory(javax.inject.Provider<AttachListener> provider, javax.inject.Provider<MessageHeaderText> provider2) {
        this.listenerProvider = provider;
        this.textProvider = provider2;
    }

    public final TermsAndPoliciesFragment createFragment() {
        int i = 2 % 2;
        int i2 = lastCounter + 77;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // Each call resolves both providers again and builds a new fragment, so repeated calls
        // never share a fragment instance.
        TermsAndPoliciesFragment fragment = newFragment(this.listenerProvider.get(), this.textProvider.get());
        int i4 = lastCounter + 99;
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 48 / 0;
        }
        return fragment;
    }

    public static TermsAndPoliciesFragmentFactory create(javax.inject.Provider<AttachListener> provider, javax.inject.Provider<MessageHeaderText> provider2) {
        int i = 2 % 2;
        TermsAndPoliciesFragmentFactory termsAndPoliciesFragmentFactory = new TermsAndPoliciesFragmentFactory(provider, provider2);
        int i2 = counter + 9;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        return termsAndPoliciesFragmentFactory;
    }

    /**
     * Static, so a fragment can be built from ready values without a factory or providers.
     */
    public static TermsAndPoliciesFragment newFragment(AttachListener listener, MessageHeaderText text) {
        int i = 2 % 2;
        TermsAndPoliciesFragment termsAndPoliciesFragment = new TermsAndPoliciesFragment(listener, text);
        int i2 = counter + 109;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        return termsAndPoliciesFragment;
    }
}
