/*
 * Immutable holder for one data series: two double arrays, an optional ValueList, six nullable
 * doubles and two float scale factors. The getters return the stored arrays and list themselves,
 * so any change a caller makes to them is seen by every other user of this object.
 */
package app

class DataSeries(
    private val firstStore: DoubleArray,
    private val secondStore: DoubleArray,
    private val listStore: ValueList?,
    @JvmField
    val valueA: Double?,
    @JvmField
    val valueB: Double?,
    @JvmField
    val valueC: Double?,
    @JvmField
    val valueD: Double?,
    @JvmField
    val valueE: Double?,
    private val valueFStore: Double?,
    private val scaleXStore: Float,
    private val scaleYStore: Float
) {
    /**
     * Returns the same array that was passed in, not a copy.
     */
    fun getFirstArray(): DoubleArray {
        return firstStore
    }

    fun getSecondArray(): DoubleArray {
        return secondStore
    }

    fun getList(): ValueList? {
        return listStore
    }

    fun getValueF(): Double? {
        return valueFStore
    }

    val scaleY: Float
        get() {
            return scaleYStore
        }

    fun getScaleX(): Float {
        return scaleXStore
    }
}
