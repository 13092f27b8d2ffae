/*
 * Factory that produces a getAvgAltitude by handing a PlatformVariantSelector and two lazily
 * resolved dependencies to ManageMembershipSheetFragmentModule.Providers.provideAltitude. get
 * calls createAltitude, which resolves the message provider at once. It wraps the intensity and
 * frame-color providers in DoubleCheck.lazy, so those two are created only if the module reads
 * them. newAltitude is the static path that takes arguments already prepared.
 */
package o;

import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

public final class KotshiUserOverviewJsonAdapter implements Factory {
    // Counters of the control-flow checks; they do not affect the result.
    private static int state = 0;
    private static int seed = 1;
    private javax.inject.Provider<PlatformVariantSelector> messageProvider;
    private javax.inject.Provider<getDefaultFillExtrusionAmbientOcclusionIntensity> intensityProvider;
    private javax.inject.Provider<setFrameColor> frameColorProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int before = seed + 11;
        state = before % 128;
        int beforeParity = before % 2;
        getAvgAltitude altitude = createAltitude();
        int after = state + 21;
        seed = after % 128;
        if (after % 2 == 0) {
            int trap = 16 / 0;
        }
        return altitude;
    }

    public getAvgAltitude createAltitude() {
        int i = 2 % 2;
        int before = state + 71;
        seed = before % 128;
        int beforeParity = before % 2;
        // DoubleCheck.lazy gives a dagger.Lazy that calls the wrapped provider at most once and
        // caches the value. A new Lazy is made on each createAltitude call, so that caching does
        // not carry over from one altitude to the next.
        getAvgAltitude altitude = newAltitude(this.messageProvider.get(), DoubleCheck.lazy(this.intensityProvider), DoubleCheck.lazy(this.frameColorProvider));
        int after = seed + 63;
        state = after % 128;
        int afterParity = after % 2;
        return altitude;
    }

    /**
     * Accepts the message directly, but the other two only as dagger.Lazy, so callers that go
     * around the providers must wrap those values themselves.
     */
    public static getAvgAltitude newAltitude(PlatformVariantSelector message, dagger.Lazy<getDefaultFillExtrusionAmbientOcclusionIntensity> lazy, dagger.Lazy<setFrameColor> lazy2) {
        int i = 2 % 2;
        int before = seed + 77;
        state = before % 128;
        int beforeParity = before % 2;
        // The module's result goes through Preconditions.checkNotNull before it is returned.
        getAvgAltitude altitude = dagger.internal.Preconditions.checkNotNull(com.calmevan.membership.gating.dagger.ManageMembershipSheetFragmentModule.Providers.provideAltitude(message, lazy, lazy2));
        if (beforeParity != 0) {
            int trap = 27 / 0;
        }
        return altitude;
    }
}
