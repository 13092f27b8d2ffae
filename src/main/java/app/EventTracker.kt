/*
 * EventTracker sends analytics events through analyticsTracker. The category event goes out only
 * while the firstEvent flag is true, and reset() sets the flag back through the companion's
 * dispatchReset. The classes and screen-view events are built inside coroutines launched on
 * settingsProvider, cast to CoroutineScope, using the dispatcher from coroutineContextProvider;
 * each one takes the first emission of the flows it reads. When a category has no analytics value,
 * a fallback label comes from decrypt, which decodes a char table using methods looked up through
 * ReflectionCache.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import com.calmevan.browse.components.core.analytics.ArchivedRideFilter
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.BrowseCategory
import com.raltabex.dto.Settings
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class EventTracker @InjectConstructor constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val labelFormatter: LabelFormatter,
    private val flowSource: UserFlowProvider,
    private val settingsProvider: SettingsProvider,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val sessionProvider: SessionProvider,
) {
    /**
     * Starts true, is cleared once a category event has been sent, and is set back to true only by
     * resetFirstEvent.
     */
    private var firstEvent = true

    // Allows the category event to be tracked again.
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Passes this as args[0] along with two ints and its identity hash; dispatchReset reads only
     * args[0]. The declared exceptions come from the Class.forName, getMethod and invoke calls.
     */
    fun reset() {
        dispatchReset(
            arrayOf<Any?>(this), -744245066, 744245066,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        )
    }

    fun trackCategory(callbackHandler: CallbackHandler) {
        if (firstEvent) {
            // The run block runs only when toAnalyticsValue returns null, and it yields a decoded
            // fallback label instead.
            val categoryValue = BrowseCategory.toAnalyticsValue(callbackHandler.category()) ?: run {
                val minVolume = AudioTrack.getMinVolume()
                // The key depends on the sign of the minimum volume: 17957 minus 1, 0 or -1, so a
                // volume of 0.0 gives 17957.
                val key = (17957 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                // TextUtils.indexOf over the empty range 0..0 finds nothing and returns -1, so
                // length is 3, matching the size of encryptedChars.
                val length = TextUtils.indexOf("", '0', 0, 0) + 4
                // Any fling velocity below 65536 shifts down to 0, so decoding starts at the first
                // table entry.
                val offset = ViewConfiguration.getMaximumFlingVelocity() shr 16
                val out = arrayOfNulls<Any>(1)
                decrypt(key, length, offset, out)
                (out[0] as String).intern()
            }
            analyticsTracker.trackEvent(
                CategoryEvent(
                    categoryValue,
                    callbackHandler.title()
                )
            )
            // The flag is cleared only after trackEvent returns, so an exception thrown there
            // leaves it true and a later call retries.
            firstEvent = false
        }
    }

    fun trackClassesEvent(value: String) {
        (settingsProvider as CoroutineScope).launch(coroutineContextProvider.dispatcher()) {
            // first() suspends until listFlow emits, and the label is built from that one
            // snapshot.
            val items = flowSource.listFlow().first()
            // The filter comes from the static filterStateFlow with sessionProvider in args; the
            // result is cast to Flow and its first item to ArchivedRideFilter.State, and a wrong
            // type throws ClassCastException inside the coroutine.
            val filter = ((SessionProvider.filterStateFlow(
                arrayOf<Any?>(sessionProvider), 653200431, -653200430,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, sessionProvider) as Int
            ) as Flow<*>).first() as ArchivedRideFilter.State).filter()
            val label = labelFormatter.format(items)
            // The settings request result is cast to a nullable Settings, so when no settings are
            // present blockExplicit reaches PlaybackEvent as null.
            val settings = ((UserFlowProvider.settingsFlow(
                arrayOf<Any?>(flowSource), -230716093, 230716096,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, flowSource) as Int
            ) as Flow<*>).first() as RequestResult<*>).settingsSingleRequestOrNull() as Settings?
            analyticsTracker.trackEvent(
                PlaybackEvent(
                    filter,
                    "Classes",
                    label,
                    settings?.blockExplicit,
                    value
                )
            )
        }
    }

    /**
     * The segment is passed through unchanged, null included, and the page name is always the
     * Default one.
     */
    fun trackScreenView(segment: String?, source: NavigationSource) {
        (settingsProvider as CoroutineScope).launch(coroutineContextProvider.dispatcher()) {
            val items = flowSource.listFlow().first()
            analyticsTracker.trackEvent(
                ScreenViewEvent(
                    source.analyticsName(),
                    labelFormatter.format(items),
                    BiPageNames.Default.pageName(),
                    segment
                )
            )
        }
    }

    companion object {
        /**
         * decrypt reads entries offset through offset + length - 1, so these must stay inside this
         * array's three entries.
         */
        private val encryptedChars = charArrayOf('\u6b50', '\u88c7', '\uac09')
        /**
         * Passed unchanged as the third long argument of every combine call.
         */
        private var decryptionKey = -5217573487977443698L

        // Entry point used through reflection-style dispatch; resets the tracker passed in args[0].
        @JvmStatic
        fun dispatchReset(args: Array<Any?>, first: Int, second: Int, hash: Int): Any? = resetFirstEvent(args)

        /**
         * Throws ClassCastException if args[0] is not an EventTracker; the return value is always
         * null.
         */
        private fun resetFirstEvent(args: Array<Any?>): Any? {
            val tracker = args[0] as EventTracker
            tracker.firstEvent = true
            return null
        }

        // Decodes `length` chars of encryptedChars starting at `offset` into out[0].
        private fun decrypt(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            // counter.value serves as the loop index in both passes, and neither loop body changes
            // it except through the reflected step call, which receives counter as both arguments.
            val counter = Counter()
            val values = LongArray(length)
            counter.value = 0
            while (counter.value < length) {
                val index = counter.value
                val encrypted = encryptedChars[offset + counter.value]
                try {
                    // Methods are cached in ReflectionCache.methods under integer keys, so the
                    // class lookup runs only on the first miss and later passes reuse the cached
                    // Method.
                    var charMethod = ReflectionCache.methods.get(1949535832)
                    if (charMethod == null) {
                        val complexValue = TypedValue.complexToFloat(0)
                        charMethod = (ReflectionCache.loadClass(
                            if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1,
                            16 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            (Color.red(0) + 58394).toChar()
                        ) as Class<*>).getMethod("D", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1949535832, charMethod)
                    }
                    // Static call with a null receiver, taking the code of the current table char.
                    val mixed = (charMethod as Method).invoke(null, encrypted.code) as Long

                    var combineMethod = ReflectionCache.methods.get(293044877)
                    if (combineMethod == null) {
                        combineMethod = (ReflectionCache.loadClass(
                            ViewConfiguration.getEdgeSlop() shr 16,
                            TextUtils.getTrimmedLength("") + 16,
                            (TextUtils.indexOf("", '0') + 58395).toChar()
                        ) as Class<*>).getMethod(
                            "C",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(293044877, combineMethod)
                    }
                    // Each decoded long is stored at its own index and combines the mixed value,
                    // the position, decryptionKey and the key's char code.
                    values[index] = (combineMethod as Method).invoke(
                        null, mixed, index.toLong(), decryptionKey, key.code
                    ) as Long

                    var stepMethod = ReflectionCache.methods.get(1108797586)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass(
                            TextUtils.getOffsetBefore("", 0),
                            TextUtils.getTrimmedLength("") + 16,
                            (58394 - TextUtils.indexOf("", "", 0, 0)).toChar()
                        ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1108797586, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException so callers see the exception thrown by the
                    // reflected method, not the wrapper.
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each long to Int and then to Char, keeping only the low 16
            // bits.
            val chars = CharArray(length)
            counter.value = 0
            while (counter.value < length) {
                chars[counter.value] = values[counter.value].toInt().toChar()
                try {
                    // Uses the same cache key as the first pass, so it usually hits; on a miss the
                    // loadClass arguments are built from other platform values.
                    var stepMethod = ReflectionCache.methods.get(1108797586)
                    if (stepMethod == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val first = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1
                        val second = AndroidCharacter.getMirror('0').code - 32
                        val elapsed = SystemClock.elapsedRealtime()
                        stepMethod = (ReflectionCache.loadClass(
                            first,
                            second,
                            (58395 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).toChar()
                        ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1108797586, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is returned through out[0], which the caller casts to String and interns.
            out[0] = String(chars)
        }
    }
}
