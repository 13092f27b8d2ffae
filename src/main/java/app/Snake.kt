/*
 * Reads a packed five-int record through positional accessors and derives two spans from it: third
 * minus first, and fourth minus second. addTo uses those spans and the flag to choose the start
 * point and length it passes to an IntTripleSorter.
 */
package app

import kotlin.math.min

/**
 * Five packed ints: two coordinate pairs (first/third and second/fourth) and a flag.
 */
@JvmInline
internal value class Snake(private val values: IntArray) {

    val firstValue: Int
        get() = values[0]

    val secondValue: Int
        get() = values[1]

    val thirdValue: Int
        get() = values[2]

    val fourthValue: Int
        get() = values[3]

    val flag: Boolean
        get() = values[4] != 0

    /**
     * The shorter of the two spans: for values 2,3,7,5 the spans are 5 and 2, so this is 2.
     */
    val minSpan: Int
        get() = min(fourthValue - secondValue, thirdValue - firstValue)

    private val spansDiffer: Boolean
        get() = thirdValue - firstValue != fourthValue - secondValue

    private val secondSpanLonger: Boolean
        get() = fourthValue - secondValue > thirdValue - firstValue

    /**
     * Adds the start point and the length of the equal-span part to [target].
     */
    fun addTo(target: IntTripleSorter): Unit {
        // When the spans differ, the start moves by one along the longer span unless flag is set.
        // For example, 2,3,7,5 without the flag adds (3,3,2).
        if (spansDiffer) {
            if (flag) {
                target.add(
                    firstValue,
                    secondValue,
                    minSpan
                )
            } else {
                if (secondSpanLonger) {
                    target.add(
                        firstValue,
                        secondValue + 1,
                        minSpan
                    )
                } else {
                    target.add(
                        firstValue + 1,
                        secondValue,
                        minSpan
                    )
                }
            }
        } else {
            // The spans are equal here, so third minus first is the full shared length and no
            // shift is needed.
            target.add(
                firstValue,
                secondValue,
                thirdValue - firstValue
            )
        }
    }

    override fun toString(): String {
        return "Snake(" +
            "${firstValue}," +
            "${secondValue}," +
            "${thirdValue}," +
            "${fourthValue}," +
            "${flag}" +
            ")"
    }
}
