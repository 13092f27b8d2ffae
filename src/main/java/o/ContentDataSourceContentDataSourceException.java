/*
 * Produces a ValueHolder of FeaturedValue for injection by delegating to
 * FeaturedFragmentModule.Companion.provideValueHolder. get() calls createOffset(), which resolves
 * the FeaturedFragmentTv provider immediately but forwards the FeaturedValue provider itself, so
 * provideValueHolder decides when values are fetched.
 */
package o;

import com.calmevan.featured.digital.FeaturedFragmentTv;
import com.calmevan.featured.digital.dagger.FeaturedFragmentModule;

public final class ContentDataSourceContentDataSourceException implements ObjectFactory {
    // Branch counters updated on every call
    private static int flowIndex = 1;
    private static int flowCounter;
    private javax.inject.Provider<FeaturedValue> valueProvider;
    private javax.inject.Provider<FeaturedFragmentTv> tvProvider;

    public final ValueHolder<FeaturedValue> createOffset() {
        int i = 2 % 2;
        int i2 = flowCounter + 41;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        ValueHolder<FeaturedValue> newOffset = newOffset(this.tvProvider.get(), this.valueProvider);
        int i4 = flowIndex + 117;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        return newOffset;
    }

    /**
     * Static form usable without a factory instance; it takes an already resolved
     * FeaturedFragmentTv but an unresolved provider for the values.
     */
    public static ValueHolder<FeaturedValue> newOffset(FeaturedFragmentTv featuredFragmentTv, javax.inject.Provider<FeaturedValue> provider) {
        int i = 2 % 2;
        int i2 = flowCounter + 77;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        // The module's result passes through Checks.checkNotNull, and only what that call returns
        // reaches the caller.
        ValueHolder offset = Checks.checkNotNull(FeaturedFragmentModule.Companion.provideValueHolder(featuredFragmentTv, provider));
        int i4 = flowCounter + 113;
        flowIndex = i4 % 128;
        int i5 = i4 % 2;
        return offset;
    }

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = flowCounter + 83;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        ValueHolder<FeaturedValue> createOffset = createOffset();
        int i4 = flowIndex + 53;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        return createOffset;
    }
}
