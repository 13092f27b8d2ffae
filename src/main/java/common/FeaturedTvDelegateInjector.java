/*
 * Field injector that writes the given FeaturedDelegate into the delegate field of a
 * FeaturedFragmentTv.
 */
package common;

import com.calmevan.featured.digital.FeaturedFragmentTv;

public final class FeaturedTvDelegateInjector implements FieldInjector<FeaturedFragmentTv> {
    // Call counters updated on every injection.
    private static int counterA = 1;
    private static int counterB = 0;

    public static void inject(FeaturedFragmentTv featuredFragmentTv, FeaturedDelegate delegate) {
        int i = 2 % 2;
        int i2 = counterA + 71;
        // counterA is never written in this class, so counterB always ends at (1 + 125) % 128 =
        // 126.
        counterB = i2 % 128;
        int i3 = i2 % 2;
        featuredFragmentTv.delegate = delegate;
        int i4 = counterA + 125;
        counterB = i4 % 128;
        int i5 = i4 % 2;
    }
}
