/*
 * Dagger factory for a scoped ShareInviteModel provider. get delegates to resolve, which takes the
 * fragment from fragmentProvider and passes it, together with the model provider, to provide.
 * provide then builds the result through ShareInviteFragmentModule and passes it through
 * ProvisionChecks. Each method overwrites the static counter with a value derived from
 * counterBase.
 */
package app;

import com.calmevan.digital.details.dagger.ShareInviteFragmentModule;
import com.calmevan.digital.details.share.ShareInviteFragment;

public final class ShareInviteFragmentProvider implements dagger.internal.Factory {
    private static int counter = 0;
    private static int counterBase = 1;
    private javax.inject.Provider<ShareInviteFragment> fragmentProvider;
    private javax.inject.Provider<ShareInviteModel> modelProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // With counterBase at 1, created is 118, which is even, so the 'R' test holds and
        // resolve's result is returned directly.
        int created = counterBase + 117;
        counter = created % 128;
        if ((created % 2 == 0 ? 'R' : 10) == 'R') {
            return resolve();
        }
        ScopedProvider<ShareInviteModel> resolve = resolve();
        int crash = 83 / 0;
        return resolve;
    }

    public ScopedProvider<ShareInviteModel> resolve() {
        int i = 2 % 2;
        // With counterBase at 1, created is 64, which is even, so the first branch returns
        // provide's result directly.
        int created = counterBase + 63;
        counter = created % 128;
        if (created % 2 == 0) {
            // The model provider is passed along without being called, so no model is obtained at
            // this point.
            return provide(this.fragmentProvider.get(), this.modelProvider);
        }
        ScopedProvider<ShareInviteModel> resolve = provide(this.fragmentProvider.get(), this.modelProvider);
        int crash = 88 / 0;
        return resolve;
    }

    public static ScopedProvider<ShareInviteModel> provide(ShareInviteFragment fragment, javax.inject.Provider<ShareInviteModel> provider) {
        int i = 2 % 2;
        int created = counterBase + 55;
        counter = created % 128;
        boolean even = created % 2 == 0;
        ScopedProvider provided = ProvisionChecks.checkNotNull(ShareInviteFragmentModule.Companion.provide(fragment, provider));
        int i2 = counterBase + 101;
        // With counterBase at 1, i2 is 102, so counter ends at 102, replacing the 56 set above.
        counter = i2 % 128;
        int i3 = i2 % 2;
        return provided;
    }
}
