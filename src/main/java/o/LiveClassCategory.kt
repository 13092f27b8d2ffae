/*
 * Shows ride subtitles from the repository in the bound root view: subtitles are produced on the
 * background dispatcher and written to the view on the main one. loadRide passes a ride to the
 * repository.
 */
package o

import android.widget.TextView
import com.raltabex.dto.Ride
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class LiveClassCategory @Injected constructor(
    private val module: DispatcherProvider,
    private val repository: RideSubtitleRepository
) : BoundViewDelegate() {
    override fun onViewsBound(binding: DelegateBinding) {
        // The subtitle flow runs on the first context, the view update on the second.
        collectIntoView(
            repository.subtitles()
                .flowOn(module.background())
                .onEach(::setSubtitle)
                .flowOn(module.main()),
            root
        )
    }

    /**
     * root must be a TextView; any other view makes this cast throw.
     */
    private fun setSubtitle(text: String) {
        (root as TextView).setText(text)
    }

    fun loadRide(ride: Ride) {
        repository.setRide(ride)
    }

}
