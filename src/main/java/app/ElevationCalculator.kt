/*
 * Declares resting and pressed Z lookups for a PressedZSource; only nested classes can subclass
 * it.
 */
package app

abstract class ElevationCalculator private constructor(){

    abstract fun getRestingZ(source: PressedZSource): Float

    abstract fun getPressedZ(source: PressedZSource): Float
}
