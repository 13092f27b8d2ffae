package app

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.inclass.common.workout.ActiveWorkoutService
import com.calmevan.inclass.core.InWorkoutFragment
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.FitnessDiscipline
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import o.WorkoutType
import timber.log.Timber

// The helpers InClassNavigator is built from, in their plainest working form.

/** The freestyle workout that the in-class navigator launches and shows: its kind (the freestyle screen's source). */
typealias FreestyleConfig = FreestyleWorkoutSource

/** The discipline a freestyle launch carries (WorkoutLaunchParams.Freestyle) for the freestyle workout's kind. */
fun FreestyleConfig.discipline(): FitnessDiscipline = when (workoutType) {
    WorkoutType.OutdoorRunning, WorkoutType.OutdoorWalking, WorkoutType.OutdoorCycling -> FitnessDiscipline.outdoor
    WorkoutType.Rowing -> FitnessDiscipline.values().first { it.isRowingDiscipline() }
    else -> FitnessDiscipline.valueOf(workoutType.name.lowercase())
}

/** Where the app navigates from (AppNavigator.navigate). */
enum class NavigationOrigin { IN_CLASS }

/** Whether a workout launch is under way: from the request until its screen shows. */
class WorkoutLaunchPresenter @Inject constructor() {
    private val launching = MutableStateFlow(false)

    fun isLaunching(): StateFlow<Boolean> = launching

    fun onLaunchRequested() {
        launching.value = true
    }

    fun onWorkoutShown() {
        launching.value = false
    }
}

/** Leaves the class for the screen it was opened from, or goes back one screen. */
class AppNavigator @Inject constructor(private val activity: FragmentActivity) {
    fun navigate(origin: NavigationOrigin) {
        when (origin) {
            NavigationOrigin.IN_CLASS -> activity.supportFragmentManager
                .popBackStack(InWorkoutFragment.tag(), FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    fun navigateBack() {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}

/**
 * Runs a class launch only for an account whose store purchases list one; the app's billing client is the unpaid
 * stand-in, so no class passes here.
 */
class ClassAccessChecker @Inject constructor(private val client: MembershipInAppPurchasesClient) {
    suspend fun checkAccess(slug: String, productIds: String, source: NavigationSource, onAccess: () -> Unit) {
        val purchases = if (client.connect() == MembershipInAppPurchasesClient.PurchaseStatus.Finished) {
            client.queryPurchases()
        } else {
            null
        }
        if (purchases is Collection<*> && purchases.isNotEmpty()) {
            onAccess()
        } else {
            Timber.i("No access to class $slug from $source: nothing purchased")
        }
    }
}

/**
 * The running workout: start shows the in-workout screen over the activity (on its back stack, under its tag), end
 * ends it and takes its workout-in-progress notification away; complete keeps the finished workout's id.
 */
class WorkoutSession @Inject constructor(private val activity: FragmentActivity) {
    var isRunning: Boolean = false
        private set
    var workoutId: String? = null
        private set

    fun start(params: WorkoutLaunchParams, source: NavigationSource, properties: ClassSourceProperties?) {
        isRunning = true
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, InWorkoutFragment.create(params, source, properties), InWorkoutFragment.tag())
            .addToBackStack(InWorkoutFragment.tag())
            .commit()
    }

    fun end() {
        isRunning = false
        activity.stopService(Intent(activity, ActiveWorkoutService::class.java))
    }

    fun complete(workoutId: String?) {
        this.workoutId = workoutId
    }
}

/**
 * STAND-IN for the workout upload, whose client stands nowhere: a sync fails as an unreachable server would (the
 * README says why requests don't leave the app).
 */
class WorkoutSyncer @Inject constructor() {
    suspend fun sync() {
        Timber.e(IOException("workout sync: server unreachable"))
    }
}
