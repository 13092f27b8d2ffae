/*
 * Supplies a ViewModelInitializer for PlaybackTimeViewModel, handing the injected lazy provider to
 * the base class and reporting a fixed name.
 */
package o

import dagger.Lazy

class PlaybackTimeInitializer @InjectedConstructor constructor(
    creationCallback: Lazy<PlaybackTimeViewModel>,
) : ViewModelInitializer<PlaybackTimeViewModel>(creationCallback) {
    private val tag = "PlaybackTimeViewModelInitializer"

    override fun name(): String = tag
}
