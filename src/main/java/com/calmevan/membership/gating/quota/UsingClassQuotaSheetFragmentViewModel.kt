/*
 * Backs a sheet about spending a quota pass. The state starts as Loading, and onStart replaces it
 * with Success wrapping the tiering info from the parameter, then logs a screen view. Close and
 * submit hand off to the listener, and retry calls the navigator. Screen-view logging goes through
 * the companion, which unpacks the model from an argument array and sends its analytics title,
 * navigation source and quota arguments to EventLogger.trackScreen. The parameter must already be
 * set when onStart runs.
 */
package com.calmevan.membership.gating.quota

import com.calmevan.membership.common.data.UserTieringInfo
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.parcelize.Parcelize
import shared.BaseSheetViewModel
import com.calmevan.dagger.viewmodel.ViewModelParameter as BundleParcelable
import shared.EventLogger
import shared.GatingScreen
import javax.inject.Inject as Injectable
import o.LoadedValue as LoadState
import shared.Navigator
import shared.R
import shared.ScreenLifecycle

class UsingClassQuotaSheetFragmentViewModel @Injectable constructor(
    private val listener: UsingClassQuotaSheetFragment.QuotaListener,
    private val navigator: Navigator,
    private val eventLogger: EventLogger
) : BaseSheetViewModel<UsingClassQuotaSheetFragmentViewModel.Parameter>(), ScreenLifecycle {

    private val version = 1
    private val titleResId = R.string.membership_gating_use_quota_title
    @JvmField
    val analyticsTitleRes = R.string.membership_gating_use_quota_title_analytics
    /**
     * Holds a single string "1", which getArgs returns and which the screen-view event receives as
     * a copy.
     */
    private val quotaArgs = arrayOf(1.toString())

    /**
     * Only onStart writes this flow, and only with Success, so observers see Loading until the
     * first start.
     */
    private val _state = MutableStateFlow<LoadState<UserTieringInfo, Throwable>>(LoadState.Loading)
    private val stateFlow = _state.asStateFlow()

    override fun onStart() {
        // Every start publishes the same parameter info again and logs one more screen view.
        _state.value = LoadState.Success(parameter.userTieringInfo)
        trackScreenView()
    }

    fun retry() {

        navigator.navigate()
    }

    fun onClose() {
        listener.onDismissed()
    }

    /**
     * The choice goes straight to the listener and changes no state here.
     */
    fun submit(usePass: Boolean) {
        listener.onToggled(usePass)
    }

    fun getState(): StateFlow<LoadState<UserTieringInfo, Throwable>> {
        return stateFlow
    }

    fun getTitleRes(): Int {
        return titleResId
    }

    fun getArgs(): Array<String> {
        return quotaArgs
    }

    private fun trackScreenView() {
        // Putting this instance in the array lets the static companion read its private fields.
        dispatchScreenView(arrayOf<Any?>(this), 1053619511, -1053619511, System.identityHashCode(this))
    }

    @Parcelize
    data class Parameter(
        val userTieringInfo: UserTieringInfo,
        val source: NavigationSource
    ) : BundleParcelable {
        override fun toString(): String {
            return "Parameter(BuiltInFictitiousFunctionClassFactory=$userTieringInfo, ProtoBufTypeBuilder=$source)"
        }
    }

    companion object {
        /** Takes the view model packed in [args]; the integer arguments are ignored. */
        @JvmStatic
        fun dispatchScreenView(args: Array<Any?>, key: Int, offset: Int, hash: Int): Any? {
            return logScreenView(args)
        }

        @JvmStatic
        private fun logScreenView(args: Array<Any?>): Any? {
            // The first element must be this view model, or the cast throws ClassCastException.
            val model = args[0] as UsingClassQuotaSheetFragmentViewModel
            val eventLogger = model.eventLogger
            val screenName = GatingScreen.QUOTA_COUNT_DOWN.analyticsName()
            val titleRes = model.analyticsTitleRes
            val source = model.parameter.source
            val quotaArgs = model.quotaArgs
            // Because the logger gets a copy, anything it does to that array leaves the one
            // getArgs returns unchanged.
            EventLogger.trackScreen(
                arrayOf<Any?>(eventLogger, screenName, titleRes, source, quotaArgs.copyOf()),
                -142611009,
                142611011,
                titleRes
            )
            // The result is always null, and trackScreenView ignores it.
            return null
        }
    }
}
