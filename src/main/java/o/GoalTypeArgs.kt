package o

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.calmevan.goals.model.GoalType
import common.withParameter
import kotlin.reflect.KClass
import kotlinx.parcelize.Parcelize

/** What the select-goal-value screen is opened with: the type of the goal to set. */
@Parcelize
data class GoalTypeArgs(val goalType: GoalType) : Parcelable

/** The fragment with [args] as its parameter (common.withParameter's key). */
fun <F : Fragment> F.withArgs(args: Parcelable): F = withParameter(args)

/** Calls [listener] with each result that a fragment of this one's manager sets under [key]. */
fun Fragment.addResultListener(key: String, listener: (String, android.os.Bundle) -> Unit) {
    parentFragmentManager.setFragmentResultListener(key, this) { requestKey, bundle -> listener(requestKey, bundle) }
}

/** A fragment class's tag (common.tagOf). */
fun loggingTag(fragmentClass: KClass<*>): String = common.tagOf(fragmentClass)
