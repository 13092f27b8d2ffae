package common

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.calmevan.goals.selectgoal.SelectGoalTargetViewModelParams
import javax.inject.Inject
import o.GoalValueDelegate
import o.addResultListener

/**
 * The select-goal-target screen's view logic (SelectGoalTargetFragment), written from the screen's calls:
 * the select-goal-value screen's (o.GoalValueDelegate) for the goal of the screen's
 * [SelectGoalTargetViewModelParams], starting on that goal's target and replacing the goal when it has an id.
 */
class SelectGoalTargetPresenter @Inject constructor(private val goalValue: GoalValueDelegate) {

    fun bind(view: View, fragment: Fragment) {
        val params = BundleCompat.getParcelable(fragment.requireArguments(), BaseViewModel.PARAMETER_KEY, SelectGoalTargetViewModelParams::class.java)!!
        goalValue.bind(view, fragment, params.goalParams.type, params.goalParams.id, params.goalParams.target)
    }

    fun onGoalAccepted() = goalValue.onGoalAccepted()

    fun setHours(hours: Int) = goalValue.onHoursSelected(hours)

    fun setMinutes(minutes: Int) = goalValue.onMinutesSelected(minutes)
}

/** The results that fragments of a fragment's manager set, as the goal screens listen for them. */
object FragmentResultBridge {
    fun listen(fragment: Fragment, key: String, listener: (String, Bundle) -> Unit) = fragment.addResultListener(key, listener)
}

/** This fragment, holding its view model's parameters in its arguments. */
fun <F : Fragment> F.withViewModelParams(params: Parcelable): F = withParameter(params)
