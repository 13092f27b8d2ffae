/*
 * Dagger factory that supplies an onImageDrawn. get calls provideDrawable, which asks the injected
 * provider for an AnimatedDrawableOptions and passes it to the static createDrawable, where
 * ScheduleDigitalModule builds the value and Dagger's null check guards it. create only wraps a
 * provider in a new factory. get, provideDrawable, create and createDrawable each also step the
 * two shared static counters, and each step keeps them within 0 to 127 through a modulo of 128.
 */
package o;

import com.calmevan.schedule.digital.common.dagger.ScheduleDigitalModule;

public final class MembershipGatingInjectorsModule_ContributesFeatureContainerViewmembership_platform_digital_gating_release implements dagger.internal.Factory {
    // Counters driving the opaque branches below.
    private static int branchState = 0;
    private static int branchSeed = 1;
    /**
     * Asked for a value on every provideDrawable call; the factory keeps no result of its own
     * between calls.
     */
    private final javax.inject.Provider<AnimatedDrawableOptions> provider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // With the initial branchSeed of 1 the sum is 68, so if get runs first it stores 68 into
        // branchState.
        int i2 = branchSeed + 67;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        onImageDrawn provideDrawable = provideDrawable();
        int i4 = branchSeed + 61;
        branchState = i4 % 128;
        int i5 = i4 % 2;
        return provideDrawable;
    }

    public MembershipGatingInjectorsModule_ContributesFeatureContainerViewmembership_platform_digital_gating_release(javax.inject.Provider<AnimatedDrawableOptions> provider2) {
        this.provider = provider2;
    }

    public onImageDrawn provideDrawable() {
        int i = 2 % 2;
        int i2 = branchState + 99;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            createDrawable(this.provider.get());
            throw null;
        }
        onImageDrawn createDrawable = createDrawable(this.provider.get());
        int i4 = branchSeed + 65;
        branchState = i4 % 128;
        if (i4 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return createDrawable;
    }

    /**
     * Builds a new factory around the given provider on every call; instances are not reused.
     */
    public static MembershipGatingInjectorsModule_ContributesFeatureContainerViewmembership_platform_digital_gating_release create(javax.inject.Provider<AnimatedDrawableOptions> provider2) {
        int i = 2 % 2;
        MembershipGatingInjectorsModule_ContributesFeatureContainerViewmembership_platform_digital_gating_release membershipGatingInjectorsModule_ContributesFeatureContainerViewmembership_platform_digital_gating_release = new MembershipGatingInjectorsModule_ContributesFeatureContainerViewmembership_platform_digital_gating_release(provider2);
        int i2 = branchState + 21;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return membershipGatingInjectorsModule_ContributesFeatureContainerViewmembership_platform_digital_gating_release;
    }

    /**
     * The drawable from ScheduleDigitalModule always passes through
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static onImageDrawn createDrawable(AnimatedDrawableOptions animatedDrawableOptions) {
        int i = 2 % 2;
        int i2 = branchState + 67;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        onImageDrawn drawable = ScheduleDigitalModule.accessgetALLcp.BuiltInFictitiousFunctionClassFactory(animatedDrawableOptions);
        if (i3 == 0) {
            onImageDrawn wrapped = dagger.internal.Preconditions.checkNotNullFromProvides(drawable);
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        // checkNotNullFromProvides throws a NullPointerException when the built value is null, so
        // a null never reaches the caller.
        return dagger.internal.Preconditions.checkNotNullFromProvides(drawable);
    }
}
