/*
 * Base presenter that derives deduplicated Units from repository settings and redraws the design
 * from an updating flag. updateDesign only runs once start has launched its collector. Refresh and
 * reload both finish by binding, then applying changes.
 */
package o

import com.raltabex.common.international.Units
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

abstract class UnitsPresenter<T: SettingsSource, VS: ViewState>(
    private val sizeView: SizeView,
    settingsRepository: SettingsRepository,
    private val session: SessionReader,
    private val reporter: ProgressReporter,
    private val tracker: EventTracker,
    private val measureStyle: MeasureStyle,
    private val screenController: ScreenController,
    private val binder: ViewBinder,
    private val applier: ChangeApplier,
    private val unitsStore: UnitsStore,
) : FeatureBase<T>(), ScreenLifecycle {

    /**
     * StateFlow skips equal values, so updateDesign runs once for the current value on collection,
     * then only on actual changes.
     */
    private val updateFlag = MutableStateFlow(false)
    /**
     * filterNotNull skips null settings, and distinctUntilChanged drops repeated Units.
     */
    private val unitsFlow: StateFlow<Units?> = UnitsMappingFlow(settingsRepository.settingsFlow().filterNotNull())
        .distinctUntilChanged()
        .stateInScope(scopeOf(), null)

    abstract fun viewState(): StateFlow<VS?>
    protected abstract fun updateDesign(updating: Boolean)

    override fun start() {
        session.currentToken()?.let { token ->
            session.applyToken(token)
        }
        // Never completes: redraws whenever the updating flag changes.
        scopeOf().launch {
            updateFlag.collect(::updateDesign)
        }
    }
    fun setUpdating(updating: Boolean) {
        updateFlag.value = updating
    }

    fun sizeFor(isLarge: Boolean) = sizeView.run {
        val iconSize = sizeFor(if (isLarge) Dimens.IconSize.giantSize else Dimens.IconSize.xxLargeSize)
        // Centers the icon, e.g. width 100 and iconSize 40 give 30; a narrower width goes negative
        // and is clamped to 0.
        val left = (width() - iconSize) / 2
        SizeSpec(isLarge, leftPadding = left.takeIf { it >= 0 } ?: 0)
    }

    open fun refresh() {
        screenController.load()
        bindAndApply()
    }
    fun reload() {
        // Saves units before rebinding, where refresh loads the screen instead.
        unitsStore.saveUnits(feature().getCurrentUnits())
        bindAndApply()
    }

    fun resetDesign() {
        // Bypasses updateFlag, so a later setUpdating(false) won't redraw if the flag was already
        // false.
        updateDesign(false)
    }

    private fun bindAndApply() {
        binder.bind()
        applier.applyChanges()
    }

    protected fun unitsFlow() = unitsFlow

    protected fun sizeView() = sizeView

    protected fun reporter() = reporter

    protected fun binder() = binder

    protected fun measureStyle() = measureStyle

    protected fun tracker() = tracker
}
