/*
 * A predicate that is true when the movement's localId equals the given id.
 */
package com.calmevan.circuits.dto

internal class UrlLocalIdMatch(private val movementLocalId: String) :
    (CircuitsMovementUiData) -> Boolean {
    override fun invoke(movement: CircuitsMovementUiData) =
        movement.localId == movementLocalId
}
