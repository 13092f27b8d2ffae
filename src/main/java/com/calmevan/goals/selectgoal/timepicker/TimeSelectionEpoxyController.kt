/*
 * Turns time-selection screen data into one Epoxy row per option. Each row is labelled by the
 * delegate's formatter using the delegate's current time unit, and reports that option's minute
 * value back to the delegate when tapped.
 */
package com.calmevan.goals.selectgoal.timepicker

import com.airbnb.epoxy.TypedEpoxyController
import common.R
import support.StringDecoder
import common.TimeSelectionModalFragmentDelegate
import common.TimeSelectionOptionModel
import common.TimeSelectionScreenData

class TimeSelectionEpoxyController(
    private val delegate: TimeSelectionModalFragmentDelegate
) : TypedEpoxyController<TimeSelectionScreenData>() {

    init {
        StringDecoder.decode(666517106644849622L)
    }

    override fun buildModels(screenData: TimeSelectionScreenData) {
        screenData.options.forEach { option ->
            val minutes = option.value
            add(
                TimeSelectionOptionModel(
                    delegate.formatter.format(
                        minuteValue = minutes,
                        timeUnit = delegate.state.timeUnit
                    ),
                    { delegate.onTimeSelected(minutes) },
                    style = R.style.TimeSelectionOptionStyle,
                    selected = option.selected
                )
            )
        }
    }
}
