/*
 * Keeps one TimerData value and pushes it into any TopDrawer given, so the same data can be
 * applied repeatedly.
 */
package com.calmevan.inclass.instructed

import com.calmevan.inclass.instructed.drawer.top.TopDrawer
import common.TimerData

/**
 * Binds timer data to TopDrawer.
 */
internal class TimerDataBinder(
    private val timerData: TimerData,
) : (TopDrawer) -> Unit {
    fun bind(drawer: TopDrawer) {
        drawer.setTimerData(timerData)
    }

    override fun invoke(topDrawer: TopDrawer) {
        bind(topDrawer)
    }
}
