/*
 * Maps an animation fraction through a cubic Bezier curve whose ends are fixed at (0,0) and (1,1)
 * and whose two inner control points are given. getInterpolation first solves x(t) = input for the
 * curve parameter t by Newton iteration, using bezierXReflective (routed through dispatch to
 * bezierX) and bezierDerivativeX. It then returns y(t) from bezierY. The polynomial coefficients
 * live in three mutable PointF fields that are rewritten on every evaluation: bezierX writes their
 * x parts and bezierY their y parts, so the slope depends on bezierX having run first. The
 * companion holds ready-made curves.
 */
package o

import android.graphics.PointF
import android.view.animation.Interpolator

class CubicBezierInterpolator(
    private var startPoint: PointF,
    private var endPoint: PointF
) : Interpolator {

    /**
     * Cubic, quadratic and linear coefficients (a, b, c in a*t^3 + b*t^2 + c*t) for each axis;
     * they start at zero and hold real values only after bezierX or bezierY has filled them.
     */
    private var coefficientA = PointF()
    private var coefficientB = PointF()
    private var coefficientC = PointF()

    /**
     * Wraps two control points given as separate coordinates, e.g. (0.25f, 0.1f, 0.25f, 1f) for
     * EASE.
     */
    constructor(startX: Float, startY: Float, endX: Float, endY: Float)
            : this(PointF(startX, startY), PointF(endX, endY))

    init {
        // Only the x coordinates are range-checked, so y may leave [0, 1] and the output may
        // overshoot. With both x values in [0, 1], x(t) never decreases for t in [0, 1], so each
        // input has a single matching t.
        if (startPoint.x < 0.0f || startPoint.x > 1.0f) {
            throw IllegalArgumentException("startX value must be in the range [0, 1]")
        }
        val first = counter + 57
        state = first % 128
        if (endPoint.x < 0.0f || endPoint.x > 1.0f) {
            throw IllegalArgumentException("endX value must be in the range [0, 1]")
        }
        val second = counter + 95
        state = second % 128
        val parity = second % 2
    }

    override fun getInterpolation(input: Float): Float {
        val unused = 2 % 2
        val first = counter + 73
        state = first % 128
        val parity = first % 2
        // An input of 0 returns at once with t = 0, because x(0) is 0 and y(0) is 0.
        val result = bezierY(bezierSolveT(input))
        val second = state + 81
        counter = second % 128
        val secondParity = second % 2
        return result
    }

    /**
     * Derives the y coefficients from the control points on each call and evaluates y(t) in Horner
     * form. For EASE, c = 0.3, b = 2.4 and a = -1.7, so t = 0.5 gives 0.5*(0.3+(2.4-0.85)*0.5) =
     * 0.5375.
     */
    private fun bezierY(t: Float): Float {
        val unused = 2 % 2
        val first = state + 39
        counter = first % 128
        val parity = first % 2
        coefficientC.y = startPoint.y * 3f
        coefficientB.y = 3f * (endPoint.y - startPoint.y) - coefficientC.y
        coefficientA.y = 1.0f - coefficientC.y - coefficientB.y
        val result = t * (coefficientC.y + (coefficientB.y + coefficientA.y * t) * t)
        val second = counter + 105
        state = second % 128
        val secondParity = second % 2
        return result
    }

    /** Solves the curve parameter for the given x with Newton's method. */
    private fun bezierSolveT(input: Float): Float {
        val unused = 2 % 2
        val first = state + 123
        counter = first % 128
        val parity = first % 2
        // The input itself is the first guess, since x runs from 0 at t = 0 to 1 at t = 1.
        var t = input
        // At most 13 steps are taken (i from 1 to 13). If no step lands within 0.001 of the
        // target, the t after the last step is returned as it stands.
        for (i in 1 until 14) {
            val step = state + 101
            counter = step % 128
            val error: Float
            if (step % 2 != 0) {
                error = bezierXReflective(t) * input
                if (Math.abs(error) < 0.001) {
                    val exit = state + 67
                    counter = exit % 128
                    val exitParity = exit % 2
                    return t
                }
            } else {
                error = bezierXReflective(t) - input
                if (Math.abs(error) < 0.001) {
                    val exit = state + 67
                    counter = exit % 128
                    val exitParity = exit % 2
                    return t
                }
            }
            // Newton step t - f(t)/f'(t), where bezierDerivativeX reads the x coefficients that
            // bezierXReflective has just written. A zero slope makes the float division yield
            // infinity or NaN rather than throwing.
            t -= error / bezierDerivativeX(t)
            val next = state + 123
            counter = next % 128
            val nextParity = next % 2
        }
        return t
    }

    /**
     * Slope dx/dt = 3a*t^2 + 2b*t + c, computed from the x coefficients, so bezierX must already
     * have run for this instance. For EASE, a = 1, b = -0.75 and c = 0.75, so t = 0.5 gives
     * 0.75+0.5*(-1.5+1.5) = 0.75.
     */
    private fun bezierDerivativeX(t: Float): Float {
        val unused = 2 % 2
        val first = state + 91
        counter = first % 128
        val parity = first % 2
        val result = coefficientC.x + t * (2 * coefficientB.x + coefficientA.x * 3.0f * t)
        val second = state + 101
        counter = second % 128
        if (second % 2 != 0) {
            val unreachable = 38 / 0
        }
        return result
    }

    /**
     * Evaluates x(t) by passing this instance and t through dispatch and casting the boxed result
     * back; dispatch ignores the identity hash argument.
     */
    private fun bezierXReflective(t: Float): Float {
        return dispatch(
            arrayOf(this, t), 1137464299, -1137464299,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as Float
    }

    companion object {
        // Counters that drive the branch checks of this class.
        private var state = 1
        private var counter = 0
        private var companionCounter = 0
        private var companionState = 1

        /**
         * Curves built once, when the companion initializes. The public ones are exposed as static
         * fields through JvmField.
         */
        @JvmField
        val EASE = CubicBezierInterpolator(0.250f, 0.100f, 0.250f, 1.000f)
        /**
         * EASE_IN_OUT and EASE_IN_OUT_ALT share the same control points but are separate
         * instances; callers reach them through easeInOutValue and easeInOutAltValue.
         */
        private val EASE_IN_OUT = CubicBezierInterpolator(0.500f, 0.000f, 0.250f, 1.000f)
        @JvmField
        val EASE_OUT = CubicBezierInterpolator(0.160f, 1.000f, 0.300f, 1.000f)
        @JvmField
        val EASE_IN_OUT_SINE = CubicBezierInterpolator(0.550f, 0.000f, 1.000f, 0.450f)
        @JvmField
        val ANTICIPATE = CubicBezierInterpolator(0.700f, 0.000f, 0.840f, 0.000f)
        private val EASE_IN_OUT_ALT = CubicBezierInterpolator(0.500f, 0.000f, 0.250f, 1.000f)
        @JvmField
        val EASE_IN = CubicBezierInterpolator(0.500f, 0.000f, 1.000f, 1.000f)

        init {
            val first = state + 81
            counter = first % 128
            if (first % 2 != 0) {
                throw NullPointerException()
            }
        }

        /** Computes the x coordinate of the curve; only [args] is used. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, keyComplement: Int, identity: Int): Any {
            return bezierX(args)
        }

        /**
         * Unpacks the instance and t (any Number) from args, rewrites that instance's x
         * coefficients and returns x(t) boxed. For EASE, c = 0.75, b = -0.75 and a = 1, so t = 0.5
         * gives 0.5*(0.75+(-0.75+0.5)*0.5) = 0.3125.
         */
        private fun bezierX(args: Array<Any?>): Any {
            val interpolator = args[0] as CubicBezierInterpolator
            val t = (args[1] as Number).toFloat()
            val unused = 2 % 2
            val first = counter + 85
            state = first % 128
            val parity = first % 2
            interpolator.coefficientC.x = interpolator.startPoint.x * 3f
            interpolator.coefficientB.x = 3f * (interpolator.endPoint.x - interpolator.startPoint.x) -
                    interpolator.coefficientC.x
            interpolator.coefficientA.x = 1.0f - interpolator.coefficientC.x - interpolator.coefficientB.x
            val result = t * (interpolator.coefficientC.x +
                    (interpolator.coefficientB.x + interpolator.coefficientA.x * t) * t)
            val second = counter + 97
            state = second % 128
            if (second % 2 == 0) {
                val unreachable = 72 / 0
            }
            return result
        }

        /**
         * Hands out the shared EASE_IN_OUT instance itself, not a copy.
         */
        fun easeInOutValue(): CubicBezierInterpolator {
            val unused = 2 % 2
            val first = companionCounter + 9
            companionState = first % 128
            val parity = first % 2
            val snapshot = counter
            val second = snapshot + 107
            state = second % 128
            val interpolator = EASE_IN_OUT
            val third = snapshot + 51
            state = third % 128
            if (third % 2 == 0) {
                throw NullPointerException()
            }
            val fourth = companionState + 23
            companionCounter = fourth % 128
            if (fourth % 2 != 0) {
                throw NullPointerException()
            }
            return interpolator
        }

        fun easeInOutAltValue(): CubicBezierInterpolator {
            val unused = 2 % 2
            val first = companionState + 61
            companionCounter = first % 128
            if (first % 2 != 0) {
                easeInOutAltInstance()
                throw NullPointerException()
            }
            // Returns the shared EASE_IN_OUT_ALT instance.
            return easeInOutAltInstance()
        }

        private fun easeInOutAltInstance(): CubicBezierInterpolator {
            val unused = 2 % 2
            val first = state + 41
            counter = first % 128
            val parity = first % 2
            val interpolator = EASE_IN_OUT_ALT
            if (parity != 0) {
                val unreachable = 11 / 0
            }
            return interpolator
        }
    }
}
