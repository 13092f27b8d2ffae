/*
 * Writes each emitted number as decimal text into a TextView. emit converts the value to Long, and
 * collectText looks up R.id.count_down_tick through the screen's views and then sets text on the
 * view that CountDownScreen.dispatch returns. The stateFind and stateIcon counters are shared by
 * all instances.
 */
package o

import android.widget.TextView
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows each collected value in the count down text view.
 */
internal class DurationTextCollector<T>(
    private val periodInternal: CountDownScreen
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val i = 2 % 2
        val i1 = stateIcon + 125
        stateFind = i1 % 128
        val number = value as Number
        if (i1 % 2 == 0) {
            collectText(number.toLong())
            val i3 = 59 / 0
        } else {
            collectText(number.toLong())
        }
    }

    suspend fun collectText(textRes: Long) {
        val i = 2 % 2
        val i1 = stateFind + 27
        stateIcon = i1 % 128
        val i2 = i1 % 2
        // setText receives textRes.toString(), so 42L is shown as "42", and a dispatch result that
        // is not a TextView throws ClassCastException.
        CountDownScreen.getViews(periodInternal).find(R.id.count_down_tick)
        (CountDownScreen.dispatch(
            arrayOf<Any?>(periodInternal), 487995000, -487994997, System.currentTimeMillis().toInt()
        ) as TextView).setText(textRes.toString())
        val i3 = stateFind + 65
        stateIcon = i3 % 128
        val i4 = i3 % 2
    }

    companion object {
        private var stateFind: Int = 1
        private var stateIcon: Int = 0
    }
}
