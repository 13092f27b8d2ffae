/*
 * Holds one series' arrays, optional attributes and nullable values in one immutable object.
 */
package app

class SeriesData(val points: DoubleArray, val labels: DoubleArray, val pos: SeriesAttributes?, @JvmField val min: Double?, @JvmField val max: Double?, @JvmField val index: Double?, @JvmField val end: Double?, @JvmField val list: Double?, val start: Double?, val case: Float, val endOffset: Float)
