package o

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.raltabex.dto.movements.MuscleGroup
import kotlin.reflect.KClass

/**
 * How often a workout worked one muscle group, as the workout summary hands it to its body-focus
 * part (BodyFocusFragment.setData); the percentages list reads it as a MusclePercentage.
 */
data class MuscleGroupCount(val muscleGroup: MuscleGroup, val count: Int)

/** What the body-focus diagram tints: one activation a muscle group (BodyFocusDiagramDelegate.bindActivations). */
interface ActivationSource {
    fun activations(): List<Activation>
}

/** A muscle group worked at a level from 0 (not worked) to 4 (the most worked). */
class Activation(private val muscleGroup: MuscleGroup, private val level: Int) {
    fun muscleGroup(): MuscleGroup = muscleGroup

    fun level(): Int = level
}

/** The diagram's colour of each activation level, one data colour a level. */
enum class IntensityScope(val colorRes: Int) {
    NONE(com.calmevan.callisto.R.color.color_data_activity0),
    LOW(com.calmevan.callisto.R.color.color_data_activity1),
    MEDIUM(com.calmevan.callisto.R.color.color_data_activity2),
    HIGH(com.calmevan.callisto.R.color.color_data_activity3),
    HIGHEST(com.calmevan.callisto.R.color.color_data_activity4);

    companion object {
        fun of(level: Int): IntensityScope = entries[level.coerceIn(0, entries.size - 1)]
    }
}

/** The base of the body-focus views' delegates: a view delegate. */
typealias BodyViewBase = BaseViewDelegate

/** A colour resource in the given context (BodyFocusDiagramDelegate's ColorResolver). */
class BodyFocusColors @InjectConstructor constructor() {
    fun resolveColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}

/** The views of a fragment's view, found when a bound property is first read (BodyFocusFragment's finder). */
fun Fragment.getDelegatedViewFinder(): DelegateViewBinder = DelegateViewBinder().apply { bind(FragmentViewFinder(this@getDelegatedViewFinder)) }

private class FragmentViewFinder(private val fragment: Fragment) : ViewFinder {
    override val rootView: View
        get() = fragment.requireView()

    private fun finder(): ViewFinder = app.RootViewFinder(rootView)

    override fun <T : View> findView(id: Int, viewClass: KClass<T>): T = finder().findView(id, viewClass)

    override fun <T : View> requireView(id: Int, viewClass: KClass<T>): T = finder().requireView(id, viewClass)

    override fun subView(id: Int): ViewFinder = finder().subView(id)
}
