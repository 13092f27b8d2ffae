/*
 * Animates a scroll offset over time in one of two modes: a fixed-duration scroll eased by an
 * interpolator (mode 0), or a fling whose distance and duration come from the start velocity and a
 * precomputed spline (mode 1). startScroll or startFling records the start time, the start and end
 * points and the mode. The caller then polls update each frame, which recomputes currX/currY from
 * the elapsed animation time and sets finished once the end is reached. Fling physics scale with
 * screen density through ppi. When the flywheel flag is set, a second fling started while one is
 * running can add the running velocity. The spline tables are built once in the companion
 * initializer.
 */
package o

import android.content.Context
import android.content.pm.ApplicationInfo
import android.view.ViewConfiguration
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * flywheel lets startFling add the velocity of a still-running animation to a new fling in the
 * same direction. A null interpolator falls back to ViscousFluidInterpolator.
 */
open class FlingScroller(context: Context, interpolator: Interpolator?, private val flywheel: Boolean) {
    /**
     * 0 means an interpolated scroll and 1 a fling; update and getCurrVelocity branch on this
     * value.
     */
    private var mode: Int = 0
    private var finished: Boolean = true
    private var flingFriction: Float = ViewConfiguration.getScrollFriction()
    private val accessCounter: Interpolator = interpolator ?: ViscousFluidInterpolator()
    /**
     * Pixels per inch, taking a density of 1 as 160 dpi, so a density of 2 gives 320.
     */
    private val ppi: Float = context.resources.displayMetrics.density * 160.0f
    private var deceleration: Float = computeDeceleration(ViewConfiguration.getScrollFriction())
    /**
     * Fixed base for the fling math; with ppi 320 it is 320 × 386.0878 × 0.84 ≈ 103,780.
     */
    private var physicalCoeff: Float = computeDeceleration(0.84f)
    private var currX: Int = 0
    private var currY: Int = 0
    private var startX: Int = 0
    private var startY: Int = 0
    private var finalX: Int = 0
    private var finalY: Int = 0
    private var xMin: Int = 0
    private var xMax: Int = 0
    private var yMin: Int = 0
    private var yMax: Int = 0
    private var duration: Int = 0
    private var startTime: Long = 0
    /**
     * deltaX and appContext hold the scroll's dx and dy as floats for the mode 0 interpolation.
     */
    private var deltaX: Float = 0f
    private var appContext: Float = 0f
    private var invDuration: Float = 0f
    private var currVelocity: Float = 0f
    private var startVelocity: Float = 0f
    /**
     * Signed fling distance, used to turn the spline slope into currVelocity.
     */
    private var splineDistance: Int = 0

    /**
     * Chooses flywheel from the context via supportsFlywheel, which can throw the listed
     * reflection exceptions.
     */
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    constructor(context: Context, interpolator: Interpolator?) : this(context, interpolator, Companion.supportsFlywheel(context))

    private fun computeDeceleration(f: Float): Float {
        // Multiplies ppi by 386.0878 and the given friction; the same helper builds deceleration
        // from the system friction and physicalCoeff from 0.84.
        return this.ppi * 386.0878f * f
    }

    fun setFinished(finished: Boolean) {
        this.finished = finished
    }

    fun isFinished(): Boolean {
        return this.finished
    }

    fun getCurrX(): Int {
        return this.currX
    }

    fun getCurrY(): Int {
        return this.currY
    }

    fun getStartX(): Int {
        return this.startX
    }

    fun getStartY(): Int {
        return this.startY
    }

    fun getFinalX(): Int {
        return this.finalX
    }

    fun getFinalY(): Int {
        return this.finalY
    }

    open fun getCurrVelocity(): Float {
        // During a fling this returns the velocity last computed by update. Otherwise it falls
        // back to a linear decay from startVelocity, which only startFling sets.
        return if (this.mode == 1) this.currVelocity else this.startVelocity - ((this.deceleration * this.timePassed().toFloat()) / 2000.0f)
    }

    open fun timePassed(): Int {
        // Elapsed milliseconds on the animation clock since the last startScroll or startFling;
        // the value is not clamped to duration.
        return (AnimationUtils.currentAnimationTimeMillis() - this.startTime).toInt()
    }

