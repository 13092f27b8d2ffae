package o

import com.raltabex.dto.Ride
import com.raltabex.dto.RideAPIResponse

/**
 * A handler for ride data.
 *
 */
internal class RideResponseCancelHandler(
    private val viewModel: RideViewModel,
    private val channel: PagedSource.PageCallback<Int, Ride>,
    private val index: Int
) : (RideAPIResponse, RideAPIResponse) -> Unit {

    override fun invoke(firstResponse: RideAPIResponse, lastResponse: RideAPIResponse) {
        onPageLoaded(firstResponse, lastResponse)
    }

    /**
     * Updates the viewModel with ride responses.
     *
     */
    fun onPageLoaded(
        firstResponse: RideAPIResponse,
        lastResponse: RideAPIResponse
    ) {
        // While fewer rides are loaded than the total, pass on the next page key
        if (viewModel.loadedRides().size < firstResponse.total) {
            RideViewModel.rideStore(viewModel).addRides(firstResponse.data)
            viewModel.onResponse(firstResponse)

            // The fixed index becomes the next page key, so paging requests another load.
            channel.onResult(firstResponse.data, index)
        } else {
            // A null next key ends paging; these rides are delivered but neither stored nor passed
            // to onResponse.
            channel.onResult(firstResponse.data, null)
        }

    }
}
