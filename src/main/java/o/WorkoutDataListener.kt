/*
 * Declares callbacks for workout data. They cover clearing and resetting state, selecting by one
 * or more ids, setting flags one at a time or from a map, pushing workout, post-workout and streak
 * data, and tracking named events with a time.
 */
package o

import com.calmevan.wearos.common.data.PostWorkoutMetricsGroup
import com.calmevan.wearos.common.data.WelleTiaState

public interface WorkoutDataListener {

    public fun clear()

    public fun clearSelection()

    public fun clearStreak()

    public fun clearWorkoutData()

    public fun configure(flag: Boolean, number: Int, otherFlag: Boolean, value: Long)

    public fun refresh()

    public fun reset()

    public fun selectId(id: String)

    public fun selectIds(id: String, ids: List<Int>, index: Int)

    public fun selectItem(item: String)

    public fun setFlag(key: String, value: Boolean)

    public fun setFlags(flags: HashMap<String, Boolean>)

    /**
     * Only id and metricGroups must be passed. first, second and labels default to null.
     */
    public fun setPostWorkoutData(id: String, first: String? = null, second: String? = null, labels: List<String>? = null, metricGroups: List<PostWorkoutMetricsGroup>)

    public fun setStreak(data: WelleTiaState.Data)

    public fun setSubtitle(subtitle: String)

    public fun setValue(value: String)

    /**
     * The Boolean second argument selects this overload over the single String form.
     */
    public fun setValue(key: String, value: Boolean)

    public fun setWorkoutData(id: String, title: String, subtitle: String, type: String, firstValue: Int?, secondValue: Int?, values: List<Int>, count: Int, flag: Boolean, firstText: String, secondText: String, thirdText: String, thirdValue: Int?)

    public fun trackEvent(name: String, first: String?, second: String?, third: String?, time: Long)
}
