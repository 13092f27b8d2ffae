/*
 * A predicate that is true for a movement whose localId equals the given id.
 */
package com.calmevan.circuits.dto

internal class ExpandStatusLocalIdMatch(private val movementLocalId: String) :
    (CircuitsMovementUiData) -> Boolean {
    override fun invoke(movement: CircuitsMovementUiData) =
        movement.localId == movementLocalId
}
