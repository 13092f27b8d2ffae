/*
 * Provides a new AppComponentImpl.CircuitsMovementVideoFragmentFactory per get() call, built by
 * createStyle() from the app component and subcomponent behind the held SubcomponentImpl. get()
 * derives counter from seed + 63, createStyle() derives seed from counter + 39, and get() then
 * overwrites counter with seed + 85. Each sum is reduced mod 128.
 */
package o;

import com.calmevan.circuits.dagger.CircuitsInjectorsModule_ContributesCircuitsMovementVideoFragment$circuits_platform_digital_release;

import javax.inject.Provider;

class RatingStyleProvider implements Provider {
    // Counters whose parity selects the branches below
    private static int seed = 1;
    private static int counter;
    final AppComponentImpl.SubcomponentImpl subcomponent;

    RatingStyleProvider(AppComponentImpl.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    public CircuitsInjectorsModule_ContributesCircuitsMovementVideoFragment$circuits_platform_digital_release.CircuitsMovementVideoFragmentSubcomponent.Factory createStyle() {
        CircuitsInjectorsModule_ContributesCircuitsMovementVideoFragment$circuits_platform_digital_release.CircuitsMovementVideoFragmentSubcomponent.Factory value = new AppComponentImpl.CircuitsMovementVideoFragmentFactory(AppComponentImpl.SubcomponentImpl.accessAppComponent(this.subcomponent), AppComponentImpl.SubcomponentImpl.accessSubcomponent(this.subcomponent));
        int i2 = RatingStyleProvider.counter + 39;
        RatingStyleProvider.seed = i2 % 128;
        // Odd sums map to 1, which makes the test false and reaches the plain return. counter is
        // even on entry because seed stays odd, so counter + 39 is odd; from seed 1, counter is 64
        // and the sum 103 becomes seed.
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            int r1 = ((Object[]) null).length;
            return value;
        }
        return value;
    }

    @Override
    public Object get() {
        int i2 = RatingStyleProvider.seed + 63;
        RatingStyleProvider.counter = i2 % 128;
        int i3 = i2 % 2;
        CircuitsInjectorsModule_ContributesCircuitsMovementVideoFragment$circuits_platform_digital_release.CircuitsMovementVideoFragmentSubcomponent.Factory value = this.createStyle();
        // 103 + 85 = 188 leaves counter 60 after reduction mod 128, still even for the next call.
        int i4 = RatingStyleProvider.seed + 85;
        RatingStyleProvider.counter = i4 % 128;
        int r2 = i4 % 2;
        return value;
    }
}
