/*
 * Wraps MainActivity.evaluateCheck as a ConditionCheck, returning its result for the held
 * activity.
 */
package com.calmevan.callisto

import o.ConditionCheck

internal class MainActivityCheck(
    private val activity: MainActivity,
) : ConditionCheck {
    override fun check(): Boolean {
        // Evaluated on every call; nothing is cached.
        val isDeviceRooted = MainActivity.evaluateCheck(activity)
        return isDeviceRooted
    }
}
