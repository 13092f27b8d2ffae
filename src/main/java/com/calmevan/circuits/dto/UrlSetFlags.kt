/*
 * A singleton transform that copies a movement with only isPlaying set to false.
 */
package com.calmevan.circuits.dto

internal object UrlSetFlags :
    (CircuitsMovementUiData) -> CircuitsMovementUiData {
    override fun invoke(movement: CircuitsMovementUiData) =
        movement.copy(
            isPlaying = false
        )
}
