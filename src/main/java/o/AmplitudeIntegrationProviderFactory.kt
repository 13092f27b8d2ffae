/*
 * Builds an AmplitudeIntegrationProvider by handing the profile store, track name factory,
 * optional label and workout list straight to its constructor; the factory keeps no per-instance
 * state and is obtained through constructor injection.
 */
package o

import com.raltabex.dto.Workout

/**
 * Creates [AmplitudeIntegrationProvider] instances.
 */
class AmplitudeIntegrationProviderFactory @InjectConstructor constructor() {

    fun createProvider(
        profileStore: ProfileStore,
        trackNameFactory: TrackNameFactory,
        label: String?,
        allWorkouts: List<Workout>,
    ): AmplitudeIntegrationProvider {
        val i = 2 % 2
        // Arguments are forwarded unchanged, so a null label or an empty workout list reaches the
        // provider as is.
        val amplitudeIntegrationProvider = AmplitudeIntegrationProvider(profileStore, trackNameFactory, label, allWorkouts)
        val i1 = branchState + 73
        branchCounter = i1 % 128
        val i2 = i1 % 2
        return amplitudeIntegrationProvider
    }

    companion object {
        private var branchState = 1
        private var branchCounter = 0
    }
}