    /**
     * Returns false only when already finished, so a caller can loop until it does; the call that
     * reaches the end still returns true.
     */
    open fun update(): Boolean {
        if (this.finished) {
            return false
        }
        val timePassed: Int = (AnimationUtils.currentAnimationTimeMillis() - this.startTime).toInt()
        // Once the elapsed time reaches duration, the else branch snaps to the final position, so
        // a duration of 0 finishes on the first call.
        if (timePassed < this.duration) {
            when (this.mode) {
                0 -> {
                    // t runs from 0 toward 1 and the interpolated fraction scales both deltas;
                    // with dx 200 and an interpolation of 0.5, currX is startX + 100.
                    val t: Float = timePassed.toFloat() * this.invDuration
                    val interpolation: Float = this.accessCounter.getInterpolation(t)
                    this.currX = this.startX + Math.round(this.deltaX * interpolation)
                    this.currY = this.startY + Math.round(interpolation * this.appContext)
                }
                1 -> {
                    val timePassed2 = timePassed.toFloat() / this.duration.toFloat()
                    // Index into SPLINE_POSITION. Because elapsed < duration, t < 1, so i is at
                    // most 99 and i + 1 stays within the 101 samples.
                    val i: Int = (100.0f * timePassed2).toInt()
                    val currentState: Float
                    var distanceCoef = 1.0f
                    var velocityCoef = 0.0f
                    if (i < 100) {
                        val f3: Float = i.toFloat() / 100.0f
                        val coef = i + 1
                        currentState = SPLINE_POSITION[i]
                        // Linear interpolation between samples i and i+1. For t 0.253, i is 25,
                        // the slope is (P[26] − P[25]) / 0.01 and the distance is P[25] + 0.003 ×
                        // slope.
                        velocityCoef = (SPLINE_POSITION[coef] - currentState) / (coef.toFloat() / 100.0f - f3)
                        distanceCoef = currentState + ((timePassed2 - f3) * velocityCoef)
                    }
                    // The slope is per unit of normalized time, so dividing by duration in ms and
                    // multiplying by 1000 gives pixels per second.
                    this.currVelocity = (velocityCoef * this.splineDistance.toFloat()) / this.duration.toFloat() * 1000.0f
                    this.currX = this.startX + Math.round((this.finalX - this.startX).toFloat() * distanceCoef)
                    // Clamps to the bounds passed to startFling; finalX/finalY were clamped the
                    // same way, so a fling that hits a bound can finish early below.
                    this.currX = Math.min(this.currX, this.xMax)
                    this.currX = Math.max(this.currX, this.xMin)
                    this.currY = this.startY + Math.round((this.finalY - this.startY).toFloat() * distanceCoef)
                    this.currY = Math.min(this.currY, this.yMax)
                    this.currY = Math.max(this.currY, this.yMin)
                    // Finishes before duration when both axes already sit at their targets, for
                    // example after clamping to a bound.
                    if (this.currX == this.finalX && this.currY == this.finalY) {
                        this.finished = true
                    }
                }
            }
        } else {
            this.currX = this.finalX
            this.currY = this.finalY
            this.finished = true
        }
        return true
    }

