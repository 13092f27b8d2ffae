/*
 * Supplies a computeLoginResult as a Dagger factory, built by CircuitsWorkoutModule.Companion from
 * a getAppGroupPrivacy. get calls createResult. createResult resolves the privacy provider on each
 * call and passes the value to the static computeResult, which runs the module's result through
 * ArrayType.values. create is the static way to build the factory from a provider, and the two
 * static guard fields are shared by all instances and rewritten modulo 128 as each method runs.
 */
package o;

import com.calmevan.inclass.core.dagger.CircuitsWorkoutModule;

import javax.inject.Provider;

public final class NativeAppLoginResultSupplier implements dagger.internal.Factory {
    // Opaque branch state updated on each call.
    private static int guardCounter;
    private static int guardState = 1;
    /**
     * Resolved anew on every createResult call, so successive get calls may receive different
     * privacy objects if the provider does not cache.
     */
    private final Provider<getAppGroupPrivacy> privacyProvider;

    @Override
    public Object get() {
        try {
            int i = guardState + 101;
            guardCounter = i % 128;
            computeLoginResult result;
            // With guardState at 1, i is 102, the test yields 3, and the first arm runs; both arms
            // call createResult once.
            if ((i % 2 != 0 ? 26 : 3) != 26) {
                result = createResult();
            } else {
                result = createResult();
                ((Object) null).hashCode();
            }
            int i3 = guardState + 107;
            guardCounter = i3 % 128;
            if ((i3 % 2 != 0 ? 59 : 43) == 43) {
                return result;
            }
            ((Object) null).hashCode();
            return result;
        } catch (Exception e) {
            throw e;
        }
    }

    public NativeAppLoginResultSupplier(Provider<getAppGroupPrivacy> provider) {
        this.privacyProvider = provider;
    }

    public final computeLoginResult createResult() {
        try {
            int i = guardState + 39;
            guardCounter = i % 128;
            int i2 = i % 2;
            computeLoginResult computeResult = computeResult(this.privacyProvider.get());
            int i3 = guardState + 51;
            guardCounter = i3 % 128;
            int i4 = i3 % 2;
            return computeResult;
        } catch (Exception e) {
            throw e;
        }
    }

    public static NativeAppLoginResultSupplier create(Provider<getAppGroupPrivacy> provider) {
        // The instance exists before the guard update, so the counters cannot affect construction.
        NativeAppLoginResultSupplier nativeAppLoginResultSupplier = new NativeAppLoginResultSupplier(provider);
        try {
            int i = guardCounter + 57;
            guardState = i % 128;
            if ((i % 2 == 0 ? 0 : 1) != 0) {
                return nativeAppLoginResultSupplier;
            }
            ((Object) null).hashCode();
            return nativeAppLoginResultSupplier;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Static so it can be called without a factory instance; the value returned is exactly what
     * ArrayType.values produced from the module's result.
     */
    public static computeLoginResult computeResult(getAppGroupPrivacy privacy) {
        try {
            int i = guardCounter + 37;
            guardState = i % 128;
            int i2 = i % 2;
            computeLoginResult result = ArrayType.values(
                    CircuitsWorkoutModule.Companion.provideComputeLoginResult(privacy));
            int i3 = guardCounter + 115;
            guardState = i3 % 128;
            if ((i3 % 2 == 0 ? 0 : 1) != 0) {
                return result;
            }
            int i4 = 70 / 0;
            return result;
        } catch (Exception e) {
            throw e;
        }
    }
}
