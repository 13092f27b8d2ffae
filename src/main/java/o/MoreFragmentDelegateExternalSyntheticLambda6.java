/*
 * Dagger factory that produces MoreFragmentDelegateExternalSyntheticLambda5 objects from a single
 * CircularRevealFrameLayout provider. The static newInstance taking a Provider builds the factory;
 * provide() resolves the provider and passes its value to the other static newInstance, which
 * calls the constructor; get() returns what provide() returns.
 */
package o;

public final class MoreFragmentDelegateExternalSyntheticLambda6
implements dagger.internal.Factory {
    private static int flowState;
    private static int flowSeed = 1;
    private final javax.inject.Provider<CircularRevealFrameLayout> revealLayoutProvider;

    @Override
    public Object get() {
        int n = 2 % 2;
        int n2 = flowSeed + 3;
        flowState = n2 % 128;
        if (n2 % 2 != 0) {
            this.provide();
            ((Object) null).hashCode();
            throw null;
        }
        return this.provide();
    }

    /**
     * Stores the provider unresolved; its get() is not called until provide() runs.
     */
    public MoreFragmentDelegateExternalSyntheticLambda6(javax.inject.Provider<CircularRevealFrameLayout> provider) {
        this.revealLayoutProvider = provider;
    }

    public MoreFragmentDelegateExternalSyntheticLambda5 provide() {
        int n = 2 % 2;
        int n2 = flowState + 19;
        flowSeed = n2 % 128;
        if (n2 % 2 == 0) {
            MoreFragmentDelegateExternalSyntheticLambda6.newInstance(this.revealLayoutProvider.get());
            throw null;
        }
        // The provider is asked again on every call, so each product is new but may share the same
        // CircularRevealFrameLayout if the provider returns a shared one.
        return MoreFragmentDelegateExternalSyntheticLambda6.newInstance(this.revealLayoutProvider.get());
    }

    /**
     * Overload chosen for a Provider argument; returns a factory, not a product.
     */
    public static MoreFragmentDelegateExternalSyntheticLambda6 newInstance(javax.inject.Provider<CircularRevealFrameLayout> provider) {
        int n = 2 % 2;
        MoreFragmentDelegateExternalSyntheticLambda6 moreFragmentDelegateExternalSyntheticLambda6 = new MoreFragmentDelegateExternalSyntheticLambda6(provider);
        int n2 = flowSeed + 79;
        flowState = n2 % 128;
        if (n2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return moreFragmentDelegateExternalSyntheticLambda6;
    }

    /**
     * Overload chosen for a resolved value; builds the product directly, with no provider
     * involved.
     */
    public static MoreFragmentDelegateExternalSyntheticLambda5 newInstance(CircularRevealFrameLayout circularRevealFrameLayout) {
        int n = 2 % 2;
        MoreFragmentDelegateExternalSyntheticLambda5 moreFragmentDelegateExternalSyntheticLambda5 = new MoreFragmentDelegateExternalSyntheticLambda5(circularRevealFrameLayout);
        int n2 = flowSeed + 91;
        flowState = n2 % 128;
        if (n2 % 2 != 0) {
            int n3 = 61 / 0;
        }
        return moreFragmentDelegateExternalSyntheticLambda5;
    }
}