    open fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        this.mode = 0
        this.finished = false
        this.duration = duration
        // Start times use the animation clock, so update and timePassed measure from the same
        // base.
        this.startTime = AnimationUtils.currentAnimationTimeMillis()
        this.startX = startX
        this.startY = startY
        this.finalX = startX + dx
        this.finalY = startY + dy
        this.deltaX = dx.toFloat()
        this.appContext = dy.toFloat()
        // Precomputed so that update multiplies rather than divides on each frame.
        this.invDuration = 1.0f / this.duration.toFloat()
    }

    open fun startFling(startX: Int, startY: Int, velocityX: Int, velocityY: Int, minX: Int, maxX: Int, minY: Int, maxY: Int) {
        var velocityX = velocityX
        var velocityY = velocityY
        // Only while a previous animation is unfinished, the running velocity is projected onto
        // that animation's direction. It is added when both axis signs agree with the new
        // velocity; otherwise the new velocity is used alone.
        if (this.flywheel && !this.finished) {
            val currVel = this.getCurrVelocity()
            val distX = (this.finalX - this.startX).toFloat()
            val distY = (this.finalY - this.startY).toFloat()
            val norm = Math.hypot(distX.toDouble(), distY.toDouble()).toFloat()
            val accelX = (distX / norm) * currVel
            val accelY = (distY / norm) * currVel
            if (Math.signum(velocityX.toFloat()) == Math.signum(accelX) && Math.signum(velocityY.toFloat()) == Math.signum(accelY)) {
                velocityX = (accelX + velocityX.toFloat()).toInt()
                velocityY = (accelY + velocityY.toFloat()).toInt()
            }
        }
        this.mode = 1
        this.finished = false
        // Speed is the magnitude across both axes and is never negative, so the signum below is 1
        // or 0.
        var velocity = Math.hypot(velocityX.toDouble(), velocityY.toDouble()).toFloat()
        this.startVelocity = velocity
        this.duration = this.getSplineDuration(velocity)
        this.startTime = AnimationUtils.currentAnimationTimeMillis()
        this.startX = startX
        this.startY = startY
        // Unit direction per axis. With zero speed both are 1, and the spline gives zero distance
        // and zero duration, so the target equals the start after clamping.
        var coeffX: Float = if (velocity == 0.0f) 1.0f else velocityX.toFloat() / velocity
        var coeffY: Float = if (velocity == 0.0f) 1.0f else velocityY.toFloat() / velocity
        val totalDistance = this.getSplineFlingDistance(velocity).toDouble()
        this.splineDistance = (Math.signum(velocity) * totalDistance).toInt()
        this.xMin = minX
        this.xMax = maxX
        this.yMin = minY
        this.yMax = maxY
        // The target is the start plus the distance along each axis, then clamped to [min, max];
        // if min is above max, the result is min.
        this.finalX = Math.round(coeffX * totalDistance).toInt() + startX
        this.finalX = Math.min(this.finalX, this.xMax)
        this.finalX = Math.max(this.finalX, this.xMin)
        this.finalY = Math.round(totalDistance * coeffY).toInt() + startY
        this.finalY = Math.min(this.finalY, this.yMax)
        this.finalY = Math.max(this.finalY, this.yMin)
    }

    private fun getSplineDeceleration(velocity: Float): Double {
        // Log of 0.35 × |velocity| over friction × physicalCoeff, shared by duration and distance.
        // Example: with friction × physicalCoeff = 1000 and speed 2000, this is ln 0.7 ≈ −0.357,
        // giving about 769 ms and 538 px.
        return Math.log((0.35f * Math.abs(velocity) / (this.flingFriction * this.physicalCoeff)).toDouble())
    }

    private fun getSplineDuration(velocity: Float): Int {
        // Duration in ms is 1000 × e^(l / (DECELERATION_RATE − 1)); with DECELERATION_RATE ≈
        // 2.358, the divisor is about 1.358.
        return (1000.0 * Math.exp(getSplineDeceleration(velocity) / (Companion.DECELERATION_RATE.toDouble() - 1.0))).toInt()
    }

    private fun getSplineFlingDistance(velocity: Float): Double {
        val l: Double = getSplineDeceleration(velocity)
        val decelMinusOne: Double = Companion.DECELERATION_RATE - 1.0
        // Distance grows as e^(l × DECELERATION_RATE / (DECELERATION_RATE − 1)), which is about
        // e^(1.736 l).
        return (this.flingFriction * this.physicalCoeff) * Math.exp((Companion.DECELERATION_RATE / decelMinusOne) * l)
    }

    /**
     * Default easing for startScroll: an input scaled by 8 rises slowly, then eases out
     * exponentially, normalized so that input 1 gives 1.
     */
    internal class ViscousFluidInterpolator : Interpolator {
        override fun getInterpolation(input: Float): Float {
            val interpolated = VISCOUS_FLUID_NORMALIZE * viscousFluid(input)
            // The offset is applied only to positive values, so 0 maps to 0.
            return if (interpolated > 0.0f) interpolated + VISCOUS_FLUID_OFFSET else interpolated
        }

        companion object {
            /**
             * Scales the curve so that viscousFluid(1) becomes 1; the offset absorbs any float
             * rounding left at that end.
             */
            private val VISCOUS_FLUID_NORMALIZE: Float = 1.0f / viscousFluid(1.0f)
            private val VISCOUS_FLUID_OFFSET: Float = 1.0f - VISCOUS_FLUID_NORMALIZE * viscousFluid(1.0f)

            private fun viscousFluid(input: Float): Float {
                val x = input * 8.0f
                // At x = 1 both branches give 0.36787945, so the curve is continuous; the second
                // branch approaches 1 as x grows.
                return if (x < 1.0f) {
                    x - (1.0f - Math.exp(-x.toDouble()).toFloat())
                } else {
                    0.36787945f + (1.0f - Math.exp((1.0f - x).toDouble()).toFloat()) * 0.63212055f
                }
            }
        }
    }

    companion object {
        /**
         * Byte table read by decodeString and supportsFlywheel to rebuild names; the index
         * positions used there must stay stable.
         */
        @JvmField
        val ENCODED: ByteArray = byteArrayOf(91, -13, 111, 42, 21, -2, 22, 5, 2, 3, -46, 61, 20, 7, 14, -7, 17, 14, -62,
                29, 52, 7, 14, -7, 27, 4, 6, 23, -43, 55, 8, 4, 5, 2, 6, 27, -3, 14, 7, -29, 45, 0, 17)
        const val ENCODED_SEED = 224
        private const val NB_SAMPLES = 100
        private val SPLINE_POSITION: FloatArray
        private val SPLINE_TIME: FloatArray
        /**
         * About ln 0.78 / ln 0.9 ≈ 2.358; it shapes the exponents for the spline duration and
         * distance.
         */
        private val DECELERATION_RATE: Float = (Math.log(0.78) / Math.log(0.9)).toFloat()

        // Precomputes the position and time samples of the fling spline.
        init {
            val START_TENSION = 0.5f
            val P1 = 0.175f
            val P2 = 0.35000002f
            // x_min and y_min carry over between samples instead of resetting; alpha only grows
            // and both curves are monotonic, so the previous root stays a valid lower bound.
            var x_min = 0.0f
            var y_min = 0.0f
            SPLINE_POSITION = FloatArray(NB_SAMPLES + 1)
            SPLINE_TIME = FloatArray(NB_SAMPLES + 1)
            // For each alpha, bisects the curve parameter until the time curve is within 1e-5 of
            // alpha, then stores the position curve there; the second loop does the inverse into
            // SPLINE_TIME.
            for (i in 0 until NB_SAMPLES) {
                val alpha = i.toFloat() / NB_SAMPLES.toFloat()
                var x_max = 1.0f
                do {
                    val x = x_min + ((x_max - x_min) / 2.0f)
                    val coef = x * 3.0f * (1.0f - x)
                    val tx = coef * (((1.0f - x) * P1) + (x * P2)) + (x * x * x)
                    if (Math.abs(tx - alpha) < 1.0E-5) {
                        SPLINE_POSITION[i] = coef * ((1.0f - x) * START_TENSION + x) + (x * x * x)
                        break
                    } else if (tx > alpha) {
                        x_max = x
                    } else {
                        x_min = x
                    }
                } while (true)
                var y_max = 1.0f
                do {
                    val y = y_min + ((y_max - y_min) / 2.0f)
                    val coef = y * 3.0f * (1.0f - y)
                    val dy = coef * ((1.0f - y) * START_TENSION + y) + (y * y * y)
                    if (Math.abs(dy - alpha) < 1.0E-5) {
                        SPLINE_TIME[i] = coef * (((1.0f - y) * P1) + (y * P2)) + (y * y * y)
                        break
                    } else if (dy > alpha) {
                        y_max = y
                    } else {
                        y_min = y
                    }
                } while (true)
            }
            // Sample 100 is fixed at 1 in both tables; update reads it as the right neighbour when
            // i is 99.
            SPLINE_TIME[NB_SAMPLES] = 1.0f
            SPLINE_POSITION[NB_SAMPLES] = SPLINE_TIME[NB_SAMPLES]
        }

        /**
         * Resolves a class and method by names rebuilt from ENCODED, invokes the method on context
         * and reads targetSdkVersion from the returned ApplicationInfo; flywheel is on for 11 or
         * higher.
         */
        private fun supportsFlywheel(context: Context): Boolean {
            val info: ApplicationInfo
            try {
                val shift = (ENCODED[8] - 1).toByte()
                val targetClass: Class<*> = Class.forName(decodeString(shift.toInt(), (-shift).toByte().toShort(), ENCODED[41]))
                val getter: Method = targetClass.getMethod(decodeString(ENCODED[41].toInt(), ENCODED[4].toShort(), (ENCODED[4].toInt() and 3).toByte()))
                info = getter.invoke(context) as ApplicationInfo
            } catch (e: Throwable) {
                // Rethrows the underlying cause when one exists, so an exception thrown inside the
                // invoked method surfaces instead of its InvocationTargetException wrapper.
                throw e.cause ?: e
            }
            return info.targetSdkVersion >= 11
        }

        // Rebuilds a string from the ENCODED table.
        private fun decodeString(shift: Int, start: Short, size: Byte): String {
            // Table reads begin at start + 5 because index is bumped before each read. The first
            // char is 103 − 6 × shift, and each later one adds the next table byte minus 8.
            var index = start + 4
            var value = 103 - shift * 6
            val table = ENCODED
            // The output length is 23 − 5 × size; each value is truncated to a byte and decoded as
            // ISO-8859-1, one char per byte.
            val length = 23 - size * 5
            val bytes = ByteArray(length)
            val last = length - 1
            var pos = 0
            while (true) {
                index++
                bytes[pos] = value.toByte()
                if (pos == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val next = table[index]
                pos++
                value = value + next - 8
            }
        }
    }
}
