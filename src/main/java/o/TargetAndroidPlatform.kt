/*
 * Keeps five boolean flags, each in a MutableStateFlow that only this class writes and that
 * callers observe through a read-only StateFlow getter. Most setters write their flow directly,
 * but the fifth-flag setter and the third-flag toggle pass an argument array and a pair of
 * constants to the static dispatch, which picks the handler. Every member also steps the
 * companion's counterA or counterB modulo 128. Several members throw when the stepped sum has a
 * certain parity. Because these counters are shared by all instances, whether a call returns
 * depends on the calls made before it.
 */
package o

import app.BooleanFlows as StateFlowToggles
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

class TargetAndroidPlatform @Injectable constructor() {

    private val firstFlag = MutableStateFlow(false)
    /**
     * The getters hand out only these asStateFlow views, so the setters below remain the only
     * writers of each flag.
     */
    private val firstStateView: StateFlow<Boolean> = firstFlag.asStateFlow()

    private val secondFlag = MutableStateFlow(false)
    private val secondStateView: StateFlow<Boolean> = secondFlag.asStateFlow()

    private val thirdFlag = MutableStateFlow(false)
    private val thirdStateView: StateFlow<Boolean> = thirdFlag.asStateFlow()

    private val fourthFlag = MutableStateFlow(false)
    private val fourthStateView: StateFlow<Boolean> = fourthFlag.asStateFlow()

    private val fifthFlag = MutableStateFlow(false)
    private val fifthStateView: StateFlow<Boolean> = fifthFlag.asStateFlow()

    /**
     * The flag is written on both branches, so when counterB + 79 is even the value is already
     * stored before the NullPointerException. From the initial counterB of 0 the sum is 79, which
     * is odd, so the method returns normally.
     */
    fun setFirstFlag(value: Boolean) {
        val next = counterB + 79
        counterA = next % 128
        if (next % 2 == 0) {
            firstFlag.value = value
            throw NullPointerException()
        }
        firstFlag.value = value
    }

    fun setSecondFlag(value: Boolean) {
        var next = counterB + 93
        counterA = next % 128
        secondFlag.value = value
        next = counterB + 37
        counterA = next % 128
    }

    /**
     * The stored value is true exactly when counterB + 83 is odd. With counterB at 0 the sum is
     * 83, so true is stored, while counterB at 1 gives 84 and stores false.
     */
    fun setThirdFlagTrue() {
        val next = counterB + 83
        counterA = next % 128
        val value: Boolean
        if (next % 2 == 0) {
            value = false
        } else {
            value = true
        }
        thirdFlag.value = value
    }

    /**
     * This mirrors the method above: an odd counterB + 57 stores false and an even sum stores
     * true.
     */
    fun setThirdFlagFalse() {
        val next = counterB + 57
        counterA = next % 128
        val value: Boolean
        if (next % 2 == 0) {
            value = true
        } else {
            value = false
        }
        thirdFlag.value = value
    }

    /**
     * The method logs and stores the value before the parity check, so an even counterB + 37
     * throws after the flag has already changed.
     */
    fun setFourthFlag(value: Boolean) {
        Timber.d("setIsTargetMetricsHidden() called with: hide = $value")
        fourthFlag.value = value
        val next = counterB + 37
        counterA = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun setFifthFlag(value: Boolean) {
        // The identity hash is looked up reflectively and passed to dispatch as its last argument.
        val hash = Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
            .invoke(null, this) as Int
        // The constants give -1910693406 + 1910693407 = 1, which routes dispatch to applyFifthFlag
        // with this instance and the value.
        dispatch(arrayOf<Any?>(this, value), -1910693406, 1910693407, hash)
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun toggleThirdFlag() {
        val hash = Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
            .invoke(null, this) as Int
        // The constants give -27432608 + 27432608 = 0, which is not 1, so dispatch routes to
        // applyThirdFlagToggle.
        dispatch(arrayOf<Any?>(this), -27432608, 27432608, hash)
    }

    val firstState: StateFlow<Boolean>
        get() {
            val current = counterA
            var next = current + 33
            counterB = next % 128
            val flow = firstStateView
            next = current + 19
            counterB = next % 128
            return flow
        }

    val secondState: StateFlow<Boolean>
        get() {
            val current = counterB
            var next = current + 99
            counterA = next % 128
            val flow = secondStateView
            next = current + 5
            counterA = next % 128
            return flow
        }

    /**
     * An odd counterA + 99 throws. The initial counterA of 1 gives 100, which is even, so the flow
     * is returned.
     */
    val thirdState: StateFlow<Boolean>
        get() {
            val next = counterA + 99
            counterB = next % 128
            val flow = thirdStateView
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return flow
        }

    /**
     * Starting from counterB 0, next is 19, which is odd, so counterA becomes 19, counterB becomes
     * 36 and the view is returned. An even sum throws instead.
     */
    val fourthState: StateFlow<Boolean>
        get() {
            val next = counterB + 19
            var current = next % 128
            counterA = current
            val flow: StateFlow<Boolean>
            if (next % 2 == 0) {
                flow = fourthStateView
                throw ArithmeticException("/ by zero")
            } else {
                flow = fourthStateView
            }
            current += 17
            counterB = current % 128
            return flow
        }

    val fifthState: StateFlow<Boolean>
        get() {
            val next = counterB + 75
            counterA = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return fifthStateView
        }

    companion object {
        // Shared counters whose parity decides the throwing branches.
        private var counterA: Int = 1
        private var counterB: Int = 0

        /**
         * Any sum other than 1, including 0, goes to the toggle. The handlers cast os by slot, so
         * os must hold the platform first and, for the fifth flag, a Boolean second.
         */
        @JvmStatic
        fun dispatch(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            val inverted = i1.inv()
            // The sum reduces to i + i1; a result of 1 selects the fifth-flag update.
            return if (i * 1649 + i1 * 825 + (i or inverted) * -824 + (i1 or i) * -1648 +
                (i.inv() or inverted) * 824 != 1
            ) {
                applyThirdFlagToggle(os)
            } else {
                applyFifthFlag(os)
            }
        }

        /**
         * This handler reaches the third flag's MutableStateFlow directly. With counterA at 1,
         * counterA + 31 is 32, which is even, so it returns null without throwing.
         */
        private fun applyThirdFlagToggle(os: Array<Any?>): Any? {
            val platform = os[0] as TargetAndroidPlatform
            var next = counterA + 1
            counterB = next % 128
            StateFlowToggles.toggle(platform.thirdFlag)
            next = counterA + 31
            counterB = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * counterB is first set to (counterA + 15) % 128, and the parity test then adds 25 to that
         * new value. For example, counterA 1 gives counterB 16 and then 41, which is odd, so the
         * handler returns null after storing the value.
         */
        private fun applyFifthFlag(os: Array<Any?>): Any? {
            val platform = os[0] as TargetAndroidPlatform
            val value = os[1] as Boolean
            var next = counterA + 15
            counterB = next % 128
            platform.fifthFlag.value = value
            next = counterB + 25
            counterA = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }
    }
}
