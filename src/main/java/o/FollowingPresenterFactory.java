/*
 * Builds a ScopedValue holding a FollowingPresenter for a FollowingFragment. get delegates to
 * provide, which resolves the fragment from its provider and hands it to provideValue together
 * with the presenter provider itself, not a resolved presenter. provideValue asks
 * FollowingFragmentModule.Providers.providePresenter for the value and passes the result through
 * Preconditions.checkNotNull, so a null result is never returned. The static create method builds
 * a factory from the two providers.
 */
package o;

import com.calmevan.members.digital.following.FollowingFragment;

public final class FollowingPresenterFactory implements Factory {
    /**
     * Static counters shared by every instance; each method sets one of them to the other plus a
     * constant, reduced modulo 128.
     */
    private static int modA;
    private static int modB = 1;

    private final javax.inject.Provider<FollowingFragment> fragmentProvider;
    /**
     * Kept unresolved, so providePresenter decides whether and when get is called on it.
     */
    private final javax.inject.Provider<FollowingPresenter> presenterProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = modB + 11;
        modA = i1 % 128;
        if (i1 % 2 != 0) {
            provide();
            throw null;
        }
        return provide();
    }

    public FollowingPresenterFactory(javax.inject.Provider<FollowingFragment> fragmentProvider, javax.inject.Provider<FollowingPresenter> presenterProvider) {
        this.fragmentProvider = fragmentProvider;
        this.presenterProvider = presenterProvider;
    }

    public ScopedValue<FollowingPresenter> provide() {
        int i = 2 % 2;
        int i1 = modB + 43;
        modA = i1 % 128;
        if (i1 % 2 != 0) {
            provideValue(fragmentProvider.get(), presenterProvider);
            ((Object) null).hashCode();
            throw null;
        }
        // A new fragment is fetched from its provider on every call, so nothing is cached between
        // calls.
        ScopedValue<FollowingPresenter> value = provideValue(fragmentProvider.get(), presenterProvider);
        int i2 = modA + 93;
        modB = i2 % 128;
        int i3 = i2 % 2;
        return value;
    }

    public static FollowingPresenterFactory create(javax.inject.Provider<FollowingFragment> fragmentProvider, javax.inject.Provider<FollowingPresenter> presenterProvider) {
        int i = 2 % 2;
        FollowingPresenterFactory factory = new FollowingPresenterFactory(fragmentProvider, presenterProvider);
        int i1 = modA + 99;
        modB = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    public static ScopedValue<FollowingPresenter> provideValue(FollowingFragment followingFragment, javax.inject.Provider<FollowingPresenter> presenterProvider) {
        int i = 2 % 2;
        int i1 = modB + 55;
        modA = i1 % 128;
        int i2 = i1 % 2;
        // checkNotNull turns a null result from the module into a failure at this point instead of
        // handing it to the caller.
        ScopedValue value = Preconditions.checkNotNull(com.calmevan.members.digital.dagger.FollowingFragmentModule.Providers.providePresenter(followingFragment, presenterProvider));
        int i3 = modB + 125;
        modA = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return value;
    }
}
