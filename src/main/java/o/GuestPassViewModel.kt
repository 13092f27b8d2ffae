/*
 * Holds the share state for one guest pass and runs the screen's actions. A refresh sets the state
 * to the available share count, looked up by pass id, or to unknown. An invite fetches an access
 * code on the IO dispatcher and builds a checkout link. On success it opens the share sheet; on
 * failure it shows a message on the main dispatcher. Refresh (when the pass is shareable), invite
 * and close each record an analytics event built from the same parameter fields. The file-level
 * helpers build one fragment of the share text through methods that are loaded by reflection and
 * cached by key.
 */
package o

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.calmevan.guestpass.platform.digital.GuestPassParameter
import java.lang.reflect.Method
import java.net.HttpURLConnection
import kotlin.math.sign
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

/**
 * Passed unchanged to the key method for every character that decodeString handles.
 */
private const val CIPHER_KEY = 3589401792039987475L
/**
 * Holds one character, so offset plus length in decodeString must not exceed one, or indexing
 * throws.
 */
private val CIPHER_CHARS = charArrayOf('\u3579')

class GuestPassViewModel @Injectable constructor(
    private val navigator: GuestPassNavigator,
    private val repository: GuestPassRepository,
    private val limits: ShareLimits,
    private val dispatchers: AppDispatchers,
    private val resources: ResourceProvider,
    private val urlBuilder: UrlBuilder,
    private val messenger: MessageSink,
    private val shareLauncher: ShareLauncher,
    private val analytics: Analytics,
    private val errorMapper: ErrorMapper,
    private val flow: GuestPassFlow,
) : BaseViewModel<GuestPassParameter>(), Refreshable {

    // Computed on first access and then reused by every state and every event, including
    // onShareCountChanged.
    private val maxShares: Int by lazy { limits.limitFor(parameter.guestPassId) }
    // Starts as Loading until a refresh or an action replaces it; callers see it only through the
    // read-only state.
    private val _state = MutableStateFlow<UiState<ShareStatus, Throwable>>(UiState.Loading)
    val state = _state.asStateFlow()

    override fun onRefresh() {
        if (parameter.isShareable()) {
            trackView()
            _state.value = UiState.Success(ShareStatus.Available(maxShares))
        } else {
            _state.value = UiState.Success(ShareStatus.Unknown)
        }
    }

    // Emits Available again with the cached maxShares value; it does not read the limits again.
    fun onShareCountChanged() {
        _state.value = UiState.Success(ShareStatus.Available(maxShares))
    }

    // The fetch and the share run on the IO dispatcher. runCatching turns any fetch exception into
    // the onFailure branch instead of ending the coroutine.
    fun onInviteClicked() {
        modelScope.launch(dispatchers.io) {
            runCatching {
                repository.fetchAccessCode()

            }.onSuccess { accessCode ->
                val link = buildShareLink(accessCode.accessCode)
                val shareTitle = resources.getString(
                    R.string.guestpass_sharesheet_title,
                    maxShares
                )
                // The share message is the title, then the interned decodeString result, then the
                // link. The three computed arguments supply length, key and offset.
                shareLauncher.share(
                    message = shareTitle + decodeString(
                        Color.blue(0) + 1,
                        TextUtils.indexOf("", "", 0).toChar(),
                        ViewConfiguration.getMaximumFlingVelocity() shr 16
                    ).intern() + link,
                    title = shareTitle
                )


            }.onFailure { throwable ->
                Timber.e(throwable)
                // When the mapper returns null, errorResponse is null, so a 400 response falls to
                // the generic message.
                val errorResponse = errorMapper.map(throwable)?.errorResponse

                // Messages and failure events are sent on the main dispatcher.
                withContext(dispatchers.main) {
                    when (throwable) {
                        is HttpException -> when {
                            // Only a 400 response whose message matches the limit text exactly
                            // gets the exceeded-limit message. Other 400 responses, other HTTP
                            // codes and non-HTTP errors all get the generic message.
                            throwable.code() == HttpURLConnection.HTTP_BAD_REQUEST -> {
                                when (errorResponse?.message) {
                                    "Too many guest passes created at one time" -> {
                                        messenger.show(R.string.guestpass_error_exceeded_limit)
                                        trackFailure(throwable, "You’ve exceeded your daily share limit")
                                    }
                                    else -> {
                                        messenger.show(R.string.guestpass_error_other)
                                        trackFailure(throwable, "There was a problem loading this screen. Please try again")
                                    }
                                }
                            }
                            else -> {
                                messenger.show(R.string.guestpass_error_other)
                                trackFailure(throwable, "There was a problem loading this screen. Please try again")
                            }
                        }
                        else -> {
                            messenger.show(R.string.guestpass_error_other)
                            trackFailure(throwable, "There was a problem loading this screen. Please try again")
                        }
                    }
                }
            }

            // Runs after whichever branch ran, back on the IO coroutine.
            trackSent()
        }
    }

    fun onClosed() {
        _state.value = UiState.Success(ShareStatus.Closed)
        trackDismiss()
    }

    fun onBack() {
        navigator.close()
    }

    // Closes the navigator first, then moves the flow on with a null argument.
    fun onDone() {
        navigator.close()

        flow.navigate(null)
    }

    // Passes the path segments digital, checkout and the pass id, plus three query pairs, to
    // urlBuilder in this order. The access code goes in as the code value.
    private fun buildShareLink(code: String): String =
        urlBuilder.build(
            pathSegments = listOf(
                "digital",
                "checkout",
                parameter.guestPassId
            ),
            queryParameters = listOf(
                "utm_source" to "android",
                "utm_medium" to "in_app",
                "code" to code
            )
        ).toString()

    private fun trackView() {
        analytics.trackEvent(
            GuestPassViewEvent(
                numGuestPassesAvailable = maxShares,
                source = parameter.navigationSource,
                entityId = parameter.inviteSource,
                guestPassType = parameter.inviteType
            ),
        )
    }

    private fun trackSent() {
        analytics.trackEvent(
            GuestPassShareEvent(
                numGuestPassesAvailable = maxShares,
                source = parameter.navigationSource,
                entityId = parameter.inviteSource,
                guestPassType = parameter.inviteType
            ),
        )
    }

    private fun trackDismiss() {
        analytics.trackEvent(
            GuestPassDismissEvent(
                numGuestPassesAvailable = maxShares,
                source = parameter.navigationSource,
                entityId = parameter.inviteSource,
                guestPassType = parameter.inviteType
            ),
        )
    }

    // errorCode is the HTTP status for an HttpException and null for any other throwable.
    private fun trackFailure(throwable: Throwable, errorMessage: String) {
        analytics.trackEvent(
            GuestPassFailureEvent(
                numGuestPassesAvailable = maxShares,
                source = parameter.navigationSource,
                entityId = parameter.inviteSource,
                guestPassType = parameter.inviteType,
                errorCode = (throwable as? HttpException)?.code(),
                errorMessage = errorMessage
            ),
        )
    }

    companion object
}

