/*
 * Names the two ends of a range: minimum and maximum.
 */
package app

enum class RangeBound {
    Min,
    Max
}
