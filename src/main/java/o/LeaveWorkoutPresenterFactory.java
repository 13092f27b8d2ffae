/*
 * Builds the PresenterFactory for the leave-workout screen. get forwards to provideOffset, which
 * resolves the fragment from its provider and passes it to newOffset together with the presenter
 * provider, which stays unresolved. newOffset asks
 * LeaveFragmentModule.Companion.providePresenterFactory for the factory and passes the result
 * through ProvisionChecks.checkNotNull before returning it. create and the constructor only store
 * the two providers.
 */
package o;

import com.calmevan.inclass.instructed.leave.LeaveFragmentModule;

public final class LeaveWorkoutPresenterFactory implements InjectionFactory {
    /**
     * Called on every provideOffset call, so each PresenterFactory is built from whatever fragment
     * the provider returns at that moment.
     */
    private final javax.inject.Provider<com.calmevan.inclass.instructed.leave.LeaveWorkoutFragment> fragmentProvider;
    /**
     * Handed on as a Provider rather than resolved here, so when and how often a presenter is
     * obtained is up to the factory that LeaveFragmentModule returns.
     */
    private final javax.inject.Provider<LeaveWorkoutPresenter> presenterProvider;
    private static int sIndex = 1;
    private static int sSeed;

    /**
     * Stores both providers without calling either one; nothing is resolved until get or
     * provideOffset runs.
     */
    public LeaveWorkoutPresenterFactory(javax.inject.Provider<com.calmevan.inclass.instructed.leave.LeaveWorkoutFragment> provider, javax.inject.Provider<LeaveWorkoutPresenter> provider1) {
        fragmentProvider = provider;
        presenterProvider = provider1;
    }

    /**
     * Resolves the fragment now and builds the result through newOffset, so a fragment provider
     * that throws stops the build before the module is asked for anything.
     */
    public PresenterFactory<LeaveWorkoutPresenter> provideOffset() {
        if (2 % 2 == 0) {
        }
        int i = sSeed;
        int i2 = i + 91;
        sIndex = i2 % 128;
        if (i2 % 2 != 0) {
        }
        PresenterFactory<LeaveWorkoutPresenter> newOffset = newOffset(fragmentProvider.get(), presenterProvider);
        int i3 = sIndex;
        int i4 = i3 + 123;
        sSeed = i4 % 128;
        if (i4 % 2 != 0) {
        }
        return newOffset;
    }

    /**
     * Static entry point that wraps the two providers in a new factory, in the same order as the
     * constructor.
     */
    public static LeaveWorkoutPresenterFactory create(javax.inject.Provider<com.calmevan.inclass.instructed.leave.LeaveWorkoutFragment> provider, javax.inject.Provider<LeaveWorkoutPresenter> provider2) {
        if (2 % 2 == 0) {
        }
        LeaveWorkoutPresenterFactory leaveWorkoutPresenterFactory = new LeaveWorkoutPresenterFactory(provider, provider2);
        int i = sSeed;
        int i2 = i + 31;
        sIndex = i2 % 128;
        if (i2 % 2 != 0) {
            return leaveWorkoutPresenterFactory;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    /**
     * Needs no instance: callers that already hold a fragment can get a PresenterFactory without
     * going through this factory's providers.
     */
    public static PresenterFactory<LeaveWorkoutPresenter> newOffset(com.calmevan.inclass.instructed.leave.LeaveWorkoutFragment leaveWorkoutFragment, javax.inject.Provider<LeaveWorkoutPresenter> provider) {
        if (2 % 2 != 0) {
        }
        int i = sIndex;
        int i2 = i + 45;
        sSeed = i2 % 128;
        if (i2 % 2 != 0) {
        }
        // The module call runs first and checkNotNull only sees its result; that result is what
        // the method returns.
        PresenterFactory offset = ProvisionChecks.checkNotNull(LeaveFragmentModule.Companion.providePresenterFactory(leaveWorkoutFragment, provider));
        int i3 = sSeed;
        int i4 = i3 + 119;
        sIndex = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return offset;
    }

    @Override // o.InjectionFactory
    public Object get() {
        if (2 % 2 == 0) {
        }
        int i = sSeed;
        int i2 = i + 59;
        sIndex = i2 % 128;
        if (i2 % 2 != 0) {
        }
        PresenterFactory<LeaveWorkoutPresenter> provideOffset = provideOffset();
        int i3 = sSeed;
        int i4 = i3 + 119;
        sIndex = i4 % 128;
        if (i4 % 2 != 0) {
        }
        return provideOffset;
    }
}
