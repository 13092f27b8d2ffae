/*
 * Loads rides page by page through the subclass's loadClasses and hands each page both to the
 * callback given by the base class and to a RideCache. The first load requests page 0 and passes
 * on key 1. Later loads request the key they receive and pass on the next one until rideList
 * reaches the reported total. The first load also writes its result into totalFlow, which pages
 * exposes read-only. A Job set with attachJob is cancelled by the no-argument override.
 */
package o

import com.raltabex.dto.Ride
import com.raltabex.dto.RideAPIResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class RideListLoader(
    private val challengesProvider: DispatcherProvider,
    private val factory: RideCache
) :
    UiKitDigitalModule_ContributeBadgeViewui_kit_digital_core_release<Int, Ride>() {

    /**
     * Set only by attachJob; while it stays null, the override below has nothing to cancel.
     */
    private var job: Job? = null

    val totalFlow: MutableStateFlow<Outcome<Int, LoadError>> =
        MutableStateFlow(Outcome.Loading)

    /**
     * Built on first access from this loader, pageConfig, the io executor and the main executor;
     * the next-page load reads its size to decide whether to stop.
     */
    val rideList: setLaunchStageValue<Ride> by lazy {
        setLaunchStageValue.ProtoBufTypeBuilder(
            this,
            pageConfig
        )
            .ProtoBufTypeBuilder(challengesProvider.io().asExecutor())
            .setIconSize(
                challengesProvider.main().asExecutor()
            ).findIgnoreUnknownProperties()
    }

    val pages: StateFlow<Outcome<Int, LoadError>>
        get() = totalFlow.asStateFlow()

    companion object {
        // Held in the companion object, so every loader shares this one config.
        val pageConfig: setLaunchStageValue.setIconSize =
            setLaunchStageValue.setIconSize.setIconSize_2().setIconSize(40).accessgetALLcp(20).setIconSize()
    }

    override fun BuiltInFictitiousFunctionClassFactory() {
        super.BuiltInFictitiousFunctionClassFactory()
        // Runs after the super call; the safe call skips the cancel when no job was attached.
        job?.cancel()
    }

    override fun BuiltInFictitiousFunctionClassFactory(
        params: UiKitDigitalModule_ContributeBadgeViewui_kit_digital_core_release.setIconSize<Int>,
        callback: UiKitDigitalModule_ContributeBadgeViewui_kit_digital_core_release.accessgetALLcp<Int, Ride>
    ) {
        // No page is given here, so loadClasses falls back to its default page 0.
        loadClasses(params.BuiltInFictitiousFunctionClassFactory) {
            it.onSuccess({ response, _ ->
                factory.addRides(response.getData())
                onRidesLoaded(response)
                // The next key is 1 however many rides came back.
                callback.ProtoBufTypeBuilder(response.getData(), null, 1)
            })
            // Assigned after every first load, whether or not it succeeded, replacing the initial
            // Loading value.
            totalFlow.value = it.mapSuccess { response -> response.getTotal() }
        }
    }

    override fun BuiltInFictitiousFunctionClassFactory(
        params: UiKitDigitalModule_ContributeBadgeViewui_kit_digital_core_release.ChannelKtcollect1<Int>,
        callback: UiKitDigitalModule_ContributeBadgeViewui_kit_digital_core_release.ProtoBufTypeBuilder<Int, Ride>
    ) {
        // The next key is the current key plus one, e.g. key 3 requests page 3 and passes on key 4.
        val nextPage = params.findIgnoreUnknownProperties + 1

        loadClasses(params.ProtoBufTypeBuilder, params.findIgnoreUnknownProperties) {
            it.onSuccess({ response, _ ->
                // Once every ride is loaded there is no further page to request
                if (rideList.size >= response.getTotal()) {
                    // With a total of 100 and 100 rides already held, this page goes to the
                    // callback with no next key and is neither cached nor passed to onRidesLoaded.
                    callback.setIconSize(response.getData(), null)
                } else {
                    factory.addRides(response.getData())
                    onRidesLoaded(response)
                    callback.setIconSize(response.getData(), nextPage)
                }
            })
        }
    }

    override fun accessgetALLcp(
        params: UiKitDigitalModule_ContributeBadgeViewui_kit_digital_core_release.ChannelKtcollect1<Int>,
        callback: UiKitDigitalModule_ContributeBadgeViewui_kit_digital_core_release.ProtoBufTypeBuilder<Int, Ride>
    ) {}

    // Later pages always count; the first page needs a non-empty successful response
    fun Outcome<RideAPIResponse, out Throwable>.hasResults(page: Int): Boolean {
        if (page != 0) {
            return true
        }
        // The cast holds because isSuccess is checked first; for example, page 0 with an empty
        // list gives false, while a failed page 0 gives true.
        if (isSuccess() && (this as Outcome.Success).value.getData().isEmpty()) {
            return false
        }
        return true
    }

    /**
     * Called after the rides are added to the cache and before the callback receives them.
     */
    protected open fun onRidesLoaded(response: RideAPIResponse) {}

    /**
     * The first load omits page and so gets 0; the next-page load passes the key it was given.
     */
    abstract fun loadClasses(
        limit: Int,
        page: Int = 0,
        onResult: (Outcome<RideAPIResponse, out LoadError>) -> Unit
    )

    fun attachJob(job: Job?) {
        this.job = job
    }
}
