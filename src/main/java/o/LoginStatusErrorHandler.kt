/*
 * Turns a login failure into a stream of error-toast states. handleLoginFailure, when the current
 * mode allows it, launches a coroutine that fetches from accountMap and stores the resulting
 * message in loginMessage. toastFlow combines that message with the session and status flags and
 * emits an ErrorToast, or null while no message is set. Both the visibility and the enabled flag
 * depend on currentMode, which is read from the connection each time.
 */
package o

import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class LoginStatusErrorHandler @InjectConstructor constructor(
    private val connection: NetworkConnection,
    private val accountMap: AccountMap,
    sessionSource: SessionSource,
    private val channelProvider: ChannelProvider,
    private val toastSink: ToastSink,
    private val loginSource: Provider<LoginRequestCreator>,
    private val statusSource: StatusSource
    ) : ToastUpdater {

    /**
     * Guards updateHead so that toastSink.show() runs at most once for each instance.
     */
    private var headShown = false
    /**
     * A null value means no message, so toastFlow emits null until handleLoginFailure sets one.
     */
    private val loginMessage: kotlinx.coroutines.flow.MutableStateFlow<String?> =
        kotlinx.coroutines.flow.MutableStateFlow(null)

    // The session flow is fetched through a static lookup that takes the numeric arguments as given.
    @Suppress("UNCHECKED_CAST")
    private val toastFlow: kotlinx.coroutines.flow.Flow<o.ErrorToast?> =
        combine(
            loginMessage,
            SessionSource.flow(
                arrayOf(sessionSource),
                675018876,
                -675018876,
                System.identityHashCode(sessionSource)
            ) as Flow<Boolean>,
            statusSource.flow()
        ) { message: String?, sessionFlag: Boolean, statusFlag: Boolean ->
            message?.let {
                ErrorToast(it, isVisible(sessionFlag, statusFlag), isEnabled(statusFlag))
            }
        }

    /**
     * Only AUTOPLAY can give true, and only when the status flag is true.
     */
    private fun isEnabled(autoplay: Boolean): Boolean {
        return when (currentMode()) {
            PlaybackMode.DISABLED -> false
            PlaybackMode.AUTOPLAY -> autoplay
            PlaybackMode.MANUAL_PLAY -> false
        }
    }

    /**
     * A true session flag hides the toast in every mode. Otherwise, for example, AUTOPLAY with the
     * status flag true gives false, and MANUAL_PLAY gives true.
     */
    private fun isVisible(hidden: Boolean, active: Boolean): Boolean {
        if (hidden) {
            return false
        }
        return when (currentMode()) {
            PlaybackMode.DISABLED -> false
            PlaybackMode.AUTOPLAY -> !active
            PlaybackMode.MANUAL_PLAY -> true
        }
    }

    /**
     * Falls back to DISABLED when the connection check fails, so both flags become false.
     */
    private fun currentMode(): PlaybackMode {
        return if (connection.isActive(SubtitleSelectionDialog.getHoneycrispApple())) {
            PlaybackMode.findFor(connection.getSetting(SubtitleSelectionDialog.getKaiserRollWithSesame()))
        } else {
            PlaybackMode.DISABLED
        }
    }

    fun loginFlow(): kotlinx.coroutines.flow.Flow<o.ErrorToast?> {
        return toastFlow
    }

    /**
     * The mode is checked once, at call time. If isEnabledState() is false, loginMessage keeps its
     * previous value.
     */
    fun handleLoginFailure(message: String, scope: CoroutineScope) {
        val mode = currentMode()
        if (mode.isEnabledState()) {
            scope.launch {
                // The fetched result is turned into a message through a static lookup with fixed arguments.
                loginMessage.value = LoginResultMessages.loginMessageFor(
                    arrayOf(accountMap.fetch(message, "primary")),
                    1477040375,
                    -1477040375,
                    System.currentTimeMillis().toInt()
                ) as String?
            }
        }
    }

    fun dismiss() {
        loginSource.get().clear()
    }

    override fun updateHead() {
        if (!headShown) {
            toastSink.show()
            headShown = true
        }
    }

    override fun onOffsetChanged(start: Long, end: Long) {
        toastSink.update(start, end, false)
    }

    /**
     * Does nothing while no message has been set.
     */
    override fun registerStringToReplace() {
        loginMessage.value?.let {
            channelProvider.show(it)
            toastSink.hide()
        }
    }
}