// Decodes an encrypted string constant through the string-cipher runtime.
private fun decodeString(length: Int, key: Char, offset: Int): String {
    // The cursor's index is the loop counter. It moves only through the step method, which
    // receives the cursor twice, so each loop ends only if that call advances the index.
    val cursor = CipherCursor()
    val decoded = LongArray(length)
    cursor.index = 0
    while (cursor.index < length) {
        val position = cursor.index
        // The char method maps the code of each source character to a long.
        val charValue = invokeCipher(145901804, ::findCharMethod, CIPHER_CHARS[offset + cursor.index].code) as Long
        // The key method combines that long with the position, CIPHER_KEY and the key character's
        // code.
        decoded[position] = invokeCipher(
            216564220,
            ::findKeyMethod,
            charValue,
            cursor.index.toLong(),
            CIPHER_KEY,
            key.code
        ) as Long
        invokeCipher(21417853, ::findStepMethod, cursor, cursor)
    }
    val chars = CharArray(length)
    cursor.index = 0
    while (cursor.index < length) {
        // Each long is narrowed to Int and then to Char, so only its low 16 bits reach the string.
        chars[cursor.index] = decoded[cursor.index].toInt().toChar()
        invokeCipher(21417853, ::findStepMethod, cursor, cursor)
    }
    return String(chars)
}

// Looks up the cipher method once, caches it, and rethrows the cause of a failed reflective call.
private fun invokeCipher(cacheKey: Int, lookup: () -> Method, vararg args: Any?): Any? {
    try {
        // The lookup function runs only when the key is not yet in the shared cache; later calls
        // reuse the stored Method.
        val method = CipherRuntime.methodCache[cacheKey] as Method?
            ?: lookup().also { CipherRuntime.methodCache[cacheKey] = it }
        // A null receiver means the looked-up methods must be static.
        return method.invoke(null, *args)
    } catch (e: Throwable) {
        // A failure inside the invoked method arrives wrapped in InvocationTargetException;
        // unwrapping it lets callers see the exception thrown by that method.
        throw e.cause ?: e
    }
}

/**
 * Loads a class through CipherRuntime using three computed arguments, then looks up its method "p"
 * that takes one int.
 */
private fun findCharMethod(): Method =
    (CipherRuntime.loadClass(
        Color.red(0) + 16,
        (Process.getElapsedCpuTime().sign - 1).toChar(),
        ViewConfiguration.getMaximumDrawingCacheSize() shr 24
    ) as Class<*>).getMethod("p", Int::class.javaPrimitiveType)

/**
 * Method "r" takes three longs and an int, matching the argument order at the key call in
 * decodeString.
 */
private fun findKeyMethod(): Method =
    (CipherRuntime.loadClass(
        16 - (ViewConfiguration.getWindowTouchSlop() shr 8),
        (-1 - MotionEvent.axisFromString("")).toChar(),
        View.resolveSizeAndState(0, 0, 0)
    ) as Class<*>).getMethod(
        "r",
        Long::class.javaPrimitiveType,
        Long::class.javaPrimitiveType,
        Long::class.javaPrimitiveType,
        Int::class.javaPrimitiveType
    )

/**
 * Method "t" takes two Object parameters; decodeString passes the same cursor as both.
 */
private fun findStepMethod(): Method =
    (CipherRuntime.loadClass(
        TypedValue.complexToFloat(0).sign.toInt() + 16,
        TextUtils.getTrimmedLength("").toChar(),
        View.combineMeasuredStates(0, 0)
    ) as Class<*>).getMethod("t", Any::class.java, Any::class.java)
