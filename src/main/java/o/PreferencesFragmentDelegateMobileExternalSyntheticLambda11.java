/*
 * Creates getMarginBottom objects, each wrapping a readResolveFallback, through Dagger's Factory
 * interface. get() calls bottom(), which resolves the single Provider and passes its value to the
 * static newInstance, which calls the constructor. create() wraps a Provider in a new factory.
 * Both counters are static and shared.
 */
package o;

public final class PreferencesFragmentDelegateMobileExternalSyntheticLambda11 implements dagger.internal.Factory {
    // Counters driving the opaque branch checks below.
    private static int firstCounter = 1;
    private static int secondCounter = 0;
    private final javax.inject.Provider<readResolveFallback> addressPresenterProvider;

    public PreferencesFragmentDelegateMobileExternalSyntheticLambda11(javax.inject.Provider<readResolveFallback> addressPresenterProvider) {
        this.addressPresenterProvider = addressPresenterProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // On the first call, secondCounter = 0, so 0 + 69 = 69, which is odd. The block is
        // skipped, bottom() supplies the result, and firstCounter becomes 69.
        int i2 = secondCounter + 69;
        firstCounter = i2 % 128;
        if (i2 % 2 == 0) {
            bottom();
            throw null;
        }
        return bottom();
    }

    public getMarginBottom bottom() {
        int i = 2 % 2;
        int i2 = secondCounter + 89;
        firstCounter = i2 % 128;
        int i3 = i2 % 2;
        // The Provider is resolved once per bottom() call, and its value becomes the only
        // constructor argument.
        getMarginBottom bottom = newInstance(this.addressPresenterProvider.get());
        int i4 = secondCounter + 69;
        firstCounter = i4 % 128;
        int i5 = i4 % 2;
        return bottom;
    }

    public static PreferencesFragmentDelegateMobileExternalSyntheticLambda11 create(javax.inject.Provider<readResolveFallback> addressPresenterProvider) {
        int i = 2 % 2;
        PreferencesFragmentDelegateMobileExternalSyntheticLambda11 preferencesFragmentDelegateMobileExternalSyntheticLambda11 = new PreferencesFragmentDelegateMobileExternalSyntheticLambda11(addressPresenterProvider);
        int i2 = secondCounter + 101;
        firstCounter = i2 % 128;
        int i3 = i2 % 2;
        return preferencesFragmentDelegateMobileExternalSyntheticLambda11;
    }

    /**
     * Static, so a caller holding a readResolveFallback can build the object directly.
     */
    public static getMarginBottom newInstance(readResolveFallback addressPresenter) {
        int i = 2 % 2;
        getMarginBottom bottom = new getMarginBottom(addressPresenter);
        int i2 = secondCounter + 87;
        firstCounter = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return bottom;
    }
}
