/*
 * Reports whether the pointer at pointerIndex has finite raw X and Y screen coordinates, returning
 * false if either is NaN or infinite.
 */
package app

import android.view.MotionEvent

object TouchValidator {

    fun isValidTouch(event: MotionEvent, pointerIndex: Int): Boolean {
        val rawX = event.getRawX(pointerIndex)
        if (!rawX.isInfinite() && !rawX.isNaN()) {
            val rawY = event.getRawY(pointerIndex)
            if (!rawY.isInfinite() && !rawY.isNaN()) {
                return true
            }
        }
        return false
    }
}
