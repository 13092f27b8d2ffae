/*
 * Returns a copy with isDetailModalExpanded cleared when the constructor flag is true; otherwise
 * returns the same instance unchanged.
 */
package com.calmevan.circuits.dto

internal class DetailModalExpandStatusCollapse(private val isExpanded: Boolean) :
    (CircuitsMovementUiData) -> CircuitsMovementUiData {
    override fun invoke(movement: CircuitsMovementUiData) =
        if (isExpanded) {
            movement.copy(isDetailModalExpanded = false)
        } else {
            movement
        }
}
