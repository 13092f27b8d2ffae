/*
 * Decides whether a companion-device confirmation may proceed and acts on each request for one.
 * requestConfirmation only queues a signal. collectConfirmations must already be collecting for
 * that signal to be handled. When handled, it reads device availability and either confirms the
 * login or fires the read trigger. The same collector copies each privacy update into loginResult,
 * and combinedWith gates readiness on the privacy-policy flag and the mode.
 */
package o

import com.calmevan.evvotra.core.EvvoTraManager
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class DeviceConfirmation @DefaultIntentHandler constructor(
    source: FlagSource,
    private val loginResult: LoginResult,
    private val appGroupPrivacy: AppGroupPrivacy,
    private val devicesManager: EvvoTraManager,
    private val readTrigger: ReadTrigger,
    private val dispatchers: DispatcherProvider,
    private val mode: ConfirmationMode,
) {
    // True when a device is available, the privacy policy flag is set and the mode's own conditions hold.
    fun combinedWith(other: Flow<Boolean>) = combine(
        devicesManager.hasDeviceFlow(),
        other,
        loginResult.validFlow(),
        loginResult.pendingFlow(),
        privacyPolicy,
    ) { deviceRead, otherValue, loginValid, loginPending, privacyPolicyAccepted ->
        deviceRead && privacyPolicyAccepted &&
            when (mode) {
                // In Login mode, otherValue and loginPending are ignored; for example, device
                // true, policy true and loginValid false gives true.
                ConfirmationMode.Login -> !loginValid
                else -> !(otherValue || loginPending)
            }
    }.flowOn(dispatchers.dispatcher())

    private val privacyPolicy = source.flag("heart_rate_privacy_policy")

    val readFlow = devicesManager.hasDeviceFlow()
    val device = devicesManager.deviceFlow()

    /**
     * With no replay, late subscribers miss old requests, and the one-slot DROP_OLDEST buffer
     * folds a burst of requests into one pending signal.
     */
    private val confirmations = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    fun requestConfirmation() {
        // Always succeeds because overflow drops the oldest signal, but with no active collector
        // the signal is discarded.
        confirmations.tryEmit(Unit)
    }

    suspend fun collectConfirmations() {
        // Returns only when both launched collectors end, and a shared flow never completes, so
        // this suspends until its caller's scope is cancelled.
        withContext(dispatchers.dispatcher()) {
            appGroupPrivacy.updates()
                .filterNotNull()
                .onEach { privacyPolicy ->
                    loginResult.setPrimaryValue(ConditionChecker.primaryValue(privacyPolicy))
                    loginResult.setSecondaryValue(ConditionChecker.secondaryValue(privacyPolicy))
                }
                .launchIn(this)

            confirmations.onEach {
                // Takes the current availability; if readFlow completes empty, confirmed is false
                // and the trigger path runs.
                val confirmed = readFlow.firstOrNull() ?: false
                confirm(confirmed)
            }.launchIn(this)
        }
    }

    private fun confirm(confirmed: Boolean) {
        // Only Login mode with a device confirms; every other case, including Login without a
        // device, fires the read trigger.
        if (mode == ConfirmationMode.Login && confirmed) {
            loginResult.confirmLogin()
        } else {
            readTrigger.trigger()
        }
    }
}
