package o

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.GoalsApi
import app.TokenStore
import com.calmevan.dev.menu.digital.goals.`SimpleGoalsDevDelegate$$ExternalSyntheticLambda0`
import com.calmevan.goals.dto.toValidGoalOrNull
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The simple goals dev screen's view logic (SimpleGoalsDevDelegate; SimpleGoalsDevFragment and its
 * click lambda name it updateIsPrefetch): its button loads the signed-in member's simple goal (the
 * first of their goals that has a known type) from the goals API and the text shows it, or that
 * none is set, or that the load failed (as it does here: requests don't leave the app).
 */
class updateIsPrefetch @Inject constructor(
    private val api: GoalsApi,
    private val tokenStore: TokenStore,
) {
    private lateinit var fragment: Fragment
    private lateinit var goalText: TextView

    /** Binds the screen's [view]; the load runs in [fragment]'s view lifecycle. */
    fun value(view: View, fragment: Fragment) {
        this.fragment = fragment
        goalText = view.findViewById(com.calmevan.callisto.R.id.simple_goals_dev_goal_text)
        view.findViewById<View>(com.calmevan.callisto.R.id.simple_goals_dev_load_button)
            .setOnClickListener(`SimpleGoalsDevDelegate$$ExternalSyntheticLambda0`(this))
    }

    private fun load() {
        goalText.text = "Loading…"
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            goalText.text = try {
                val userId = checkNotNull(tokenStore.getUserId()) { "no member is signed in" }
                val goal = api.getGoals(userId).data.goals.firstNotNullOfOrNull { it.toValidGoalOrNull() }
                if (goal == null) "No goal set" else "${goal.type}: ${goal.progress} of ${goal.target} (${goal.frequency})"
            } catch (e: Exception) {
                "Goals failed to load: ${e.message}"
            }
        }
    }

    companion object {
        /** The load button's click (the screen's D8 lambda calls it). */
        @JvmStatic
        fun cancel(delegate: updateIsPrefetch, view: View) = delegate.load()
    }
}
