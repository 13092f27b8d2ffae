/*
 * Abstract view module that shows a live heart rate, a heart-rate zone and an effort-score ring.
 * onBind attaches the presenter, styles the ring and wires up the score text views, then starts
 * two flow collections in moduleScope(). Each heart-rate emission updates the reading text, asks
 * the presenter to show or hide the zone, sets the zone group's visibility and finally calls the
 * subclass hook. The effort-points flag only toggles the score container. In both chains the
 * upstream source runs on the background dispatcher and the onEach rendering runs on the main
 * dispatcher.
 */
package o

import app.ResourceProvider as StringProvider
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.github.mikephil.charting.charts.PieChart

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

abstract class EffortViewBase(
    private val presenter: EffortViewPresenter,
    private val stringProvider: StringProvider,
    private val chartStyler: ChartStyler,
    private val scoreRenderer: ScoreRenderer,
    private val appContext: EffortDataSource,
    private val effortCalculator: EffortCalculator,
    private val dispatchers: DispatcherProvider,
    private val heartRateSource: HeartRateDataSource
) : BaseViewModule() {
    /**
     * Each view field is a delegate that resolves its view by resource id through viewBinder().
     */
    private val heartRateTextView: TextView by viewBinder().bind(
        AppResources.id.heart_rate,
        TextView::class
    )
    protected val heartRateModuleContainer: View by viewBinder().bind(
        AppResources.id.heart_rate_module_container,
        View::class
    )
    private val zoneGroup: Group by viewBinder().bind(
        AppResources.id.zone_group,
        Group::class
    )
    private val effortPointsContainer: View by viewBinder().bind(
        AppResources.id.strive_score_container,
        View::class
    )
    private val effortRing: PieChart by viewBinder().bind(
        AppResources.id.strive_score_ring,
        PieChart::class
    )
    private val effortTotal: TextView by viewBinder().bind(
        AppResources.id.strive_score_total,
        TextView::class
    )
    private val effortDecimal: TextView by viewBinder().bind(
        AppResources.id.strive_score_decimal,
        TextView::class
    )

    /**
     * Called at the end of every heart-rate render, after the base views and the presenter have
     * been updated.
     */
    protected abstract fun onHeartRateData(data: HeartRateData)

    override fun onBind(viewState: ViewState) {
        presenter.attach(viewState)
        chartStyler.styleRing(effortRing, 65f)
        scoreRenderer.bindScoreViews(chartStyler, effortTotal, effortDecimal)

        // Each flowOn applies only to the operators above it, so the source is observed on
        // background() and renderHeartRate runs on main().
        FlowLaunchers.collectIn(
            heartRateSource.observeHeartRate().flowOn(dispatchers.background())
                .onEach(::renderHeartRate).flowOn(dispatchers.main()),
            moduleScope()
        )

        FlowLaunchers.collectIn(
            appContext.observeEffortPointsEnabled().flowOn(dispatchers.background())
                .onEach(::showEffortPoints).flowOn(dispatchers.main()),
            moduleScope()
        )
    }

    private fun renderHeartRate(effort: HeartRateData) {
        // A reading of 0 shows the dash string instead of "0", so 72 shows "72" and 0 shows the
        // dash.
        heartRateTextView.text =
            if (effort.heartRate() != 0) effort.heartRate().toString() else stringProvider.getString(
                CommonResources.string.dash
            )
        // The zone is only shown when readings and configured zones are available
        if (effort.referenceHeartRate() > 0 && effort.heartRate() > 0) {
            if (!effort.zones().isEmpty()) {
                // The index comes from the zones and rawHeartRate, not heartRate; showZone
                // receives it with the progress computed from the reference, that index and the
                // same raw value.
                val maxHr: Int =
                    effortCalculator.zoneIndex(effort.zones(), effort.rawHeartRate())
                val zone: Double =
                    effortCalculator.zoneProgress(effort.referenceHeartRate(), maxHr, effort.rawHeartRate())
                presenter.showZone(maxHr, zone)
            } else {
                presenter.hideZone()
            }
        } else {
            presenter.hideZone()
        }
        // This check ignores the current reading, so with zones and a positive reference but a
        // heart rate of 0 the group stays visible even though hideZone was just called.
        ViewVisibility.setVisible(
            zoneGroup,
            effort.referenceHeartRate() > 0 && !effort.zones().isEmpty()
        )

        onHeartRateData(effort)
    }

    private fun showEffortPoints(showEffort: Boolean) {
        ViewVisibility.setVisible(effortPointsContainer, showEffort)
    }

    companion object
}
