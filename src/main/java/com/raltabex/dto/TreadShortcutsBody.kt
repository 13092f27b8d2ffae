/*
 * Holds a knob toggle plus incline and speed lists, each defaulting to three ascending companion
 * values, and is Serializable for transfer.
 */
package com.raltabex.dto

import java.io.Serializable

data class TreadShortcutsBody(
  var isKnobEnabled: Boolean = false,
  var incline: List<Float> = listOf(INCLINE_QUICKHIT_MIN, INCLINE_QUICKHIT_MID, INCLINE_QUICKHIT_MAX),
  var speed: List<Float> = listOf(SPEED_QUICKHIT_MIN, SPEED_QUICKHIT_MID, SPEED_QUICKHIT_MAX)
) : Serializable {
  companion object {
    val INCLINE_QUICKHIT_MIN: Float = 0.0f
    val INCLINE_QUICKHIT_MID: Float = 2.0f
    val INCLINE_QUICKHIT_MAX: Float = 4.0f
    val SPEED_QUICKHIT_MIN: Float = 2.5f
    val SPEED_QUICKHIT_MID: Float = 4.5f
    val SPEED_QUICKHIT_MAX: Float = 6.0f
  }
}
