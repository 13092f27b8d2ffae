/*
 * Binds a screen through ParameterHandlerPath, passing every constructor dependency to the base
 * class and keeping only the config manager for itself. Binding first runs the base binding and
 * then streams each view model result into the data view. Starting first runs the base start and
 * then asks the view model to refresh.
 */
package o

import javax.inject.Provider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CertificatePinnerBinder @InjectConstructor constructor(
    eventSource: CodelessEventSource<CodelessLoggingEventListener>,
    messageHeaders: MessageHeaderText,
    fallback: ReadResolveFallback,
    function: FunctionBase,
    scrollListener: BrowseCardCarouselScrollListener,
    entries: EnumEntryList,
    exchangeGuard: NoNewExchangesOnConnection,
    tagAdapter: Provider<KotshiPolarisTagJsonAdapter>,
    popupStyle: ToolTipPopupStyle,
    milestone: MilestoneOrBuilder,
    pushDuration: PushDuration,
    private val configManager: OptimizelyConfigManager
) : ParameterHandlerPath(
    eventSource,
    messageHeaders,
    fallback,
    function,
    entries,
    exchangeGuard,
    tagAdapter,
    popupStyle,
    scrollListener,
    milestone,
    pushDuration,
    configManager
) {
    override fun bind(p0: ScheduleDetailsDelegate, p1: FrameHeader) {
        super.bind(p0, p1)
        // Collection runs in the scope returned by p1.launchScope(), so updates stop once that
        // scope is cancelled.
        getViewModel().getResultFlow()
            .onEach { getDataView().setData(it) }
            .launchIn(p1.launchScope())
    }

    override fun onStart(p0: FrameHeader) {
        super.onStart(p0)
        // The base start steps run before the refresh, and the refreshed results reach the view
        // through the flow collected in bind.
        getViewModel().refresh()
    }
}
