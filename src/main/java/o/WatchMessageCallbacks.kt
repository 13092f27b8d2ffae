/*
 * Declares the callbacks that a handler of watch messages implements. Some carry no arguments
 * (start, stop, resume, refresh, finish, cancel-all), while others carry payloads such as streak
 * data, summaries, metrics, heart rates, flags or status. Every method returns Unit, so an
 * implementation sends nothing back to its caller.
 */
package o

import com.calmevan.wearos.common.data.PostWorkoutMetricsGroup
import com.calmevan.wearos.common.data.WelleTiaState

interface WatchMessageCallbacks {
    fun onStart()

    fun onStreakData(data: WelleTiaState.Data)

    fun onMessage(id: String)

    fun onStep(step: String, force: Boolean)

    fun onRefresh()

    fun onStop()

    fun onCancel(id: String)

    fun onCancelAll()

    fun onWorkoutSummary(
        title: String,
        time: String,
        date: String,
        avgHr: String,
        calories: Long
    )

    fun onPostWorkoutMetrics(
        title: String,
        subtitle: String,
        label: String,
        headers: List<String>,
        metrics: List<PostWorkoutMetricsGroup>
    )

    fun onFlagsUpdated(flags: HashMap<String, Boolean>)

    fun onResume()

    fun onSelect(index: String)

    fun onHeartRates(title: String, rates: List<Int>, max: Int)

    fun onToggle(enabled: String, live: Boolean)

    fun onFinish()

    fun onFinishWith(index: String)

    /**
     * Only duration and percentage may be null here, so implementations must handle those two
     * being absent; every other parameter is non-null.
     */
    fun onWorkoutDetails(
        title: String,
        subtitle: String,
        image: String,
        details: String,
        duration: Int?,
        percentage: Int?,
        paceColor: List<Int>,
        paceMax: Int,
        style: Boolean
    )

    fun onStatus(
        category: Boolean,
        hrZone: Int,
        count: Boolean,
        distance: Long
    )
}
