/*
 * Builds Android picture-in-picture parameters for an activity and either applies them for
 * auto-enter or enters PiP immediately. observePipState re-applies parameters whenever the
 * lifecycle started flow or the settings enabled flow changes. tryEnterPip reads the current state
 * once and enters PiP only if every check passes. Both paths build their parameters through
 * pipParams. The cancelled and inPip flags are set from outside through their setters.
 */
package o

import android.app.Activity
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

class PipController @Injectable constructor(
    private val eligibility: FeatureFlags,
    private val activityTracker: ActivityTracker,
    private val settings: PipSettings,
    private val lifecycle: AppLifecycle,
    context: Context,
    host: PipHost,
) : PipHandler(context, host) {
    /**
     * Only tryEnterPip reads this flag, and while it is true no immediate entry happens.
     */
    private val cancelled = MutableStateFlow(false)
    private val inPip = MutableStateFlow(false)

    fun setCancelled(value: Boolean) {
        this.cancelled.value = value
    }

    fun setInPip(value: Boolean) {
        this.inPip.value = value
    }

    /**
     * Both conditions must hold: the feature flag is on and PipBlockers reports no block.
     */
    override fun isSupported(): Boolean =
        eligibility.isEnabled(Features.pipFeature()) &&
        !PipBlockers.isBlocked(activityTracker)

    fun observePipState(activity: Activity, scope: UiScope) {
        // Auto-enter parameters exist only from API 31, so below that nothing is collected.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return
        // Each emission from either flow re-applies the parameters, with auto-enter allowed only
        // when the activity is started and the setting is on.
        combine(
            this.lifecycle.startedState(),
            settings.enabled,
        ) { a, s ->
            enterPip(activity, a && s)
        }.launchIn(scope as CoroutineScope)
    }

    private fun enterPip(activity: Activity, on: Boolean) {
        activity.setPictureInPictureParams(pipParams(activity, on))
    }

    fun pipParams(activity: Activity, on: Boolean): PictureInPictureParams {
        val s = settings.enabled.value
        // This rechecks the current setting, so on=true with the setting off still gives false.
        val startedNow = on && s && canAutoEnter()
        val noopPi = PendingIntent.getBroadcast(
            activity,
            0,
            Intent("EMPTY_ACTION_PLAY"),
            PendingIntent.FLAG_IMMUTABLE,
        )
        // Disabled, icon-less placeholder action that does nothing when triggered
        val emptyaInPipModeRemoteAction = RemoteAction(
            Icon.createWithResource(activity, R.drawable.empty_drawable),
            "",
            "",
            noopPi,
        ).apply {
            isEnabled = false
            // setShouldShowIcon exists only from API 28.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                setShouldShowIcon(false)
            }
        }

        val pipparams = PictureInPictureParams.Builder().apply {
            // On older versions the builder carries only the placeholder action.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                setAutoEnterEnabled(startedNow)
                setSeamlessResizeEnabled(true)
            }
        }
        return pipparams.setActions(listOf(emptyaInPipModeRemoteAction)).build()
    }

    override fun tryEnterPip(activity: Activity) {
        val started = this.lifecycle.startedState().value
        // Current values are read once here rather than collected.
        if (started && !cancelled.value && !inPip.value && settings.enabled.value && canAutoEnter()) {
            activity.enterPictureInPictureMode(pipParams(activity, true))
        }
    }


}
