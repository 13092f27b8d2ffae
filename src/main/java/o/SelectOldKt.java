/*
 * Dagger factory that yields an OffsetHolder. get() calls createOffset(), which takes one
 * HestiaLandingFragment from its provider and passes it to newOffset() together with the second
 * provider itself. newOffset() delegates to HestiaLandingFragmentModule.Companion.provideOffset
 * and ProvisionChecks.checkNotNull. The static counter and state fields are shared across
 * instances and pick each method's branch.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.dagger.HestiaLandingFragmentModule;
import com.calmevan.companion.devices.digital.hestia.settings.landing.HestiaLandingFragment;

public final class SelectOldKt implements dagger.internal.Factory {
    // Counters advanced on every call.
    private static int counter;
    private static int state = 1;
    private javax.inject.Provider<HestiaLandingFragment> fragmentProvider;
    private javax.inject.Provider<r8lambdaCxg6eHTi_8kvlSQq0NsWFhwd0ns> provider;

    public SelectOldKt(javax.inject.Provider<HestiaLandingFragment> fragmentProvider, javax.inject.Provider<r8lambdaCxg6eHTi_8kvlSQq0NsWFhwd0ns> provider) {
        this.fragmentProvider = fragmentProvider;
        this.provider = provider;
    }

    public OffsetHolder<r8lambdaCxg6eHTi_8kvlSQq0NsWFhwd0ns> createOffset() {
        int zero = 2 % 2;
        int i = state;
        counter = (i + 99) % 128;
        int i2 = i % 2;
        // The second provider is passed unresolved, so provideOffset decides whether and when to
        // call get() on it.
        OffsetHolder<r8lambdaCxg6eHTi_8kvlSQq0NsWFhwd0ns> offset = newOffset(this.fragmentProvider.get(), this.provider);
        int j = state;
        counter = (j + 113) % 128;
        int i3 = j % 2;
        return offset;
    }

    public static OffsetHolder<r8lambdaCxg6eHTi_8kvlSQq0NsWFhwd0ns> newOffset(HestiaLandingFragment hestiaLandingFragment, javax.inject.Provider<r8lambdaCxg6eHTi_8kvlSQq0NsWFhwd0ns> provider2) {
        int zero = 2 % 2;
        int i = state;
        counter = (i + 41) % 128;
        int i2 = i % 2;
        OffsetHolder<r8lambdaCxg6eHTi_8kvlSQq0NsWFhwd0ns> checked = ProvisionChecks.checkNotNull(HestiaLandingFragmentModule.Companion.provideOffset(hestiaLandingFragment, provider2));
        int j = state;
        counter = (j + 107) % 128;
        // On the first get(), state is 13, which is odd, so the checked value is returned here.
        if (!(j % 2 == 0)) {
            return checked;
        }
        throw null;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int i = counter;
        state = (i + 13) % 128;
        // counter starts at 0, so the first call sets state to 13; 13 is odd, so the block is
        // skipped and createOffset() supplies the result.
        if ((i + 13) % 2 == 0) {
            createOffset();
            ((Object) null).hashCode();
            throw null;
        }
        return createOffset();
    }
}
