/*
 * Provides RemainingWorkoutsSheetFragment.Dependencies. get calls provideSheet, which resolves a
 * ViewModelFactory for MembershipGatingFragmentViewModel from the injected provider and passes it
 * to the static lastCounter. lastCounter has MembershipGatingFragmentModule build the
 * dependencies. create stores the provider in a new factory without calling it. Each method also
 * updates the shared counter fields modulo 128.
 */
package app;

import com.calmevan.membership.gating.MembershipGatingFragmentViewModel;
import com.calmevan.membership.gating.dagger.MembershipGatingFragmentModule;
import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragment;

public final class ProvideRemainingWorkoutsDependencies implements ProvisionFactory {
    private static int counter;
    private static int lastCounter = 1;
    /**
     * Called on each provideSheet call. Only the resulting factory, not the provider, reaches the
     * module.
     */
    private final javax.inject.Provider<ViewModelFactory<MembershipGatingFragmentViewModel>> viewModelProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // Worked example, starting from lastCounter 1: adding 121 sets counter to 122. Then 122
        // plus 45 is 167, which wraps to lastCounter 39.
        int i2 = lastCounter + 121;
        counter = i2 % 128;
        int i3 = i2 % 2;
        RemainingWorkoutsSheetFragment.Dependencies sheet = provideSheet();
        int i4 = counter + 45;
        lastCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 20 / 0;
        }
        return sheet;
    }

    public ProvideRemainingWorkoutsDependencies(javax.inject.Provider<ViewModelFactory<MembershipGatingFragmentViewModel>> provider) {
        this.viewModelProvider = provider;
    }

    public RemainingWorkoutsSheetFragment.Dependencies provideSheet() {
        RemainingWorkoutsSheetFragment.Dependencies sheet;
        int i = 2 % 2;
        int i2 = lastCounter + 3;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            sheet = lastCounter(this.viewModelProvider.get());
            int i3 = 52 / 0;
        } else {
            sheet = lastCounter(this.viewModelProvider.get());
        }
        int i4 = lastCounter + 21;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return sheet;
    }

    /**
     * Static creation helper. The provider is not called until get or provideSheet runs.
     */
    public static ProvideRemainingWorkoutsDependencies create(javax.inject.Provider<ViewModelFactory<MembershipGatingFragmentViewModel>> provider) {
        int i = 2 % 2;
        ProvideRemainingWorkoutsDependencies instance = new ProvideRemainingWorkoutsDependencies(provider);
        int i2 = lastCounter + 111;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return instance;
    }

    /**
     * Takes an already-built factory, named offset, and has the gating module wrap it into the
     * sheet's Dependencies.
     */
    public static RemainingWorkoutsSheetFragment.Dependencies lastCounter(ViewModelFactory<MembershipGatingFragmentViewModel> offset) {
        int i = 2 % 2;
        int i2 = counter + 101;
        lastCounter = i2 % 128;
        if (i2 % 2 == 0) {
            ProvisionChecks.checkNotNull(MembershipGatingFragmentModule.Companion.provideDependencies(offset));
            throw null;
        }
        RemainingWorkoutsSheetFragment.Dependencies dependencies = ProvisionChecks.checkNotNull(MembershipGatingFragmentModule.Companion.provideDependencies(offset));
        int i4 = counter + 83;
        lastCounter = i4 % 128;
        int i5 = i4 % 2;
        return dependencies;
    }
}
