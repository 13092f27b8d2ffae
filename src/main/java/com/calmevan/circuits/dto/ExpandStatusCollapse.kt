/*
 * Returns a copy with isPlaying set to false when the flag is true; otherwise returns the same
 * instance unchanged.
 */
package com.calmevan.circuits.dto

internal class ExpandStatusCollapse(private val isExpanded: Boolean) :
    (CircuitsMovementUiData) -> CircuitsMovementUiData {
    override fun invoke(movement: CircuitsMovementUiData) =
        if (isExpanded) {
            movement.copy(isPlaying = false)
        } else {
            movement
        }
}
