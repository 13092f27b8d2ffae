/*
 * Builds per-environment configuration strings. At construction it takes twelve fixed values for
 * PROD, QA1 or QA2, or for DEV lays values read from a JSON file in the given directory over
 * built-in defaults, and then appends four suffixes to the chosen base URL. Every literal string
 * comes from decodeString, which reads slices of a shared character table in the companion and
 * maps each char through helper methods looked up by reflection and cached in ReflectionCache. Two
 * companion counters, guardState and guardCounter, are moved by most accessors and private
 * helpers, and several of these throw when a counter lands on a given parity, so whether a call
 * returns depends on the calls made before it.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmevan.network.http.serialization.JsonHelper
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import timber.log.Timber

/**
 * environment selects the branch in init. canvasEntity becomes baseUrl for PROD, QA1 and QA2, and
 * is the DEV fallback when the file gives no base URL. lightDirection deserializes the DEV file
 * and directory holds it. Construction throws IllegalStateException for an EnvironmentType not
 * matched by the PROD, QA1, QA2 or DEV branches, and for DEV it passes on any exception raised by
 * dispatch, file closing or the parity checks.
 */
class EnvironmentConfig(environment: EnvironmentType, canvasEntity: String, lightDirection: JsonHelper, directory: File) {
    /**
     * Only parseCustomEnvironment uses this, to turn the DEV file's text into a CustomEnvironment.
     */
    private val jsonHelper: JsonHelper = lightDirection
    /**
     * loadCustomEnvironment reads this through args[0] while init is still running, so it must be
     * assigned above the init block; Kotlin runs property initializers and init blocks in
     * declaration order.
     */
    private val configDirectory: File = directory

    /**
     * The four shared values are decoded with the same arguments whatever the environment, before
     * the branch is chosen.
     */
    @JvmField val firstSharedValue: String
    @JvmField val secondSharedValue: String
    @JvmField val thirdSharedValue: String
    @JvmField val fourthSharedValue: String
    /**
     * Prefix for the four derived URLs; every branch of init that does not throw assigns it.
     */
    private val baseUrl: String
    @JvmField var firstEnvironmentValue: String
    @JvmField val secondEnvironmentValue: String
    @JvmField val thirdEnvironmentValue: String
    @JvmField val fourthEnvironmentValue: String
    private val fifthEnvironmentValue: String
    @JvmField val sixthEnvironmentValue: String
    @JvmField val seventhEnvironmentValue: String
    @JvmField val eighthEnvironmentValue: String
    private val ninthEnvironmentValue: String
    private val tenthEnvironmentValue: String
    private val eleventhEnvironmentValue: String
    private val twelfthEnvironmentValue: String
    /**
     * These hold baseUrl joined to a decoded suffix and are assigned only after the environment
     * branch has fixed baseUrl.
     */
    private val firstDerivedUrl: String
    private val secondDerivedUrl: String
    private val thirdDerivedUrl: String
    @JvmField val fourthDerivedUrl: String

