/*
 * Decides whether a zero-distance state holds by combining four checks: a feature flag, the latest
 * packet's distance, the discipline's distance support and a tag rule. isValid sends itself
 * through the companion's dispatch to evaluate, which short-circuits, so the later checks run only
 * when the earlier ones pass. The flag and the packet flow are reached through reflective dispatch
 * calls that also pass the receiver's identityHashCode. handleNavigation stands apart from these
 * checks and only forwards a source to the injected dispatcher.
 */
package o

import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.FinalPacket
import kotlinx.coroutines.flow.StateFlow
import java.lang.reflect.InvocationTargetException
import javax.inject.Inject

class ZeroDistanceChecker @Inject constructor(
    private val dispatcher: NavigationDispatcher,
    private val connection: FeatureFlagChecker,
    private val stateHolder: PacketStateHolder,
    private val provider: DisciplineProvider,
    private val tagAdapter: TagSource
) {
    fun handleNavigation(source: NavigationSource) {
        val step = counterC + 97
        counterD = step % 128
        if (step % 2 == 0) {
            dispatcher.navigate(source)
            throw NullPointerException()
        }
        // Forwards the source to the dispatcher and does not depend on any of the validity checks.
        dispatcher.navigate(source)
        val endStep = counterC + 101
        counterD = endStep % 128
    }

    private fun isConnectionAllowed(): Boolean {
        val step = counterC + 107
        counterD = step % 128
        val flags = FeatureFlags
        // The flag is fetched through the registry's reflective accessor.
        val allowed = connection.isEnabled(
            (FeatureFlags.dispatch(
                arrayOf<Any?>(flags),
                140833324,
                -140833318,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, flags) as Int
            ) as FeatureFlagEntry) as FeatureFlag
        )
        val endStep = counterD + 105
        counterC = endStep % 128
        if (endStep % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return allowed
    }

    private fun isDistanceZero(): Boolean {
        try {
            val step = counterD + 29
            counterC = step % 128
            var isZero = false
            if (step % 2 != 0) {
                val holder = stateHolder
                val packet = (PacketStateHolder.dispatch(
                    arrayOf<Any?>(holder),
                    1770220221,
                    -1770220218,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, holder) as Int
                ) as StateFlow<*>).value as FinalPacket?
                throw NullPointerException()
            }
            val holder = stateHolder
            // The packet is the current value of the StateFlow the holder exposes. A missing
            // packet counts as distance 0.0, so the method returns true before any packet arrives.
            // The comparison is exact, so a tiny nonzero distance such as 0.001 fails.
            val packet = (PacketStateHolder.dispatch(
                arrayOf<Any?>(holder),
                1770220221,
                -1770220218,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, holder) as Int
            ) as StateFlow<*>).value as FinalPacket?
            if ((packet?.distance ?: 0.0) == 0.0) {
                val matchStep = counterC + 93
                counterD = matchStep % 128
                isZero = true
            } else {
                val otherStep = counterC + 101
                counterD = otherStep % 128
            }
            return isZero
        } catch (thrown: Throwable) {
            throw thrown
        }
    }

    private fun hasDiscipline(): Boolean {
        // A null discipline counts as having no distance support, so the result is false and
        // hasDistance is never called.
        val discipline = provider.getDiscipline().value as DigitalFitnessDiscipline?
        val hasDistance: Boolean
        if (discipline != null) {
            val step = counterC + 1
            counterD = step % 128
            hasDistance = discipline.hasDistance()
            val endStep = counterC + 85
            counterD = endStep % 128
        } else {
            hasDistance = false
        }
        return hasDistance
    }

    private fun tagsAccepted(): Boolean {
        val step = counterC + 25
        counterD = step % 128
        // TagRules.isAccepted alone decides the result, based on the injected tag source.
        val accepted = TagRules.isAccepted(tagAdapter)
        val endStep = counterD + 121
        counterC = endStep % 128
        if (endStep % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return accepted
    }

    // True only when all four checks pass.
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun isValid(): Boolean {
        // The receiver travels as args[0] for evaluate to unpack; the reflective identityHashCode
        // call can throw the declared exceptions.
        return dispatch(
            arrayOf<Any?>(this),
            1766906907,
            -1766906907,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as Boolean
    }

    companion object {
        private var counterC: Int = 0

        private var counterD: Int = 1

        @JvmStatic
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        /**
         * Ignores selector, modifier and identityHash and always evaluates args; args[0] must be a
         * ZeroDistanceChecker, or the cast in evaluate fails.
         */
        fun dispatch(args: Array<Any?>, selector: Int, modifier: Int, identityHash: Int): Any {
            return evaluate(args)
        }

        @JvmStatic
        private fun evaluate(args: Array<Any?>): Any {
            var result = false
            val checker = args[0] as ZeroDistanceChecker
            val step = counterC + 55
            counterD = step % 128
            // The && chain stops at the first false. If the flag is off, the packet flow is never
            // read, and hasDiscipline and tagsAccepted run only after both earlier checks return
            // true.
            if (checker.isConnectionAllowed() && checker.isDistanceZero()) {
                val midStep = counterD + 37
                counterC = midStep % 128
                if (checker.hasDiscipline() && checker.tagsAccepted()) {
                    val endStep = counterD + 113
                    counterC = endStep % 128
                    result = true
                }
            }
            return result
        }
    }
}
