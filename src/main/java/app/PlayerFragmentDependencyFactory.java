/*
 * Supplies a player fragment dependency. get calls provide, which reads the activity from
 * activityProvider and passes it with the module to the static provideDependency. That method asks
 * the module for the dependency and passes the result through ProvisionChecks.requireProvided
 * before returning it. A null activityProvider or module throws NullPointerException when it is
 * dereferenced.
 */
package app;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class PlayerFragmentDependencyFactory implements dagger.internal.Factory {
    // Counters stepped on every call; their parity decides the guarded branches.
    private static int sFirstIndex = 1;
    private static int sSecondIndex = 0;
    private com.calmevan.fullscreenplayer.di.DefaultConfigFullscreenVideoPlayerFragmentModule module;
    private Provider<FragmentActivity> activityProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // From sFirstIndex's start value 1, i2 is 20, which is even, so get returns a single
        // provide result.
        int i2 = sFirstIndex + 19;
        sSecondIndex = i2 % 128;
        if (i2 % 2 != 0) {
            provide();
            ((Object) null).hashCode();
            throw null;
        }
        return provide();
    }

    public PlayerFragmentDependency provide() {
        int i = 2 % 2;
        // With sFirstIndex at 1, i2 is 24 and even, so the plain return below runs.
        int i2 = (sFirstIndex + 23) % 128;
        sSecondIndex = i2;
        if (i2 % 2 != 0) {
            PlayerFragmentDependency dependency = provideDependency(this.module, this.activityProvider.get());
            int i3 = 41 / 0;
            return dependency;
        }
        return provideDependency(this.module, this.activityProvider.get());
    }

    public static PlayerFragmentDependency provideDependency(com.calmevan.fullscreenplayer.di.DefaultConfigFullscreenVideoPlayerFragmentModule defaultConfigFullscreenVideoPlayerFragmentModule, FragmentActivity fragmentActivity) {
        int i = 2 % 2;
        // With sFirstIndex at 1, i2 is 36, so i3 is 0.
        int i2 = (sFirstIndex + 35) % 128;
        sSecondIndex = i2;
        int i3 = i2 % 2;
        // The module's result goes through requireProvided first and is then cast to
        // PlayerFragmentDependency.
        PlayerFragmentDependency dependency = (PlayerFragmentDependency) ProvisionChecks.requireProvided(defaultConfigFullscreenVideoPlayerFragmentModule.providePlayerFragmentDependency(fragmentActivity));
        if (i3 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return dependency;
    }
}
