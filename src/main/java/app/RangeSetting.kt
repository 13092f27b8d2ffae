/*
 * Describes an enabled flag plus a float start and end bound.
 */
package app

interface RangeSetting {
    fun isEnabled(): Boolean
    fun start(): Float
    fun end(): Float
}
