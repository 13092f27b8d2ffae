/*
 * Produces a _NestfputbitField0_ through Dagger's Factory contract from a single
 * CompleteAccountFragmentViewModelParamsFromLoginCreator provider. The path goes from get() to
 * getHolder(), which resolves the provider and passes the value to createHolder. createHolder
 * constructs the holder around that value. The static create builds the factory itself. Two static
 * counters, each kept in 0..127 by modulo 128, are shared by all instances and rewritten on most
 * calls.
 */
package o;

import javax.inject.Provider;

public final class OverviewFragmentModule_ContributesCalendarDayCellViewprofile_screen_release implements dagger.internal.Factory {
    private static int counter = 1;
    private static int sharedCounter = 0;
    /**
     * Resolved again on every getHolder call rather than once at construction.
     */
    private final Provider<CompleteAccountFragmentViewModelParamsFromLoginCreator> provider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 1;
        sharedCounter = i2 % 128;
        if (i2 % 2 != 0) {
            getHolder();
            ((Object) null).hashCode();
            throw null;
        }
        _NestfputbitField0_ holder2 = getHolder();
        int i3 = sharedCounter + 7;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            return holder2;
        }
        int i4 = 39 / 0;
        return holder2;
    }

    public OverviewFragmentModule_ContributesCalendarDayCellViewprofile_screen_release(Provider<CompleteAccountFragmentViewModelParamsFromLoginCreator> provider2) {
        this.provider = provider2;
    }

    /**
     * Returns a holder around a freshly resolved provider value, so the provider's own scoping
     * decides whether holders share that value.
     */
    public _NestfputbitField0_ getHolder() {
        int i = 2 % 2;
        int i2 = counter + 109;
        // Worked example: with counter at 1, i2 is 110 and sharedCounter becomes 110.
        sharedCounter = i2 % 128;
        int i3 = i2 % 2;
        _NestfputbitField0_ holder = createHolder(this.provider.get());
        int i4 = counter + 29;
        sharedCounter = i4 % 128;
        int i5 = i4 % 2;
        return holder;
    }

    /**
     * Static counterpart of the constructor, taking the provider that getHolder resolves later.
     */
    public static OverviewFragmentModule_ContributesCalendarDayCellViewprofile_screen_release create(Provider<CompleteAccountFragmentViewModelParamsFromLoginCreator> provider2) {
        int i = 2 % 2;
        OverviewFragmentModule_ContributesCalendarDayCellViewprofile_screen_release overviewFragmentModule_ContributesCalendarDayCellViewprofile_screen_release = new OverviewFragmentModule_ContributesCalendarDayCellViewprofile_screen_release(provider2);
        int i2 = sharedCounter + 67;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            return overviewFragmentModule_ContributesCalendarDayCellViewprofile_screen_release;
        }
        throw null;
    }

    /**
     * Constructs a new holder on each call and keeps no reference to it, so repeated get() calls
     * return distinct holders.
     */
    public static _NestfputbitField0_ createHolder(CompleteAccountFragmentViewModelParamsFromLoginCreator completeAccountFragmentViewModelParamsFromLoginCreator) {
        int i = 2 % 2;
        _NestfputbitField0_ holder = new _NestfputbitField0_(completeAccountFragmentViewModelParamsFromLoginCreator);
        int i2 = counter + 63;
        sharedCounter = i2 % 128;
        int i3 = i2 % 2;
        return holder;
    }
}
