/*
 * Drives the Health Connect flow from an activity. checkHealthConnect decides on a background
 * context whether consent should be sought. launch stores a follow-up action and shows the Health
 * Connect fragment, and runPendingAction later prepares the displayer and runs that action once.
 * pendingAction is the state shared between launch and runPendingAction, so launch must come first
 * for anything to run. openHealthConnectActivity separately opens whatever activity handles the
 * action from IntentActions, if one resolves.
 */
package o

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.calmevan.healthconnect.HealthConnectFragment
import com.calmevan.healthconnect.HealthConnectFragmentViewModel
import kotlinx.coroutines.withContext

class HealthConnectNavigator @InjectConstructor constructor(
    private val fragmentDisplayer: FragmentDisplayer,
    private val sessionChecker: HealthConnectSessionChecker,
    private val connectionState: HealthConnectConnectionStateStore,
    private val consentChecker: HealthConnectConsentChecker,
    private val challengeCardModule: ChallengeCardModule,
    private val activity: FragmentActivity
) {
    /**
     * Set by launch and cleared by runPendingAction; it is public and mutable, so other code may
     * replace or clear it between those calls.
     */
    @JvmField
    var pendingAction: (suspend () -> Unit)? = null

    // Returns true only when no pending sync exists, the session is ready but not yet verified,
    // and a consent result is available.
    suspend fun checkHealthConnect(params: HealthConnectFragmentViewModel.Params): Boolean {
        val i = 2 % 2
        // The checks run on the context from challengeCardModule, and startSession runs before any
        // check, so every call opens a session even when the result is false.
        val result = withContext(challengeCardModule.dispatcherContext()) {
            connectionState.startSession("app launch")
            // Order matters: a pending sync returns false before sessionChecker or consentChecker
            // is consulted, and requestConsent is reached only in the last branch.
            if (params.hasPendingSync()) {
                false
            } else if (!sessionChecker.isReady()) {
                false
            } else if (sessionChecker.verifySession()) {
                false
            } else {
                consentChecker.requestConsent() != null
            }
        }
        val i1 = evenCounter + 87
        oddCounter = i1 % 128
        val i2 = i1 % 2
        return result
    }

    fun launch(
        isForceCheckEnabled: Boolean,
        flowCounter: FlowCounter,
        onVerified: suspend () -> Unit
    ) {
        val i6 = 2 % 2
        val i5: Int = evenCounter + 113
        oddCounter = i5 % 128
        val i2: Int = i5 % 2
        // The action is stored before the fragment is shown, so it is already in place if the
        // fragment's flow calls runPendingAction.
        pendingAction = onVerified
        showHealthConnectFragment(isForceCheckEnabled, flowCounter)
        val i9 = evenCounter + 69
        oddCounter = i9 % 128
        if (i9 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * This only calls fragmentDisplayer.prepare(); it neither checks anything nor runs
     * pendingAction.
     */
    fun verifyAndRun() {
        val i7 = 2 % 2
        val i1 = oddCounter + 9
        evenCounter = i1 % 128
        val i2 = i1 % 2
        fragmentDisplayer.prepare()
        val i3 = oddCounter + 109
        evenCounter = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun showHealthConnectFragment(
        isForceCheckEnabled: Boolean,
        flowCounter: FlowCounter
    ) {
        val i = 2 % 2
        val i5 = oddCounter + 5
        evenCounter = i5 % 128
        val fragment = HealthConnectFragment.newInstance(isForceCheckEnabled, flowCounter)
        fragmentDisplayer.showFragment(fragment, HealthConnectFragment.fragmentTag())
    }

    suspend fun runPendingAction() {
        val i = 2 % 2
        val i3 = oddCounter + 47
        evenCounter = i3 % 128
        if (i3 % 2 != 0) {
            this.fragmentDisplayer.prepare()
            pendingAction = null
            throw NullPointerException()
        }
        this.fragmentDisplayer.prepare()
        // The field is cleared before invoking, so the action runs at most once per launch, stays
        // cleared even if it throws, and a call without launch only prepares the displayer.
        val action = pendingAction
        pendingAction = null
        action?.invoke()
    }

    fun openHealthConnectActivity() {
        val i = 2 % 2
        val intent = Intent(IntentActions.action())
        val list: List<ResolveInfo>
        // API 33 added the ResolveInfoFlags overload, and older levels use the int form; both
        // apply MATCH_DEFAULT_ONLY, which matches how startActivity resolves an implicit intent.
        if (Build.VERSION.SDK_INT >= 33) {
            val i1 = evenCounter + 51
            oddCounter = i1 % 128
            val i2 = i1 % 2
            list = activity.packageManager.queryIntentActivities(
                intent,
                PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
            )
        } else {
            list = activity.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        }
        // When nothing resolves, the method returns silently instead of letting startActivity
        // throw ActivityNotFoundException.
        if (list.isNotEmpty()) {
            val i1 = oddCounter + 7
            evenCounter = i1 % 128
            if (i1 % 2 != 0) {
                activity.startActivity(intent)
                throw NullPointerException()
            }
            activity.startActivity(intent)
        }
    }

    private companion object {
        // Parity counters: oddCounter stays odd and evenCounter stays even, so the guarded throws never fire.
        var oddCounter = 1
        var evenCounter = 0
    }
}
