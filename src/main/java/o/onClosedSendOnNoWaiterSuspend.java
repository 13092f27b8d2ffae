/*
 * Dagger factory that yields a checkOffset for getDefaultFillExtrusionOpacityTransition, built by
 * TermsAndPrivacyFragmentModule from a TermsAndPoliciesFragment. get delegates to the instance
 * createOffset. That method resolves the fragment from its provider and hands it to the static
 * createOffset, together with the second provider, which it leaves unresolved. The static method
 * does the actual build, so callers that already hold a fragment can skip the factory.
 */
package o;

import com.calmevan.more.digital.dagger.TermsAndPrivacyFragmentModule;
import com.calmevan.more.digital.terms.TermsAndPoliciesFragment;
import dagger.internal.Factory;

public final class onClosedSendOnNoWaiterSuspend implements Factory {
    // Counters driving the inserted branch checks
    private static int state = 1;
    private static int seed;
    private javax.inject.Provider<TermsAndPoliciesFragment> fragmentProvider;
    /**
     * Passed on as a Provider rather than resolved, so the module decides when, or whether, to
     * call get on it.
     */
    private javax.inject.Provider<getDefaultFillExtrusionOpacityTransition> provider;

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = state + 15;
        seed = i2 % 128;
        if (i2 % 2 != 0) {
            createOffset();
            ((Object) null).hashCode();
            throw null;
        }
        return createOffset();
    }

    public final checkOffset<getDefaultFillExtrusionOpacityTransition> createOffset() {
        int i = 2 % 2;
        int i2 = state + 123;
        seed = i2 % 128;
        if (i2 % 2 != 0) {
            createOffset(this.fragmentProvider.get(), this.provider);
            ((Object) null).hashCode();
            throw null;
        }
        // The fragment is fetched from its provider on each call, and this factory caches no
        // result.
        checkOffset<getDefaultFillExtrusionOpacityTransition> createOffset2 = createOffset(this.fragmentProvider.get(), this.provider);
        int i3 = state + 65;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return createOffset2;
    }

    /**
     * Static path for callers that already hold the fragment. The result comes from the module's
     * builder, passed through Preconditions.checkNotNullFromProvides.
     */
    public static checkOffset<getDefaultFillExtrusionOpacityTransition> createOffset(TermsAndPoliciesFragment termsAndPoliciesFragment, javax.inject.Provider<getDefaultFillExtrusionOpacityTransition> provider2) {
        int i = 2 % 2;
        int i2 = state + 5;
        seed = i2 % 128;
        int i3 = i2 % 2;
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // null never reaches the caller from here.
        checkOffset offset = dagger.internal.Preconditions.checkNotNullFromProvides(TermsAndPrivacyFragmentModule.ProtoBufTypeBuilder.ProtoBufTypeBuilder(termsAndPoliciesFragment, provider2));
        int i4 = state + 117;
        seed = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return offset;
    }
}
