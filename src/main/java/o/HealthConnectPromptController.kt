/*
 * Decides whether to show a Health Connect prompt, shows it as a fragment through the dialogs
 * helper, and keeps a continuation for later. show stores onContinue before showing the fragment,
 * and cancelPending closes the dialogs and then runs that stored action. launchSettingsIfAvailable
 * opens the settings screen only when an activity can handle its intent.
 */
package o

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.calmevan.healthconnect.HealthConnectFragment
import com.calmevan.healthconnect.HealthConnectFragmentViewModel
import kotlinx.coroutines.withContext

class HealthConnectPromptController @InjectConstructor constructor(
    private val dialogs: `DefaultAccessorNamingStrategy$BaseNameValidator`,
    private val reportChecker: `ErrorReportHandler$$ExternalSyntheticLambda1`,
    private val analytics: AnalyticsLogger,
    private val errorHandler: ErrorHandler,
    private val dispatcherProvider: DispatcherProvider,
    private val activity: FragmentActivity
) {
    /**
     * Holds the continuation passed to show. It is null when nothing is pending.
     */
    @JvmField
    var pendingAction: (suspend () -> Unit)? = null

    /**
     * Logs the event on every call, then checks in order. It returns false if params say skip, if
     * reportChecker.cancelAll() is false, or if reportChecker.values() is true. Otherwise it
     * returns true only when errorHandler.handle() is non-null.
     */
    suspend fun checkPrompt(params: HealthConnectFragmentViewModel.Params): Boolean =
        withContext(dispatcherProvider.dispatcher()) {
            analytics.logEvent("app launch")
            if (params.shouldSkipPrompt()) return@withContext false
            val reportEnabled = reportChecker.cancelAll()
            if (!reportEnabled) return@withContext false
            val hasPermissions = reportChecker.values()
            if (hasPermissions) return@withContext false
            return@withContext errorHandler.handle() != null
        }

    fun show(
        isTrainingPath: Boolean,
        fragmentArgs: FragmentArgs,
        onContinue: suspend () -> Unit
    ) {
        pendingAction = onContinue
        showReport(isTrainingPath, fragmentArgs)
    }

    suspend fun cancelPending() {
        dialogs.cancelAll()
        val action = pendingAction
        // The action is cleared before it runs, so it cannot run twice, even if it calls
        // cancelPending again.
        pendingAction = null
        action?.invoke()
    }

    fun dismissDialogs() {
        dialogs.cancelAll()
    }

    private fun showReport(isTrainingPath: Boolean, fragmentArgs: FragmentArgs) {
        dialogs.valueOf(
            HealthConnectFragment.factory.create(isTrainingPath, fragmentArgs),
            HealthConnectFragment.factory.tag()
        )
    }

    fun launchSettingsIfAvailable() {
        val intent = Intent(HealthConnectIntents.settingsAction())
        val flags = PackageManager.MATCH_DEFAULT_ONLY
        // The ResolveInfoFlags overload exists from API 33. Older versions use the deprecated int
        // form.
        val hasResolveActivity = if (Build.VERSION.SDK_INT >= 33) {
            activity.packageManager.queryIntentActivities(
                intent,
                PackageManager.ResolveInfoFlags.of(flags.toLong())
            )
        } else {
            @Suppress("DEPRECATION")
            activity.packageManager.queryIntentActivities(intent, flags)
        }.isNotEmpty()

        // startActivity would throw ActivityNotFoundException if no activity resolves the intent,
        // so the launch is skipped then.
        if (hasResolveActivity) {
            activity.startActivity(intent)
        }
    }
}
