/*
 * Copies a movement with isExpanded and isPlaying both set to the given flag, so afterwards
 * isPlaying always mirrors isExpanded.
 */
package com.calmevan.circuits.dto

internal class ExpandStatusSetShortVideoUrl(private val isExpanded: Boolean) :
    (CircuitsMovementUiData) -> CircuitsMovementUiData {
    override fun invoke(movement: CircuitsMovementUiData) =
        movement.copy(
            isExpanded = isExpanded,
            isPlaying = isExpanded,
            shortVideoUrl = if (movement.isShortVideoTokenExpired) {
                // An expired short video token clears the URL to null.
                null
            } else {
                movement.shortVideoUrl
            }
        )
}
