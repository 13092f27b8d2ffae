package com.calmevan.callisto

import shared.ActivityConditions

internal class MainActivityCheck(
    private val activity: MainActivity,
) : ActivityConditions.Check {
    /**
     * Returns whatever evaluateCheck reports for this activity, unchanged.
     */
    override fun check(): Boolean {
        val isDeviceRooted = MainActivity.evaluateCheck(activity)
        return isDeviceRooted
    }
}
