/*
 * Loads six values taken from ChartSettings into the observer's pie chart, then refreshes it.
 * bindData returns early, changing nothing, when the chart reference holds null.
 */
package o

import com.github.mikephil.charting.charts.PieChart

class OfflineSwitchObserverNative @InjectConstructor constructor(config: ObserverConfig) : ObserverBase(config) {


    override fun bindData(settings: ChartSettings) {
        val chart = chartRef().get() as PieChart? ?: return

        // List order sets entry order: a fixed zero comes first, then settings values. The fourth
        // value is computed by ChartSettings.dispatch rather than read from a field.
        val charData = chart.HttpsURLConnectionExtension2()
        (charData.accessgetALLcp() as getArrayTypeName).accessgetALLcp(
                listOf(
                        Address(0f),
                        Address(settings.value1),
                        Address(settings.value2),
                        Address(ChartSettings.dispatch(arrayOf<Any>(settings), -960626999, 960626999, System.identityHashCode(settings)) as Float),
                        Address(settings.value4),
                        Address(settings.value5)
                ))
        // The refresh runs only after the entries have been replaced.
        refresh()
    }

}
