/*
 * Set a NumberPicker's bounds and value only when they differ from the current ones, so an
 * unchanged value is never set again.
 */
package o

import com.shawnlin.numberpicker.NumberPicker

fun NumberPicker.setMaxValueIfChanged(value: Int) {
    if (maxValue != value) {
        maxValue = value
    }
}

fun NumberPicker.setValueIfChanged(value: Int) {
    if (this.value != value) {
        this.value = value
    }
}

fun NumberPicker.setMinValueIfChanged(value: Int) {
    if (minValue != value) {
        minValue = value
    }
}
