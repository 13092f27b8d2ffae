/*
 * Binds a ring-chart fragment and two text labels to four flows collected in one launched
 * coroutine. Visibility flows show or hide the labels and the fragment, zone durations fill the
 * ring, and a progress value sets both label texts. bind must run before any handler fires, since
 * every handler reads the lateinit fields it sets.
 */
package o

import android.widget.TextView
import com.raltabex.dto.effortpoints.HeartRateZones
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

class HeartRatePresenter @Injectable constructor(
    private val scope: ScopeLauncher,
    private val formatter: HeartRateZoneSource,
    private val ringPalette: RingLabelFormatter,
    private val interpolator: RingVisibilitySource
) {
    private lateinit var fragment: ViewTermsFragment
    /**
     * Labels are held weakly, so the handlers skip a label once it has been collected.
     */
    private lateinit var firstLabel: WeakReference<TextView>
    private lateinit var secondLabel: WeakReference<TextView>

    fun bind(fragment: ViewTermsFragment, firstLabel: TextView, secondLabel: TextView) {
        this.fragment = fragment
        this.firstLabel = WeakReference(firstLabel)
        this.secondLabel = WeakReference(secondLabel)

        scope.launch {
            observeFlows {
                observe(interpolator.shownFlow()).onEachValue { updateShown(it) }
                // the first zones value is skipped
                observe(formatter.zonesFlow().drop(1).distinctUntilChanged()).onEachValue { updateRing(it) }
                observe(formatter.progressFlow()).onEachValue { setLabels(it) }
                observe(interpolator.ringShownFlow().distinctUntilChanged()).onEachValue { toggleFragment(it) }
            }
        }
        // Labels and fragment are shown right after the launch, before any flow value arrives;
        // later emissions may hide them again.
        ViewVisibility.showView(firstLabel)
        ViewVisibility.showView(secondLabel)
        fragment.show()
    }

    private fun updateShown(show: Boolean) {
        firstLabel.get()?.let {
                ViewVisibility.setShown(it, show)
        }
        secondLabel.get()?.let {
                ViewVisibility.setShown(it, show)
        }

        // Hiding also resets the ring to all-zero durations, and this direct call is not filtered
        // by the distinctUntilChanged on the zones flow.
        if (!show) updateRing(HeartRateZones(0, 0, 0, 0, 0))
    }

    private fun toggleFragment(show: Boolean) {
        if (show) fragment.show() else fragment.hide()
    }

    private fun updateRing(zones: HeartRateZones) {
        fragment.setZones(
            Operator(
                zone1Percent = zones.heartRateZ1Duration.toFloat(),
                zone2Percent = zones.heartRateZ2Duration.toFloat(),
                zone3Percent = zones.heartRateZ3Duration.toFloat(),
                zone4Percent = zones.heartRateZ4Duration.toFloat(),
                zone5Percent = zones.heartRateZ5Duration.toFloat()
            )
        )
    }

    private fun setLabels(value: Float) {
        firstLabel.get()?.text = ringPalette.firstLabelText(value)
        secondLabel.get()?.text = ringPalette.secondLabelText(value)
    }

}
