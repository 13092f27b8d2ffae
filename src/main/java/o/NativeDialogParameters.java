/*
 * Produces a ShareConstants as a Dagger factory, from a willSuppressNulls and a
 * CameraEffectJSONUtility$SETTERS$2. get calls createConstants, which resolves both providers on
 * each call and passes the values to the static buildConstants. buildConstants invokes the
 * ShareConstants constructor directly. create builds the factory from two providers, and all four
 * methods return on every path while the guard arithmetic only moves the shared static counters.
 */
package o;

import javax.inject.Provider;

public final class NativeDialogParameters implements dagger.internal.Factory {
    // Opaque branch state updated on each call.
    private static int guardState = 1;
    private static int guardCounter;
    private final Provider<willSuppressNulls> nullsProvider;
    private final Provider<CameraEffectJSONUtility$SETTERS$2> featureSetProvider;

    public NativeDialogParameters(Provider<willSuppressNulls> provider,
            Provider<CameraEffectJSONUtility$SETTERS$2> provider2) {
        this.nullsProvider = provider;
        this.featureSetProvider = provider2;
    }

    @Override
    public Object get() {
        try {
            // From guardCounter at 0, i is 67 so guardState becomes 67; then i3 is 25 and
            // guardState becomes 25.
            int i = guardCounter + 67;
            guardState = i % 128;
            int i2 = i % 2;
            ShareConstants createConstants = createConstants();
            int i3 = guardCounter + 25;
            guardState = i3 % 128;
            int i4 = i3 % 2;
            return createConstants;
        } catch (Exception e) {
            throw e;
        }
    }

    public final ShareConstants createConstants() {
        try {
            int i = guardCounter + 35;
            guardState = i % 128;
            int i2 = i % 2;
            // Both providers are resolved every time, so each get yields a new ShareConstants
            // built from whatever they return then.
            ShareConstants buildConstants = buildConstants(this.nullsProvider.get(), this.featureSetProvider.get());
            int i3 = guardState + 23;
            guardCounter = i3 % 128;
            int i4 = i3 % 2;
            return buildConstants;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Arguments reach the constructor in parameter order, nulls first and featureSet second.
     */
    public static ShareConstants buildConstants(willSuppressNulls nulls, CameraEffectJSONUtility$SETTERS$2 featureSet) {
        try {
            ShareConstants shareConstants = new ShareConstants(nulls, featureSet);
            int i = guardState + 97;
            guardCounter = i % 128;
            int i2 = i % 2;
            return shareConstants;
        } catch (Exception e) {
            throw e;
        }
    }

    public static NativeDialogParameters create(Provider<willSuppressNulls> provider,
            Provider<CameraEffectJSONUtility$SETTERS$2> provider2) {
        // A fresh factory is returned on every call; no ShareConstants is built until get is
        // called on it.
        NativeDialogParameters nativeDialogParameters = new NativeDialogParameters(provider, provider2);
        try {
            int i = guardCounter + 17;
            guardState = i % 128;
            int i2 = i % 2;
            return nativeDialogParameters;
        } catch (Exception e) {
            throw e;
        }
    }
}
