/*
 * Copies a movement with isDetailModalExpanded set to the given flag.
 */
package com.calmevan.circuits.dto

internal class DetailModalExpandStatusSetShortVideoUrl(private val isExpanded: Boolean) :
    (CircuitsMovementUiData) -> CircuitsMovementUiData {
    override fun invoke(movement: CircuitsMovementUiData) =
        movement.copy(
            shortVideoUrl = if (movement.isShortVideoTokenExpired) {
                // If the short video token has expired, the stored URL is dropped to null;
                // otherwise it is kept as is.
                null
            } else {
                movement.shortVideoUrl
            },
            isDetailModalExpanded = isExpanded
        )
}
