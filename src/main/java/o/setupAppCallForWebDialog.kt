/*
 * Dispatches on the runtime type of the detour argument to one of six injected handlers, each
 * producing a setIsolateViewTypes. Each handler receives its own subset of the arguments. Only the
 * ThreadSafe branch uses rideActionHandler, wrapped in a WebDialogResultCallback.
 */
package o

import javax.inject.Inject

class setupAppCallForWebDialog @Inject constructor(
  private val iNotificationSideChannel: setupAppCallForCannotShowError,
  private val cancel: setupAppCallForValidationError,
  private val cancelAll: setupAppCallForCustomTabDialog,
  private val valueOf: setupAppCallForErrorResult,
  private val asInterface: setupAppCallForWebFallbackDialog,
  private val values: startActivityForResultWithAndroidX.lambda_2
) {
  /**
   * A null ftpOverride becomes an empty string in the two branches that take it. Because this when
   * expression has no else branch, the compiler treats these six types as covering every detour.
   */
  fun cancel(
    classId: Int,
    ftpOverride: String?,
    duration: Int,
    difficulty: Int,
    audioMix: String,
    selectedNavigationSource: Int,
    detour: cacheAndReturnIdentifiers,
    rideActionHandler: ((getURIForAction) -> Unit)?
  ): setIsolateViewTypes<*> = when (detour) {
    is finishPendingCall -> iNotificationSideChannel.cancel(classId, duration, difficulty, ftpOverride ?: "", audioMix, selectedNavigationSource, detour)

    is access.open -> cancel.cancelAll(selectedNavigationSource, detour)

    is getMEASUREMENT_EVENT_NOTIFICATION_NAME.facebook_core_release -> cancelAll.cancel(classId, duration, difficulty, ftpOverride ?: "", audioMix, selectedNavigationSource, detour)

    is enableChecks -> valueOf.values(selectedNavigationSource, detour)

    is BundleJSONConverter -> asInterface.cancel(audioMix, selectedNavigationSource, detour)

    is ThreadSafe -> values.INotificationSideChannel(
      difficulty,
      selectedNavigationSource,
      detour,
      WebDialogResultCallback(rideActionHandler)
    )
  }
}
