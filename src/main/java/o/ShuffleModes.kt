/*
 * Wraps a Float in an AnimatedValue, passing ub (0.01F by default) along.
 */
package o

fun  animatedFloat(f: Float, ub: Float = 0.01F): AnimatedValue<Float, FloatVector> {
return AnimatedValue(f, `MediaControllerCompat$MediaControllerImplApi21`.cancel(Float.Companion), ub)
}
