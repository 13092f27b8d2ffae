/*
 * Builds a PlayerFragmentController through InWorkoutFragmentModule.Bindings. The WorkoutHost is
 * taken from its provider at once, while the AudioFocusHandler and ClassDetails providers are
 * passed as dagger.Lazy, whose contract computes a value on its first get(), so the binding
 * decides when they are needed.
 */
package o;

import com.calmevan.inclass.core.dagger.InWorkoutFragmentModule;

public final class PlayerFragmentControllerProvider implements dagger.internal.Factory {
    private javax.inject.Provider<AudioFocusHandler> audioFocusProvider;
    private javax.inject.Provider<ClassDetails> mixpanelTrackProvider;
    private javax.inject.Provider<WorkoutHost> navigationProvider;

    @Override // o.InstanceProvider
    public Object get() {
        return buildController();
    }

    public PlayerFragmentController buildController() {
        return createController(this.navigationProvider.get(), LazyProviders.toLazy(this.audioFocusProvider), LazyProviders.toLazy(this.mixpanelTrackProvider));
    }

    public static PlayerFragmentController createController(WorkoutHost host, dagger.Lazy<AudioFocusHandler> lazy, dagger.Lazy<ClassDetails> lazy2) {
        // The non-null check applies to the binding's result, not to its inputs.
        return ProvisionChecks.checkNotNull(InWorkoutFragmentModule.Bindings.providePlayerFragmentController(host, lazy, lazy2));
    }
}
