/*
 * Renders a heart-rate module once its views are bound. It first hands the bound content to the
 * heart-rate and terms binders and sets the effort ring radius. It then collects two flows into
 * the root view. Each heart-rate sample updates the bpm text, the effort zone and points, and the
 * zone group's visibility, then calls the subclass hook. A boolean flow shows or hides the
 * effort-points container.
 */
package app

import app.ResourceProvider as StringProvider
import o.HeartRateSource
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.github.mikephil.charting.charts.PieChart
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import o.BaseViewDelegate
import o.setShown

public abstract class HeartRateModuleDelegate(
  private val heartRateBinder: HeartRateBinder,
  private val stringProvider: StringProvider,
  private val termsHost: TermsHost,
  private val termsBinder: TermsBinder,
  private val effortSource: EffortSource,
  private val effortCalculator: EffortCalculator,
  private val dispatchers: DispatcherProvider,
  private val heartRateSource: HeartRateSource,
) : BaseViewDelegate() {

  private val heartRateTextView by getDelegatedViewFinder().findView(R.id.heart_rate, TextView::class)
  protected val heartRateModuleContainer by getDelegatedViewFinder().findView(R.id.heart_rate_module_container, View::class)
  private val zoneGroup by getDelegatedViewFinder().findView(R.id.zone_group, Group::class)
  private val effortPointsContainer by getDelegatedViewFinder().findView(R.id.strive_score_container, View::class)
  private val effortRing by getDelegatedViewFinder().findView(R.id.strive_score_ring, PieChart::class)
  private val effortTotal by getDelegatedViewFinder().findView(R.id.strive_score_total, TextView::class)
  private val effortDecimal by getDelegatedViewFinder().findView(R.id.strive_score_decimal, TextView::class)

  override fun onViewsBound(binding: ContentBinding) {
    heartRateBinder.bind(binding)
    termsHost.setRingRadius(effortRing, STRIVE_SCORE_RING_RADIUS_P)
    termsBinder.bind(termsHost, effortTotal, effortDecimal)

    // The producer runs on the io dispatcher, while onEach rendering runs on main, because each
    // flowOn affects only the operators above it.
    heartRateSource.heartRateData()
        .flowOn(dispatchers.io())
        .onEach(::renderHeartRate)
        .flowOn(dispatchers.main())
        .collectIntoView(root)

    effortSource.pointsVisible()
        .flowOn(dispatchers.io())
        .onEach(::showEffortPoints)
        .flowOn(dispatchers.main())
        .collectIntoView(root)
  }

  private fun renderHeartRate(data: HeartRateData) {
    // A bpm of 0 shows the dash string instead of "0".
    heartRateTextView.text = if (data.bpm == 0) {
      stringProvider.getString(CommonR.string.dash)
    } else {
      data.bpm.toString()
    }

    // Effort is set only when there is at least one sample, a positive bpm and non-empty zone
    // samples. Every other case clears the binder, so bpm 0 with 5 samples still clears it.
    if (data.sampleCount > 0 && data.bpm > 0) {
      if (data.zoneSamples.isNotEmpty()) {
        val zone = effortCalculator.zoneOf(data.zoneSamples, data.maxHeartRate)
        val points = effortCalculator.effortPoints(data.sampleCount, zone, data.maxHeartRate)
        heartRateBinder.setEffort(zone, points)
      } else {
        heartRateBinder.clear()
      }
    } else {
      heartRateBinder.clear()
    }

    // Visibility here ignores bpm: sampleCount 3 with zone samples but bpm 0 shows the group while
    // the binder was just cleared.
    zoneGroup.setShown(data.sampleCount > 0 && data.zoneSamples.isNotEmpty())
    // The hook runs only after all view updates for this sample are done.
    onHeartRateRendered(data)
  }

  private fun showEffortPoints(visible: Boolean) {
    effortPointsContainer.setShown(visible)
  }

  /** Called after each heart-rate update has been rendered. */
  protected abstract fun onHeartRateRendered(data: HeartRateData)

  internal companion object {
    private const val STRIVE_SCORE_RING_RADIUS_P = 65f
  }
}
