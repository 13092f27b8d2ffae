package o

import com.raltabex.dto.Ride
import com.raltabex.dto.RideAPIResponse

/**
 * A handler for ride data.
 *
 */
internal class RideResponseHandler(
    private val viewModel: RideViewModel,
    private val cancelCallback: PagedSource.InitialCallback<Int, Ride>
) : (RideAPIResponse, RideAPIResponse) -> Unit {

    /**
     * Lets this handler be passed wherever a function taking two ride responses is expected.
     */
    override fun invoke(firstResponse: RideAPIResponse, lastResponse: RideAPIResponse) {
        onLoaded(firstResponse, lastResponse)
    }

    /**
     * Updates the viewModel with ride responses.
     *
     */
    fun onLoaded(
        firstResponse: RideAPIResponse,
        lastResponse: RideAPIResponse
    ) {
        // Rides are stored and the view model notified before the initial page reaches the paging
        // callback.
        RideViewModel.rideStore(viewModel).addRides(firstResponse.data)
        viewModel.onResponse(firstResponse)
        // No previous page; the next page key is 1
        cancelCallback.onResult(firstResponse.data, null, 1)
    }
}