    init {
        firstSharedValue = decodeString(Gravity.getAbsoluteGravity(0, 0).toChar(), 33 - ExpandableListView.getPackedPositionGroup(0L), signOf(PointF.length(0.0f, 0.0f)) + 104)
        secondSharedValue = decodeString((46492 - TextUtils.indexOf("", "", 0)).toChar(), 26 - (ViewConfiguration.getKeyRepeatDelay() shr 16), 137 - Color.red(0))
        thirdSharedValue = decodeString(((ViewConfiguration.getEdgeSlop() shr 16) + 46492).toChar(), 26 - signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)), signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 137)
        fourthSharedValue = decodeString((46492 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(), 26 - (KeyEvent.getMaxKeyCode() shr 16), 137 - Color.red(0))
        // PROD, QA1 and QA2 each assign all twelve values from fixed decode calls without touching
        // the counters; only the DEV path advances them and reads the file.
        when (environment) {
            EnvironmentType.PROD -> {
                baseUrl = canvasEntity
                firstEnvironmentValue = decodeString((-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(), signOf(PointF.length(0.0f, 0.0f)) + 32, (ViewConfiguration.getLongPressTimeout() shr 16) + 1166)
                secondEnvironmentValue = decodeString((ViewConfiguration.getWindowTouchSlop() shr 8).toChar(), 31 - SystemClock.uptimeMillis().compareTo(0L), 1198 - (ViewConfiguration.getKeyRepeatDelay() shr 16))
                thirdEnvironmentValue = decodeString((MotionEvent.axisFromString("") + 40793).toChar(), 66 - MotionEvent.axisFromString(""), android.os.Process.getElapsedCpuTime().compareTo(0L) + 1227)
                fourthEnvironmentValue = decodeString((46493 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toChar(), TextUtils.indexOf("", "") + 26, 137 - View.getDefaultSize(0, 0))
                fifthEnvironmentValue = decodeString(((ViewConfiguration.getLongPressTimeout() shr 16) + 10566).toChar(), TextUtils.getCapsMode("", 0, 0) + 31, ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 1295)
                sixthEnvironmentValue = decodeString((KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(), 42 - Color.red(0), View.combineMeasuredStates(0, 0) + 1326)
                seventhEnvironmentValue = decodeString((2299 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).toChar(), 21 - KeyEvent.getDeadChar(0, 0), 405 - (ViewConfiguration.getTouchSlop() shr 8))
                eighthEnvironmentValue = decodeString((57322 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0))).toChar(), 29 - (ViewConfiguration.getTapTimeout() shr 16), 1367 - MotionEvent.axisFromString(""))
                ninthEnvironmentValue = decodeString((45157 - KeyEvent.getDeadChar(0, 0)).toChar(), TextUtils.getCapsMode("", 0, 0) + 44, signOf(PointF.length(0.0f, 0.0f)) + 1397)
                tenthEnvironmentValue = decodeString((ViewConfiguration.getFadingEdgeLength() shr 16).toChar(), signOf(PointF.length(0.0f, 0.0f)) + 55, View.getDefaultSize(0, 0) + 1441)
                eleventhEnvironmentValue = decodeString(signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)).toChar(), 48 - TextUtils.getTrimmedLength(""), 1544 - AndroidCharacter.getMirror('0').code)
                twelfthEnvironmentValue = decodeString(TextUtils.indexOf("", "", 0, 0).toChar(), (ViewConfiguration.getPressedStateDuration() shr 16) + 41, signOf(TypedValue.complexToFloat(0)) + 1544)
            }
            else -> {
                // Used by DEV when the custom environment leaves the second value unset.
                var fallbackSecondValue = decodeString(((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 34397).toChar(), 35 - signOf(AudioTrack.getMaxVolume()), 163 - (ViewConfiguration.getTapTimeout() shr 16))
                // Kotlin requires every val to be assigned once on every path, which is why each
                // branch sets all twelve values and baseUrl itself.
                when (environment) {
                    EnvironmentType.QA1 -> {
                        baseUrl = canvasEntity
                        firstEnvironmentValue = decodeString((SystemClock.uptimeMillis().compareTo(0L) + 38956).toChar(), 36 - (ViewConfiguration.getKeyRepeatDelay() shr 16), (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1040)
                        secondEnvironmentValue = decodeString((ExpandableListView.getPackedPositionType(0L) + 34397).toChar(), 33 - TextUtils.indexOf("", '0', 0, 0), (ViewConfiguration.getScrollBarSize() shr 8) + 163)
                        thirdEnvironmentValue = decodeString((24412 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(), 60 - TextUtils.indexOf("", "", 0), KeyEvent.getDeadChar(0, 0) + 1076)
                        fourthEnvironmentValue = decodeString((signOf(ViewConfiguration.getScrollFriction()) + 14114).toChar(), ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 29, ExpandableListView.getPackedPositionChild(0L) + 1137)
                        fifthEnvironmentValue = decodeString(TextUtils.getTrimmedLength("").toChar(), 37 - (ViewConfiguration.getWindowTouchSlop() shr 8), ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 324)
                        sixthEnvironmentValue = decodeString((Color.rgb(0, 0, 0) + 16777216).toChar(), 45 - TextUtils.indexOf("", '0', 0, 0), 802 - (ViewConfiguration.getScrollBarFadeDuration() shr 16))
                        seventhEnvironmentValue = decodeString(((KeyEvent.getMaxKeyCode() shr 16) + 2299).toChar(), 20 - TextUtils.indexOf("", '0', 0, 0), 404 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L))
                        eighthEnvironmentValue = decodeString((android.os.Process.myTid() shr 22).toChar(), 42 - Gravity.getAbsoluteGravity(0, 0), 427 - signOf(AudioTrack.getMaxVolume()))
                        ninthEnvironmentValue = decodeString((Color.rgb(0, 0, 0) + 16810230).toChar(), 45 - (ViewConfiguration.getTapTimeout() shr 16), View.MeasureSpec.makeMeasureSpec(0, 0) + 848)
                        tenthEnvironmentValue = decodeString((android.os.Process.getElapsedCpuTime().compareTo(0L) - 1).toChar(), signOf(AudioTrack.getMinVolume()) + 56, 893 - TextUtils.indexOf("", ""))
                        eleventhEnvironmentValue = decodeString((TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(), TextUtils.lastIndexOf("", '0', 0, 0) + 50, 949 - Color.alpha(0))
                        twelfthEnvironmentValue = decodeString((ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(), signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 42, View.MeasureSpec.getMode(0) + 998)
                    }
                    EnvironmentType.QA2 -> {
                        baseUrl = canvasEntity
                        firstEnvironmentValue = decodeString(Color.argb(0, 0, 0, 0).toChar(), TextUtils.getOffsetBefore("", 0) + 36, ExpandableListView.getPackedPositionChild(0L) + 677)
                        secondEnvironmentValue = decodeString((34397 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(), 35 - SystemClock.elapsedRealtime().compareTo(0L), 162 - KeyEvent.getModifierMetaStateMask().toByte())
                        thirdEnvironmentValue = decodeString(View.getDefaultSize(0, 0).toChar(), 59 - ExpandableListView.getPackedPositionChild(0L), 713 - SystemClock.currentThreadTimeMillis().compareTo(-1L))
                        fourthEnvironmentValue = decodeString(signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)).toChar(), 31 - SystemClock.uptimeMillis().compareTo(0L), Color.blue(0) + 772)
                        fifthEnvironmentValue = decodeString(View.MeasureSpec.getMode(0).toChar(), 37 - Drawable.resolveOpacity(0, 0), (ViewConfiguration.getJumpTapTimeout() shr 16) + 323)
                        sixthEnvironmentValue = decodeString(Color.green(0).toChar(), Color.blue(0) + 46, 802 - TextUtils.indexOf("", ""))
                        seventhEnvironmentValue = decodeString((2299 - signOf(TypedValue.complexToFloat(0))).toChar(), 21 - (ViewConfiguration.getDoubleTapTimeout() shr 16), ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 404)
                        eighthEnvironmentValue = decodeString((ViewConfiguration.getEdgeSlop() shr 16).toChar(), (ViewConfiguration.getEdgeSlop() shr 16) + 42, ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 426)
                        ninthEnvironmentValue = decodeString((33014 - ExpandableListView.getPackedPositionType(0L)).toChar(), ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 45, 848 - (ViewConfiguration.getTapTimeout() shr 16))
                        tenthEnvironmentValue = decodeString(KeyEvent.getDeadChar(0, 0).toChar(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 56, ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 893)
                        eleventhEnvironmentValue = decodeString(Color.blue(0).toChar(), KeyEvent.getModifierMetaStateMask().toByte() + 50, 949 - signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)))
                        twelfthEnvironmentValue = decodeString(View.MeasureSpec.getMode(0).toChar(), TextUtils.indexOf("", "", 0) + 42, (ViewConfiguration.getLongPressTimeout() shr 16) + 998)
                    }
                    else -> {
                        // Advances the counters before DEV is chosen. With guardState at 82, as
                        // the companion init leaves it, next is 143 and guardCounter becomes 15.
                        val next = guardState + 61
                        var state = next % 128
                        guardCounter = state
                        when (environment) {
                            EnvironmentType.DEV -> {
                                state += 53
                                guardState = state % 128
                                // The pair -1975454755 and 1975454756 sums to 1, so dispatch
                                // routes to loadCustomEnvironment. That call reads and parses the
                                // file on every construction and yields a default
                                // CustomEnvironment when the file is absent or unreadable. The
                                // fourth argument is this object's identity hash code, fetched by
                                // reflection.
                                val custom = dispatch(arrayOf<Any?>(this), -1975454755, 1975454756,
                                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                                                .invoke(null, this) as Int) as CustomEnvironment
                                // The result is cast to a nullable String, and a null result makes
                                // baseUrl fall back to canvasEntity just below.
                                var customBaseUrl = CustomEnvironment.dispatch(arrayOf<Any?>(custom), 432942915, -432942914,
                                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                                                .invoke(null, custom) as Int) as String?
                                var customFirst = custom.firstEnvironmentValue()
                                // Each custom getter may answer null. Each null is replaced by a
                                // decoded default, or for the second value by fallbackSecondValue,
                                // so a DEV file may set any subset of the four values.
                                val customSecond = custom.secondEnvironmentValue()
                                var customFourth = custom.fourthEnvironmentValue()
                                var customThird = custom.thirdEnvironmentValue()
                                if (customBaseUrl == null) {
                                    customBaseUrl = canvasEntity
                                }
                                baseUrl = customBaseUrl
                                if (customFirst == null) {
                                    customFirst = decodeString((ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 44509).toChar(), 36 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), 197 - (ViewConfiguration.getTouchSlop() shr 8))
                                }
                                firstEnvironmentValue = customFirst
                                // When the file gives no second value, only the counter moves and
                                // secondEnvironmentValue keeps the fallback decoded above.
                                if (customSecond == null) {
                                    val counter = guardState + 113
                                    guardCounter = counter % 128
                                } else {
                                    fallbackSecondValue = customSecond
                                }
                                secondEnvironmentValue = fallbackSecondValue
                                if (customThird == null) {
                                    customThird = decodeString((View.combineMeasuredStates(0, 0) + 27927).toChar(), 60 - (ViewConfiguration.getScrollDefaultDelay() shr 16), signOf(PointF.length(0.0f, 0.0f)) + 233)
                                }
                                thirdEnvironmentValue = customThird
                                // The parity of guardCounter + 79 picks between two decode calls.
                                // For example, guardCounter 15 gives 94, which is even, so the
                                // second call runs. In the odd branch, PointF.length(1,1) is
                                // positive, so signOf gives 1 and 56860 % 1 is 0.
                                if (customFourth == null) {
                                    val counter = guardCounter + 79
                                    guardState = counter % 128
                                    customFourth = if (counter % 2 != 0) {
                                        decodeString((56860 % signOf(PointF.length(1.0f, 1.0f))).toChar(), 73 ushr android.os.Process.getElapsedCpuTime().compareTo(0L), 25177 shr Color.blue(0))
                                    } else {
                                        decodeString((signOf(PointF.length(0.0f, 0.0f)) + 56860).toChar(), android.os.Process.getElapsedCpuTime().compareTo(0L) + 29, Color.blue(0) + 293)
                                    }
                                }
                                fourthEnvironmentValue = customFourth
                                // From here on the values come from fixed decode calls whatever
                                // the file contains; only the base URL and the first four values
                                // can be customized.
                                fifthEnvironmentValue = decodeString((1 - SystemClock.elapsedRealtime().compareTo(0L)).toChar(), 36 - TextUtils.indexOf("", '0', 0, 0), 323 - TextUtils.indexOf("", ""))
                                sixthEnvironmentValue = decodeString(((android.os.Process.myTid() shr 22) + 58606).toChar(), Drawable.resolveOpacity(0, 0) + 45, View.MeasureSpec.makeMeasureSpec(0, 0) + 360)
                                seventhEnvironmentValue = decodeString((SystemClock.elapsedRealtimeNanos().compareTo(0L) + 2298).toChar(), 21 - View.getDefaultSize(0, 0), TextUtils.indexOf("", '0', 0, 0) + 406)
                                eighthEnvironmentValue = decodeString(KeyEvent.getDeadChar(0, 0).toChar(), signOf(TypedValue.complexToFloat(0)) + 42, (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 426)
                                ninthEnvironmentValue = decodeString((ViewConfiguration.getTouchSlop() shr 8).toChar(), 42 - ExpandableListView.getPackedPositionChild(0L), 468 - View.combineMeasuredStates(0, 0))
                                tenthEnvironmentValue = decodeString((ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 13986).toChar(), 54 - View.MeasureSpec.getSize(0), (ViewConfiguration.getJumpTapTimeout() shr 16) + 511)
                                eleventhEnvironmentValue = decodeString((AndroidCharacter.getMirror('0').code + 51788).toChar(), signOf(AudioTrack.getMinVolume()) + 47, (android.os.Process.myTid() shr 22) + 565)
                                twelfthEnvironmentValue = decodeString((17321 - signOf(AudioTrack.getMaxVolume())).toChar(), signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 40, 613 - android.os.Process.getElapsedCpuTime().compareTo(0L))
                            }
                            else -> throw IllegalStateException(decodeString((-1 - TextUtils.indexOf("", '0', 0)).toChar(), SystemClock.uptimeMillis().compareTo(0L) + 23, (ViewConfiguration.getLongPressTimeout() shr 16) + 652))
                        }
                    }
                }
            }
        }
        // For DEV, baseUrl may come from the file, so all four derived URLs follow the custom
        // base.
        firstDerivedUrl = baseUrl + decodeString((ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 23392).toChar(), TextUtils.getOffsetBefore("", 0) + 5, TextUtils.indexOf("", "", 0) + 1585)
        secondDerivedUrl = baseUrl + decodeString((Color.argb(0, 0, 0, 0) + 40066).toChar(), 7 - KeyEvent.normalizeMetaState(0), View.MeasureSpec.getMode(0) + 1590)
        thirdDerivedUrl = baseUrl + decodeString((-16731492 - Color.rgb(0, 0, 0)).toChar(), AndroidCharacter.getMirror('0').code - 42, 1597 - ExpandableListView.getPackedPositionType(0L))
        fourthDerivedUrl = baseUrl + decodeString((AndroidCharacter.getMirror('0').code - 48).toChar(), TextUtils.lastIndexOf("", '0') + 8, 1603 - (ViewConfiguration.getTouchSlop() shr 8))
    }

    /**
     * deserializeNullable may return null, and the caller then keeps its default. guardCounter
     * ends at (guardState + 5) % 128 because the second write replaces the first. The
     * NullPointerException fires when guardState is odd. Inside loadCustomEnvironment it is caught
     * by the inner catch, logged, and leaves the default CustomEnvironment in place.
     */
    private fun parseCustomEnvironment(builder: StringBuilder): CustomEnvironment? {
        val next = guardState + 123
        guardCounter = next % 128
        val json = builder.toString()
        val parsed = jsonHelper.deserializeNullable(json, CustomEnvironment::class.java)
        val after = guardState + 5
        guardCounter = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return parsed
    }

    /**
     * An IOException from close is logged through Timber and swallowed. The trailing check throws
     * NullPointerException when guardCounter is even, and since loadCustomEnvironment calls this
     * outside its try blocks on the success path, that exception leaves the constructor. For
     * example, guardCounter 73 gives 190, which is even, so no throw.
     */
    private fun closeReader(reader: Reader) {
        val next = guardCounter + 49
        guardState = next % 128
        try {
            reader.close()
        } catch (e: IOException) {
            Timber.e(e, decodeString((View.MeasureSpec.makeMeasureSpec(0, 0) + 13827).toChar(), 30 - KeyEvent.keyCodeFromString(""), 1610 - TextUtils.indexOf("", "")))
        }
        val after = guardCounter + 117
        guardState = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * After is (guardState + 37) % 128 + 47, so the NullPointerException fires when guardState is
     * odd. For example, guardState 62 gives 99, then 146, which is even, so the method returns and
     * guardState becomes 18. Close failures are only logged.
     */
    private fun closeStream(stream: InputStream) {
        val next = guardState + 37
        guardCounter = next % 128
        try {
            stream.close()
        } catch (e: IOException) {
            Timber.e(e, decodeString((-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(), Gravity.getAbsoluteGravity(0, 0) + 29, (ViewConfiguration.getTapTimeout() shr 16) + 1640))
        }
        val after = guardCounter + 47
        guardState = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The pair -619391413 and 619391413 sums to 0, so dispatch routes to eleventhValueOf, which
     * returns eleventhEnvironmentValue or throws NullPointerException when guardState is odd. The
     * declared reflective exceptions come from the identity-hash lookup.
     */
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun eleventhEnvironmentValue(): String {
        return dispatch(arrayOf<Any?>(this), -619391413, 619391413,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, this) as Int) as String
    }

    /**
     * This accessor has no parity check and always returns the field, leaving guardCounter at
     * (guardState + 73) % 128.
     */
    fun twelfthEnvironmentValue(): String {
        val state = guardState
        guardCounter = (state + 27) % 128
        val value = twelfthEnvironmentValue
        guardCounter = (state + 73) % 128
        return value
    }

    /**
     * Throws NullPointerException when guardState is odd. For example, guardState 82 gives 179,
     * which is odd, so the URL is returned and guardCounter becomes 51.
     */
    fun secondDerivedUrl(): String {
        val next = guardState + 97
        guardCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return secondDerivedUrl
    }

    /**
     * The counter is (guardState + 83) % 128 and the check uses counter + 109, so the throw
     * happens exactly when guardState is odd. For example, guardState 82 gives 37, then 146, which
     * is even, so the method returns and guardState becomes 18.
     */
    fun thirdDerivedUrl(): String {
        val next = guardState + 83
        val counter = next % 128
        guardCounter = counter
        val value = thirdDerivedUrl
        val after = counter + 109
        guardState = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * The NullPointerException fires when guardState + 31 is even, that is, when guardState is
     * odd. guardCounter ends at (guardState + 31) % 128.
     */
    fun ninthEnvironmentValue(): String {
        val state = guardState
        guardCounter = (state + 97) % 128
        val value = ninthEnvironmentValue
        val after = state + 31
        guardCounter = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * This check depends on guardCounter rather than guardState and throws when guardCounter is
     * even. For example, guardCounter 1 gives 24, which is even after the + 23, so the throw is
     * skipped because the test is for odd, and guardState becomes 24.
     */
    fun fifthEnvironmentValue(): String {
        val counter = guardCounter
        guardState = (counter + 17) % 128
        val value = fifthEnvironmentValue
        val after = counter + 23
        guardState = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * There is no parity check here. guardCounter ends at (guardState + 123) % 128.
     */
    fun tenthEnvironmentValue(): String {
        val state = guardState
        guardCounter = (state + 73) % 128
        val value = tenthEnvironmentValue
        guardCounter = (state + 123) % 128
        return value
    }

    /**
     * Throws ArithmeticException when guardState is odd. For example, guardState 82 gives 201,
     * which is odd, so the method returns and guardCounter becomes 73.
     */
    fun baseUrl(): String {
        val next = guardState + 119
        guardCounter = next % 128
        val value = baseUrl
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    /**
     * The first check throws NullPointerException when guardCounter is even. When it passes, next
     * is even, so state is even and state + 71 is odd, and the ArithmeticException is not reached.
     * For example, guardCounter 1 gives 108, so guardState becomes 108, then 179, so guardCounter
     * becomes 51.
     */
    fun firstDerivedUrl(): String {
        val next = guardCounter + 107
        var state = next % 128
        guardState = state
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val value = firstDerivedUrl
        state += 71
        guardCounter = state % 128
        if (state % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    /*
     * The five URLs that CallistoServiceModule reads under names of their own. The class derives
     * four URLs as the base URL plus a hidden path (first to fourth) and holds full per-environment
     * URLs (fifth to twelfth); of these, only secondDerivedUrl, thirdDerivedUrl and the fifth, ninth,
     * tenth and twelfth values have getters that nothing else reads. Which getter feeds which
     * service can't be told from the code (the texts are hidden, and the services these URLs feed,
     * apart from app.WorkoutPacketApi, have no endpoints in the tree), so the pairing is a guess:
     * the packet service (relative workout/ paths like the services on firstDerivedUrl) and the
     * occasion service take the two base-derived URLs, the other three the full URLs in the order
     * the module lists them and the values are numbered; twelfthEnvironmentValue stays unread.
     */
    fun enumEntriesUrl(): String = secondDerivedUrl()

    /**
     * This inherits thirdDerivedUrl's rule and throws when guardState is odd.
     */
    fun occasionSelectionUrl(): String = thirdDerivedUrl()

    /**
     * This inherits fifthEnvironmentValue's rule and throws when guardCounter is even.
     */
    fun upsertDataUrl(): String = fifthEnvironmentValue()

    /**
     * This inherits ninthEnvironmentValue's rule and throws when guardState is odd.
     */
    fun sslSocketFactoryUrl(): String = ninthEnvironmentValue()

    /**
     * This inherits tenthEnvironmentValue, which has no parity check.
     */
    fun harvestConnectionUrl(): String = tenthEnvironmentValue()

    /**
     * Uses the same dispatch as the DEV branch of init, so each call reopens and re-parses the
     * file and returns a fresh CustomEnvironment rather than a stored one.
     */
    private fun customEnvironment(): CustomEnvironment {
        return dispatch(arrayOf<Any?>(this), -1975454755, 1975454756,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, this) as Int) as CustomEnvironment
    }

    /**
     * The companion state is shared by every instance. The guard counters in particular carry over
     * between objects, so one instance's calls change which calls on another instance throw.
     */
    companion object {
        private var decodeState = 0
        /**
         * Decode reads this to choose its branch and to set decodeState; it starts at 1.
         */
        private var decodeSeed = 1
        /**
         * initDecodeTable sets this, and every mix call in decode receives it.
         */
        private var decodeKey = 0L

        // Rolling counters; some accessors throw when they reach certain parities.
        private var guardCounter = 1
        /**
         * lateinit, so decodeString must not reach decode before initDecodeTable has run. Decode
         * reads positions offset to offset + length - 1, which must stay below 1741.
         */
        private lateinit var decodeTable: CharArray
        /**
         * When set, decodeString returns an empty string for every request without reading
         * decodeTable.
         */
        private var tableMissing = false
        private var guardState = 0

        @JvmField val FIRST_CONSTANT: String
        @JvmField val SECOND_CONSTANT: String
        @JvmField val THIRD_CONSTANT: String
        @JvmField val FOURTH_CONSTANT: String

        /**
         * initDecodeTable must run first, because the constants below are decoded from the table
         * it fills. Afterwards guardState becomes (1 + 81) % 128 = 82.
         */
        init {
            initDecodeTable()
            FIRST_CONSTANT = decodeString((64360 - View.resolveSizeAndState(0, 0, 0)).toChar(), TextUtils.indexOf("", "", 0, 0) + 26, KeyEvent.getMaxKeyCode() shr 16)
            SECOND_CONSTANT = decodeString((View.resolveSize(0, 0) + 11941).toChar(), (android.os.Process.myPid() shr 22) + 26, View.getDefaultSize(0, 0) + 26)
            THIRD_CONSTANT = decodeString((-1 - TextUtils.indexOf("", '0')).toChar(), Gravity.getAbsoluteGravity(0, 0) + 26, 53 - SystemClock.elapsedRealtime().compareTo(0L))
            FOURTH_CONSTANT = decodeString((ExpandableListView.getPackedPositionChild(0L) + 1).toChar(), (ViewConfiguration.getScrollBarSize() shr 8) + 26, 77 - TextUtils.indexOf("", '0', 0, 0))
            val next = guardCounter + 81
            guardState = next % 128
        }

        // Loads the custom environment when first + second == 1, otherwise returns the eleventh value.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            val invertedSecond = second.inv()
            val mixed = (invertedSecond or third).inv()
            // Worked example: with first 1, second 0 and third 0, the terms give -244 + 0 - 0 - 0
            // + 245 = 1, so the custom environment is loaded. The callers in this class pass pairs
            // summing to 1 from init and customEnvironment, and to 0 from
            // eleventhEnvironmentValue.
            return if (first * -244 + second * 246 + ((third.inv() or invertedSecond).inv() or (invertedSecond or first).inv()) * -245
                    + mixed * -245 + (first or mixed) * 245 != 1) eleventhValueOf(args) else loadCustomEnvironment(args)
        }

        // Returns -1, 0 or 1 by the sign of the value, NaN counting as negative.
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        /**
         * Double version of the same rule, used where the platform call returns a double.
         */
        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        /**
         * The one-element array carries decode's result back, and intern makes equal decoded
         * strings share a single instance. Exceptions from decode propagate unchanged.
         */
        private fun decodeString(key: Char, length: Int, offset: Int): String {
            if (tableMissing) return ""
            val out = arrayOfNulls<Any>(1)
            decode(key, length, offset, out)
            return (out[0] as String).intern()
        }

        // Decodes a string from the shared table through reflectively loaded helpers.
        private fun decode(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            // The cursor is the only loop index, and nothing in this method increments it. Both
            // loops end only if the advance helper raises cursor.index to length.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            decodeState = (decodeSeed + 87) % 128
            try {
                while (cursor.index < length) {
                    // The parity of decodeSeed + 45 picks the branch. With decodeSeed at its
                    // initial 1, step is 46, which is even, so characters are taken from
                    // decodeTable[offset + index].
                    val step = decodeSeed + 45
                    decodeState = step % 128
                    if (step % 2 != 0) {
                        val position = cursor.index
                        val encoded = decodeTable[offset shr cursor.index]
                        // Helpers are cached in ReflectionCache.methods under fixed integer keys.
                        // Both branches and the second loop use the same three keys, so whichever
                        // path loads a helper first supplies it to the others.
                        var charMethod = ReflectionCache.methods[1949535832]
                        if (charMethod == null) {
                            charMethod = (ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0),
                                    17 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                                    (ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Int::class.java)
                            ReflectionCache.methods[1949535832] = charMethod
                        }
                        // The table char's code goes in as an Int and comes back as a Long, which
                        // then feeds the mix helper together with the position, decodeKey and the
                        // per-string key char.
                        val mapped = (charMethod as Method).invoke(null, encoded.code) as Long
                        var mixMethod = ReflectionCache.methods[293044877]
                        if (mixMethod == null) {
                            mixMethod = (ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0) + 1,
                                    ExpandableListView.getPackedPositionChild(0L) + 17,
                                    (SystemClock.elapsedRealtime().compareTo(0L) + 58393).toChar()) as Class<*>)
                                    .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                            ReflectionCache.methods[293044877] = mixMethod
                        }
                        // The stored value depends on the position as well as the table char, so
                        // equal table chars at different positions can decode differently.
                        values[position] = (mixMethod as Method).invoke(null, mapped, cursor.index.toLong(), decodeKey, key.code) as Long
                        var advanceMethod = ReflectionCache.methods[1108797586]
                        if (advanceMethod == null) {
                            advanceMethod = (ReflectionCache.loadClass(ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                                    View.MeasureSpec.getMode(0) + 16,
                                    (58394 - KeyEvent.normalizeMetaState(0)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[1108797586] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, cursor, cursor)
                    } else {
                        val position = cursor.index
                        val encoded = decodeTable[offset + cursor.index]
                        var charMethod = ReflectionCache.methods[1949535832]
                        if (charMethod == null) {
                            charMethod = (ReflectionCache.loadClass(View.resolveSize(0, 0),
                                    ExpandableListView.getPackedPositionGroup(0L) + 16,
                                    (58395 - signOf(ViewConfiguration.getScrollFriction())).toChar()) as Class<*>)
                                    .getMethod("", Int::class.java)
                            ReflectionCache.methods[1949535832] = charMethod
                        }
                        val mapped = (charMethod as Method).invoke(null, encoded.code) as Long
                        var mixMethod = ReflectionCache.methods[293044877]
                        if (mixMethod == null) {
                            mixMethod = (ReflectionCache.loadClass(TextUtils.getTrimmedLength(""),
                                    15 - MotionEvent.axisFromString(""),
                                    (KeyEvent.getDeadChar(0, 0) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                            ReflectionCache.methods[293044877] = mixMethod
                        }
                        values[position] = (mixMethod as Method).invoke(null, mapped, cursor.index.toLong(), decodeKey, key.code) as Long
                        var advanceMethod = ReflectionCache.methods[1108797586]
                        if (advanceMethod == null) {
                            advanceMethod = (ReflectionCache.loadClass(ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1,
                                    signOf(TypedValue.complexToFloat(0)) + 16,
                                    (58393 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[1108797586] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, cursor, cursor)
                    }
                }
                // The second pass only narrows each stored Long to a char, keeping the low 16 bits
                // through toInt().toChar().
                val chars = CharArray(length)
                cursor.index = 0
                decodeState = (decodeSeed + 55) % 128
                while (cursor.index < length) {
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    var advanceMethod = ReflectionCache.methods[1108797586]
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass(View.resolveSize(0, 0),
                                android.os.Process.getElapsedCpuTime().compareTo(0L) + 15,
                                (58394 - TextUtils.getOffsetBefore("", 0)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1108797586] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                }
                val decoded = String(chars)
                decodeState = (decodeSeed + 99) % 128
                out[0] = decoded
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's own exception in InvocationTargetException, so
                // rethrowing the cause surfaces the original error; a throwable with no cause is
                // rethrown as is.
                throw e.cause ?: e
            }
        }

        /**
         * This always returns a CustomEnvironment. It is a default one when the file is absent,
         * when its content parses to null, or when reading or parsing throws an Exception, which
         * is only logged.
         */
        private fun loadCustomEnvironment(args: Array<Any?>): Any? {
            val platform = args[0] as EnvironmentConfig
            var customEnvironment = CustomEnvironment()
            val directory = platform.configDirectory
            // The file name is decoded, and the file is looked up in the instance's
            // configDirectory.
            val fileName = decodeString(signOf(TypedValue.complexToFloat(0)).toChar(), 21 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), 1669 - TextUtils.indexOf("", "", 0, 0))
            val file = File(directory, fileName)
            if (file.exists()) {
                var reader: BufferedReader? = null
                var stream: FileInputStream? = null
                var failure: Exception? = null
                // The inner catch handles Exceptions from opening, reading and parsing. The outer
                // catch sees Errors, plus anything thrown while the inner catch logs, and closes
                // whatever was opened before rethrowing.
                try {
                    try {
                        val builder = StringBuilder()
                        stream = FileInputStream(file)
                        reader = BufferedReader(InputStreamReader(stream))
                        while (true) {
                            // Lines are joined with no separator, so the parser receives the
                            // file's text without its line breaks.
                            val line = reader.readLine() ?: break
                            builder.append(line)
                        }
                        val parsed = platform.parseCustomEnvironment(builder)
                        if (parsed != null) {
                            val counter = guardCounter + 39
                            guardState = counter % 128
                            customEnvironment = parsed
                        }
                    } catch (e: Exception) {
                        failure = e
                        Timber.e(e, decodeString((SystemClock.elapsedRealtime().compareTo(0L) + 59675).toChar(), 51 - View.resolveSizeAndState(0, 0, 0), 1690 - Gravity.getAbsoluteGravity(0, 0)))
                    }
                } catch (e: Throwable) {
                    if (reader != null) {
                        val counter = guardCounter + 97
                        guardState = counter % 128
                        platform.closeReader(reader)
                    }
                    if (stream != null) {
                        platform.closeStream(stream)
                    }
                    throw e
                }
                // With no failure recorded, both the stream and the reader were assigned before
                // reading began, which the non-null assertions rely on.
                if (failure == null) {
                    platform.closeReader(reader!!)
                    platform.closeStream(stream!!)
                } else {
                    // On the failure path either object may be null, for example when
                    // FileInputStream itself threw.
                    if (reader != null) {
                        val counter = guardCounter + 11
                        guardState = counter % 128
                        platform.closeReader(reader)
                    }
                    if (stream != null) {
                        platform.closeStream(stream)
                    }
                }
            }
            // This check sits outside every try, so it can throw ArithmeticException when
            // guardState is odd, even after a successful load, and that exception leaves the
            // constructor.
            val counter = guardState + 15
            guardCounter = counter % 128
            if (counter % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return customEnvironment
        }

        /**
         * The NullPointerException fires when guardState is odd. When it does not, state is even
         * and state + 5 is odd, so the ArithmeticException is not reached, and guardCounter ends
         * at (guardState + 5) % 128.
         */
        private fun eleventhValueOf(args: Array<Any?>): Any? {
            val platform = args[0] as EnvironmentConfig
            var state = guardState
            val next = state + 43
            guardCounter = next % 128
            val parity = next % 2
            val value = platform.eleventhEnvironmentValue
            if (parity == 0) {
                throw NullPointerException()
            }
            state += 5
            guardCounter = state % 128
            if (state % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

        @JvmStatic
        internal fun initDecodeTable() {
            // 1741 is the size every decode offset and length must fit within.
            val chars = CharArray(1741)
            // asCharBuffer reads each pair of bytes as one big-endian char, so the byte array must
            // hold 3482 bytes to fill the table.
            val table = ByteBuffer.wrap(""
                    .toByteArray(charset("ISO-8859-1"))).asCharBuffer()
            // The table's data is not in this source: what the buffer holds is read, and no string
            // is decoded from a table that lacks the rest (decodeString answers empty).
            tableMissing = table.remaining() < 1741
            // At most 1741 chars are copied. Any positions not filled stay as zero chars, and
            // tableMissing then stops decodeString from reading them.
            table.get(chars, 0, minOf(1741, table.remaining()))
            decodeTable = chars
            // This key is set after the table is filled, and decode passes it to every mix call.
            decodeKey = 3992864544217958251L
        }
    }
}
