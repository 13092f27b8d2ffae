/*
 * Shows the tablet volume/reps container only while the player state has a volume, reps, volume
 * target or reps target, and hides it otherwise.
 */
package o

import androidx.constraintlayout.widget.ConstraintLayout

class VolumeRepsTabletHolder @InjectConstructor constructor(viewFactory: ViewFactory, bindingConfig: BindingConfig) :
    BaseHolder(viewFactory, bindingConfig) {
    private val volumeRepsContainerTablet: ConstraintLayout by viewBinder().find(R.id.volume_reps_container_tablet, ConstraintLayout::class)

    override fun bind(state: PlayerState) {
        // The base binding runs first, so this visibility is applied after it.
        super.bind(state)
        val view = volumeRepsContainerTablet
        Views.setVisible(view, state.hasVolume()
            || state.hasReps()
            || state.hasVolumeTarget()
            || state.hasRepsTarget())
    }

}
