/*
 * Shows subtitle text from a source on a TextView once bound. bindRide passes a ride to that
 * source.
 */
package o

import android.widget.TextView
import com.raltabex.dto.Ride
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class RideSubtitlePresenter @InjectConstructor constructor(
    private val dispatchers: FlowLauncherContext,
    private val subtitleSource: RideSubtitleSource
) : BaseViewPresenter() {

    override fun bind(item: ItemModel) {

        // The first flowOn runs the upstream on io and the second runs setSubtitle on main.
        // findViewById() serves as the launch scope.
        subtitleSource.subtitles()
            .flowOn(dispatchers.io())
            .onEach(::setSubtitle)
            .flowOn(dispatchers.main())
            .launchIn(findViewById())
    }

    private fun setSubtitle(text: String) {
        (findViewById()!! as TextView).text = text
    }

    fun bindRide(ride: Ride) {
        subtitleSource.update(ride)
    }
}
