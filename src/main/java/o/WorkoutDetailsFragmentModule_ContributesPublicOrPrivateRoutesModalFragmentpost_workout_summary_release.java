/*
 * Dagger factory producing a NavigationSourceHomeScreenCreator from a FragmentManager. get()
 * defers to provideCreator(), which fetches the FragmentManager from the injected provider. It
 * then passes it to the static bindCreator(), the one place the creator is constructed. create()
 * wraps a provider in a new factory. Static counter and state values, advanced mod 128, steer
 * branches but not the object built.
 */
package o;

import androidx.fragment.app.FragmentManager;
import dagger.internal.Factory;

public final class WorkoutDetailsFragmentModule_ContributesPublicOrPrivateRoutesModalFragmentpost_workout_summary_release implements Factory {
    private static int counter = 0;
    /**
     * Read on every provideCreator() call rather than cached in this factory.
     */
    private final javax.inject.Provider<FragmentManager> provider;
    private static int state = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = state + 3;
        counter = i2 % 128;
        int i3 = i2 % 2;
        NavigationSourceHomeScreenCreator provideCreator = provideCreator();
        int i4 = state + 39;
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return provideCreator;
    }

    public WorkoutDetailsFragmentModule_ContributesPublicOrPrivateRoutesModalFragmentpost_workout_summary_release(javax.inject.Provider<FragmentManager> provider) {
        this.provider = provider;
    }

    public NavigationSourceHomeScreenCreator provideCreator() {
        int i = 2 % 2;
        int i2 = state + 109;
        counter = i2 % 128;
        // Both arms of the conditional make the same call, so the provider is queried once per
        // provideCreator() and a new creator results each time.
        NavigationSourceHomeScreenCreator bindCreator = (i2 % 2 != 0 ? '+' : (char) 22) != '+' ? bindCreator(this.provider.get()) : bindCreator(this.provider.get());
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return bindCreator;
    }

    /**
     * Builds the factory first, then advances the static counter; the provider is stored, not
     * read, at this point.
     */
    public static WorkoutDetailsFragmentModule_ContributesPublicOrPrivateRoutesModalFragmentpost_workout_summary_release create(javax.inject.Provider<FragmentManager> provider) {
        int i = 2 % 2;
        WorkoutDetailsFragmentModule_ContributesPublicOrPrivateRoutesModalFragmentpost_workout_summary_release workoutDetailsFragmentModule_ContributesPublicOrPrivateRoutesModalFragmentpost_workout_summary_release = new WorkoutDetailsFragmentModule_ContributesPublicOrPrivateRoutesModalFragmentpost_workout_summary_release(provider);
        int i2 = state + 91;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return workoutDetailsFragmentModule_ContributesPublicOrPrivateRoutesModalFragmentpost_workout_summary_release;
    }

    /**
     * Needs no provider, so a caller already holding a FragmentManager can build the creator
     * directly; each call constructs a new instance.
     */
    public static NavigationSourceHomeScreenCreator bindCreator(FragmentManager expression) {
        int i = 2 % 2;
        NavigationSourceHomeScreenCreator navigationSourceHomeScreenCreator = new NavigationSourceHomeScreenCreator(expression);
        int i2 = counter + 107;
        state = i2 % 128;
        int i3 = i2 % 2;
        return navigationSourceHomeScreenCreator;
    }
}
