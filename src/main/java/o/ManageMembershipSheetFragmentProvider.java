/*
 * Builds a ManageMembershipSheetFragment.Factory for dagger. get calls createFragment, which reads
 * a checkOffset value from the injected provider and passes it to provideFragment. provideFragment
 * asks MembershipGatingFragmentModule.Companion for the factory, and checkNotNullFromProvides
 * rejects a null result. Every method also updates two static counters that all instances share,
 * and each write is reduced modulo 128.
 */
package o;

import com.calmevan.membership.gating.MembershipGatingFragmentViewModel;
import com.calmevan.membership.gating.dagger.MembershipGatingFragmentModule;
import com.calmevan.membership.gating.manage.ManageMembershipSheetFragment;
import dagger.internal.Factory;

public final class ManageMembershipSheetFragmentProvider implements Factory {
    // Call counters; an odd step makes the static methods throw.
    private static int counter = 1;
    /**
     * Always written from counter's value, and read back when counter is next set, so the two
     * counters alternate.
     */
    private static int mirror;
    /**
     * Queried again on each createFragment call rather than cached.
     */
    private final javax.inject.Provider<checkOffset<MembershipGatingFragmentViewModel>> provider;

    public ManageMembershipSheetFragmentProvider(javax.inject.Provider<checkOffset<MembershipGatingFragmentViewModel>> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        int step = mirror + 29;
        counter = step % 128;
        ManageMembershipSheetFragment.Factory factory = createFragment();
        step = mirror + 79;
        counter = step % 128;
        return factory;
    }

    public ManageMembershipSheetFragment.Factory createFragment() {
        int step = counter + 13;
        mirror = step % 128;
        // The provider is read before provideFragment runs, so each call builds a factory from a
        // fresh value.
        ManageMembershipSheetFragment.Factory factory = provideFragment(this.provider.get());
        step = mirror + 25;
        counter = step % 128;
        return factory;
    }

    public static ManageMembershipSheetFragmentProvider create(javax.inject.Provider<checkOffset<MembershipGatingFragmentViewModel>> provider) {
        ManageMembershipSheetFragmentProvider instance = new ManageMembershipSheetFragmentProvider(provider);
        // With counter at its starting value of 1, step is 46, which is even, so the new instance
        // is returned.
        int step = counter + 45;
        mirror = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return instance;
    }

    /**
     * Static, so the factory can be produced without a provider instance.
     */
    public static ManageMembershipSheetFragment.Factory provideFragment(checkOffset<MembershipGatingFragmentViewModel> checkoffset) {
        int step = counter + 55;
        mirror = step % 128;
        if (step % 2 != 0) {
            dagger.internal.Preconditions.checkNotNullFromProvides(MembershipGatingFragmentModule.Companion.provideManageMembershipSheetFactory(checkoffset));
            throw null;
        }
        // checkNotNullFromProvides throws if the module method returns null.
        ManageMembershipSheetFragment.Factory factory = dagger.internal.Preconditions.checkNotNullFromProvides(MembershipGatingFragmentModule.Companion.provideManageMembershipSheetFactory(checkoffset));
        step = counter + 53;
        mirror = step % 128;
        return factory;
    }
}
