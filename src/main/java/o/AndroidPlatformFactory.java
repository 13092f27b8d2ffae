/*
 * Dagger factory that produces an AndroidPlatform. get forwards to the instance create, which
 * takes a PlatformVariantSelector from its provider at once and hands it, with the other two
 * providers wrapped in DoubleCheck.lazy, to the static create. The static create builds the value
 * through BrowseCategoryBarModule.accessgetALLcp.setIconSize and passes it through
 * Preconditions.checkNotNullFromProvides, so a null result is rejected. Every method also rewrites
 * two static counters that all instances share.
 */
package o;

import com.calmevan.browse.components.digital.browsecategorybar.BrowseCategoryBarModule;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

public final class AndroidPlatformFactory implements Factory {
    private javax.inject.Provider<getDefaultEmphasisCircleColorAsColorInt> emphasisColorProvider;
    private javax.inject.Provider<getEnterAnim> enterAnimProvider;

    /**
     * Both counters stay in 0..127 because each update takes a sum modulo 128; if get runs first,
     * lastToken becomes (0 + 47) % 128 = 47.
     */
    private static int tokenCounter = 0;
    private static int lastToken = 1;
    private javax.inject.Provider<PlatformVariantSelector> messageProvider;

    @Override
    public Object get() {
        int unused = 2 % 2;
        int i = tokenCounter + 47;
        lastToken = i % 128;
        int i2 = i % 2;
        AndroidPlatform app = create();
        int i3 = tokenCounter + 81;
        lastToken = i3 % 128;
        int i4 = i3 % 2;
        return app;
    }

    public AndroidPlatform create() {
        int unused = 2 % 2;
        int i = lastToken + 99;
        tokenCounter = i % 128;
        if (i % 2 != 0) {
            AndroidPlatform platform = create(this.messageProvider.get(), DoubleCheck.lazy(this.emphasisColorProvider), DoubleCheck.lazy(this.enterAnimProvider));
            int i2 = 50 / 0;
            return platform;
        }
        // DoubleCheck.lazy returns a Lazy that calls the underlying provider at most once, on
        // first use, so the emphasis colour and enter animation are not resolved here.
        return create(this.messageProvider.get(), DoubleCheck.lazy(this.emphasisColorProvider), DoubleCheck.lazy(this.enterAnimProvider));
    }

    public static AndroidPlatform create(PlatformVariantSelector message, dagger.Lazy<getDefaultEmphasisCircleColorAsColorInt> emphasisColor, dagger.Lazy<getEnterAnim> enterAnim) {
        int unused = 2 % 2;
        int i = lastToken + 73;
        tokenCounter = i % 128;
        if (i % 2 != 0) {
            AndroidPlatform platform = dagger.internal.Preconditions.checkNotNullFromProvides(BrowseCategoryBarModule.accessgetALLcp.setIconSize(message, emphasisColor, enterAnim));
            throw null;
        }
        AndroidPlatform platform = dagger.internal.Preconditions.checkNotNullFromProvides(BrowseCategoryBarModule.accessgetALLcp.setIconSize(message, emphasisColor, enterAnim));
        int i2 = lastToken + 79;
        tokenCounter = i2 % 128;
        int i3 = i2 % 2;
        return platform;
    }
}
