/*
 * Supplies rides page by page to the removeRemoteControlClient base class through the abstract
 * loadClasses. Each successful response goes to onResponse. The first page, page 0, also publishes
 * its ride count into totalState, which starts as Loading. A Job passed to setCancelJob is
 * cancelled when valueOf() runs.
 */
package o

import com.raltabex.dto.Ride
import com.raltabex.dto.RideAPIResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class RideViewModel(
    private val scheduler: RideScheduler,
    private val repository: RideRepository
) : removeRemoteControlClient<Int, Ride>() {

    companion object {
        val pagedListConfig: removeProvider.valueOf = removeProvider.valueOf.cancelAll().cancel(40)
            .cancelAll(20)
            .INotificationSideChannel()
    }

    /**
     * This is kept only so valueOf() can cancel it. A later setCancelJob call replaces the earlier
     * job without cancelling it.
     */
    private var cancelJob: Job? = null
    val totalState: MutableStateFlow<Resource<Int, RideError>> =
        MutableStateFlow<Resource<Int, RideError>>(Resource.Loading)

    val total: StateFlow<Resource<Int, RideError>>
        get() = totalState.asStateFlow()

    protected open fun onResponse(response: RideAPIResponse) {}

    val providerValue: removeProvider<Ride> by lazy {
        removeProvider.cancelAll(this, pagedListConfig).cancel(
            scheduler.io.asExecutor()
        )
            .values(scheduler.main.asExecutor())
            .cancel()
    }

    abstract fun loadClasses(
        pageSize: Int,
        page: Int = 0,
        onResult: (Resource<RideAPIResponse, RideError>) -> Unit
    )

    fun setCancelJob(job: Job) {
        this.cancelJob = job
    }

    /**
     * The base class's valueOf runs first, then any stored job is cancelled. With no job set,
     * nothing more happens.
     */
    override fun valueOf() {
        super.valueOf()
        (cancelJob)?.cancel()
    }

    override fun cancelAll(
        params: removeRemoteControlClient.valueOf<Int>,
        callback: removeRemoteControlClient.cancel<Int, Ride>
    ) {
        loadClasses(params.valueOf) { result ->
            result.onSuccess { response, _ ->
                onResponse(response)
            }
            // This is set after every first-page result, not only after successes. A success
            // holding 12 rides publishes 12.
            totalState.value = result.map { it.data.size }
        }
    }


    override fun cancel(
        params: removeRemoteControlClient.notify<Int>,
        callback: removeRemoteControlClient.INotificationSideChannel<Int, Ride>
    ) {
        // params.values is read as the current page number, so a value of 2 loads page 3. A value
        // that is not a Number throws ClassCastException.
        val number = params.values as Number
        val nextPage = number.toInt() + 1
        loadClasses(params.valueOf, nextPage) { result ->
            result.onSuccess { response, _ ->
                onResponse(response)
            }
        }
    }

    // Only a successful first page without any rides counts as empty.
    fun Resource<RideAPIResponse, out Throwable>.hasData(page: Int): Boolean {
        if (page != 0) {
            return true
        }

        // The cast depends on isSuccess() being true only for Resource.Success.
        if (isSuccess()) {
            return (this as Resource.Success<RideAPIResponse>).data.data.isNotEmpty()
        }

        return true
    }


    override fun valueOf(
        params: removeRemoteControlClient.notify<Int>,
        callback: removeRemoteControlClient.INotificationSideChannel<Int, Ride>
    ) {

    }
}
