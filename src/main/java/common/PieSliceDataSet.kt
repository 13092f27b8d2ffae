package common

/**
 * The slices of a pie chart with their colors (the project's copy of the chart library's pie data
 * set). Colors pair with entries by index.
 */
class PieSliceDataSet(private var entryList: List<PieSliceEntry>, val label: String?) {
    private var colorList: List<Int> = emptyList()
    private var valuesDrawn = true
    private var space = 0f

    val entries: List<PieSliceEntry>
        get() = entryList

    val colors: List<Int>
        get() = colorList

    fun setEntries(entries: List<PieSliceEntry>) {
        entryList = entries
    }

    fun setColors(colors: List<Int>) {
        colorList = colors
    }

    fun setDrawValues(drawValues: Boolean) {
        valuesDrawn = drawValues
    }

    fun setSliceSpace(sliceSpace: Float) {
        space = sliceSpace
    }
}
