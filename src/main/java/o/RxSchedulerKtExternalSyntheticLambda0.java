/*
 * Dagger factory that builds a setBearingImage through LandingFragmentModule.setIconSize. get()
 * goes through create(), which reads the PlatformVariantSelector eagerly from provider2. It wraps
 * provider3 and provider1 in DoubleCheck.lazy, so those two dependencies are only resolved when
 * the module first asks for them and then reused by that Lazy. The static createImage accepts the
 * same three arguments for callers that already hold them.
 */
package o;

import com.calmevan.onboarding.digital.dagger.LandingFragmentModule;
import dagger.internal.DoubleCheck;

public final class RxSchedulerKtExternalSyntheticLambda0 implements dagger.internal.Factory {
    private static int sCounterA = 1;
    private static int sCounterB = 0;
    private javax.inject.Provider<SystemParameters1> provider1;
    private javax.inject.Provider<PlatformVariantSelector> provider2;
    private javax.inject.Provider<getDefaultNameProvider> provider3;

    @Override
    public Object get() {
        sCounterB = (sCounterA + 117) % 128;
        if (sCounterB % 2 != 0) {
            create();
            throw null;
        }
        setBearingImage create = create();
        sCounterB = (sCounterA + 9) % 128;
        if (sCounterB % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return create;
    }

    public setBearingImage create() {
        sCounterA = (sCounterB + 111) % 128;
        if (sCounterA % 2 == 0) {
            createImage(this.provider2.get(), DoubleCheck.lazy(this.provider3), DoubleCheck.lazy(this.provider1));
            ((Object) null).hashCode();
            throw null;
        }
        // provider3 is the second argument and provider1 the third, matching the
        // getDefaultNameProvider and SystemParameters1 parameter order of createImage.
        setBearingImage createImage = createImage(this.provider2.get(), DoubleCheck.lazy(this.provider3), DoubleCheck.lazy(this.provider1));
        sCounterB = (sCounterA + 39) % 128;
        int i = sCounterB % 2;
        return createImage;
    }

    public static setBearingImage createImage(PlatformVariantSelector message, dagger.Lazy<getDefaultNameProvider> lazy, dagger.Lazy<SystemParameters1> lazy2) {
        sCounterB = (sCounterA + 7) % 128;
        int i = sCounterB % 2;
        // checkNotNullFromProvides makes a null return from the module method fail at this point
        // with an exception, instead of passing null on to whatever injects the image.
        setBearingImage image = dagger.internal.Preconditions.checkNotNullFromProvides(LandingFragmentModule.setIconSize.BuiltInFictitiousFunctionClassFactory(message, lazy, lazy2));
        if (i != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return image;
    }
}
